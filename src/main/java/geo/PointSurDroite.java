package geo;

public class PointSurDroite extends Pt {
	public Droite d;

	public PointSurDroite(double x, double y, Droite d) {
		super(x, y);
		this.d = d;
	}

	// Moves the point to the mouse brought onto its line by orthogonal projection.
	public void bouge(int X, int Y, Repere R) {
		if (deplace) {
			double u = R.x(X), v = R.y(Y);
			double k = (d.a * u + d.b * v + d.c) / (d.a * d.a + d.b * d.b);
			MAJ(u - k * d.a, v - k * d.b);
		}
	}
}
