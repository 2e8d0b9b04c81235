package geo;

import java.awt.Graphics;

public class CourbeFonction {
	public Fonction f;

	public CourbeFonction(Fonction f) {
		this.f = f;
	}

	// Joins the points of neighbouring pixel columns where f is defined at both.
	public void trace(String nom, Repere R, Graphics g) {
		for (int X = 0; X < R.XMAX; X++) {
			double x = R.x(X), x1 = R.x(X + 1);
			if (f.defini(x) && f.defini(x1))
				g.drawLine(X, R.Y(f.Image(x)), X + 1, R.Y(f.Image(x1)));
		}
		double x = R.x(R.XMAX - 30);
		if (f.defini(x))
			new Pt(x, f.Image(x)).traceNom(nom, R, g);
	}
}
