package geo;

public class PointSurCercle extends Pt {
	// Angle in radians, in (-pi, pi] once dragged.
	public double a;
	public Cercle c;

	public PointSurCercle(double a, Cercle c) {
		super(0, 0);
		this.c = c;
		place(a);
	}

	private void place(double a) {
		this.a = a;
		MAJ(c.xc + c.r * Math.cos(a), c.yc + c.r * Math.sin(a));
	}

	// Moves the point to the mouse's angle seen from the centre.
	public void bouge(int X, int Y, Repere R) {
		if (deplace)
			place(Math.atan2(R.y(Y) - c.yc, R.x(X) - c.xc));
	}
}
