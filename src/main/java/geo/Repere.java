package geo;

import java.awt.Graphics;

/**
 * A frame: origin (X0, Y0) and units in pixels, drawing area XMAX by YMAX; y grows upward.
 */
public class Repere {
	public int X0, Y0, XMAX, YMAX;
	public double unitex, unitey;

	public Repere(int X0, int Y0, int XMAX, int YMAX, double unitex, double unitey) {
		MAJ(X0, Y0, XMAX, YMAX, unitex, unitey);
	}

	public void MAJ(int X0, int Y0, int XMAX, int YMAX, double unitex, double unitey) {
		this.X0 = X0;
		this.Y0 = Y0;
		this.XMAX = XMAX;
		this.YMAX = YMAX;
		this.unitex = unitex;
		this.unitey = unitey;
	}

	public int X(double x) {
		return (int) Math.round(X0 + x * unitex);
	}

	public int Y(double y) {
		return (int) Math.round(Y0 - y * unitey);
	}

	public double x(int X) {
		return (X - X0) / unitex;
	}

	public double y(int Y) {
		return (Y0 - Y) / unitey;
	}

	public void trace(Graphics g) {
		g.drawLine(0, Y0, XMAX, Y0);
		g.drawLine(X0, 0, X0, YMAX);
	}
}
