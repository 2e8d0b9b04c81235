/*
 * A segment that keeps references to its two Pt ends, so moving either point reshapes it at the
 * next trace; its name sits at the midpoint.
 */
package geo;

import java.awt.Graphics;

public class Segment {
	public Pt A, B;

	public Segment(Pt A, Pt B) {
		MAJ(A, B);
	}

	public void MAJ(Pt A, Pt B) {
		this.A = A;
		this.B = B;
	}

	public void trace(String nom, Repere R, Graphics g) {
		g.drawLine(R.X(A.x), R.Y(A.y), R.X(B.x), R.Y(B.y));
		new Pt((A.x + B.x) / 2, (A.y + B.y) / 2).traceNom(nom, R, g);
	}
}
