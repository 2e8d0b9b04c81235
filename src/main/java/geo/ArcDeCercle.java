/*
 * An arc of the inherited circle from angle a1 to a2 in radians, drawn as a filled sector or a
 * bare arc, with its name placed at the a2 end.
 */
package geo;

import java.awt.Graphics;

public class ArcDeCercle extends Cercle {
	public double a1, a2;

	public ArcDeCercle(double xc, double yc, double r, double a1, double a2) {
		super(new Pt(xc, yc), r);
		MAJ(xc, yc, r, a1, a2);
	}

	public void MAJ(double xc, double yc, double r, double a1, double a2) {
		MAJ(xc, yc, r);
		this.a1 = a1;
		this.a2 = a2;
	}

	// plein fills the sector, else the bare arc is drawn.
	public void trace(boolean plein, String nom, Repere R, Graphics g) {
		arc(plein, a1, a2, R, g);
		new Pt(xc + r * Math.cos(a2), yc + r * Math.sin(a2)).traceNom(nom, R, g);
	}
}
