package geo;

import java.awt.Graphics;

public class Cercle {
	// The centre is copied, so that MAJ moves neither the Pt given nor another circle.
	public double xc, yc, r;

	public Cercle(Pt centre, double r) {
		MAJ(centre.x, centre.y, r);
	}

	public void MAJ(double xc, double yc, double r) {
		this.xc = xc;
		this.yc = yc;
		this.r = r;
	}

	public void trace(String nom, Repere R, Graphics g) {
		arc(false, 0, 2 * Math.PI, R, g);
		new Pt(xc + r, yc).traceNom(nom, R, g);
	}

	// From angle a1 to a2 in radians, counterclockwise when a2 > a1.
	void arc(boolean plein, double a1, double a2, Repere R, Graphics g) {
		int X = R.X(xc - r), Y = R.Y(yc + r), L = R.X(xc + r) - X, H = R.Y(yc - r) - Y;
		int d = (int) Math.round(Math.toDegrees(a1)), e = (int) Math.round(Math.toDegrees(a2 - a1));
		if (plein)
			g.fillArc(X, Y, L, H, d, e);
		else
			g.drawArc(X, Y, L, H, d, e);
	}
}
