package geo;

import java.awt.Graphics;

public class Pt {
	public double x, y;
	// Set while the mouse drags the point.
	public boolean deplace;

	public Pt(double x, double y) {
		MAJ(x, y);
	}

	public void MAJ(double x, double y) {
		this.x = x;
		this.y = y;
	}

	// True when pixel (X, Y) is within a few pixels of the point.
	public boolean zone(int X, int Y, Repere R) {
		return Math.abs(X - R.X(x)) <= 4 && Math.abs(Y - R.Y(y)) <= 4;
	}

	public void traceNom(String nom, Repere R, Graphics g) {
		g.drawString(nom, R.X(x) + 4, R.Y(y) - 4);
	}

	public void trace(String nom, Repere R, Graphics g) {
		g.fillRect(R.X(x) - 2, R.Y(y) - 2, 5, 5);
		traceNom(nom, R, g);
	}
}
