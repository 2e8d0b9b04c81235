/*
 * Draws a unit circle with a draggable point and the sine curve it traces. Each paint recomputes
 * the derived points from that point's angle plus a count of whole turns, draws everything into an
 * offscreen image, then copies it to the screen. Mouse presses pick which of three draggable
 * points moves, drags update it and count turns, and every move requests a repaint. All geometry
 * is held in static fields created inside paint, so mousePressed and mouseDragged rely on a paint
 * having run first.
 */
import geo.ArcDeCercle;
import geo.Cercle;
import geo.CourbeFonction;
import geo.Droite;
import geo.Fonction;
import geo.PointSurCercle;
import geo.PointSurDroite;
import geo.Pt;
import geo.Repere;
import geo.Segment;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Panel;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

import javax.swing.JFrame;

public class sinus extends Panel implements MouseListener,
		MouseMotionListener {
	static final long serialVersionUID = 220925L;

	/**
	 * Sine, defined for every real x; cf wraps it and traces it in R1's frame.
	 */
	protected class sin extends Fonction {

		public boolean defini(double x) {
			return true;
		}

		public double Image(double x) {
			return Math.sin(x);
		}
	}

	/**
	 * Offscreen buffer and its graphics, rebuilt whenever the panel size differs from gw and gh.
	 */
	static Image img;
	static Graphics g;
	static Repere R, R1;
	static Pt O, S, I, K, L, N, P;
	static PointSurDroite J, O1;
	static Cercle C, Cenr;
	static ArcDeCercle IM;
	static Droite xpx, ypy;
	static PointSurCercle M;
	static Segment SM, NP, SP, O1N;
	static CourbeFonction cf;
	static sin f;
	/**
	 * Nperiodes counts whole turns added to M's raw angle, aNp is derived from it in paint, and ap
	 * is M's angle at the previous drag.
	 */
	int Nperiodes=0, aNp;
	double ap=1, pi2;

	int X, Y, gw, gh;
	Font fnt = new Font("SansSerif", Font.PLAIN, 10);

	public sinus() {
		setBackground(Color.WHITE);
		addMouseMotionListener(this);
		addMouseListener(this);
		Nperiodes = 0;
		pi2 = 2 * Math.PI;
	}

	/**
	 * Skips the default background clearing, since paint repaints the whole buffer anyway.
	 */
	public void update(Graphics g) {
		paint(g);
	}
	
	/**
	 * Floors to two decimals: 1.239 gives 1.23, -1.231 gives -1.24.
	 */
	private double arrondi(double x) {
		return Math.floor(100 * x) / 100;
	}
	
	public void paint(Graphics ecran) {
		if ((img == null) || (gw != getSize().width)
				|| (gh != getSize().height)) {
			gw = getSize().width;
			gh = getSize().height;
			img = createImage(gw, gh);
			g = img.getGraphics();
			g.setFont(fnt);
			R = new Repere(gh / 2, gh / 2, gw, gh, gh / 2 - 20, gh / 2 - 20);
			O = new Pt(0, 0);
			xpx = new Droite(0, 1, 0);
			ypy = new Droite(1, 0, 0);
			O1 = new PointSurDroite(3, 0, xpx);
			I = new Pt(1, 0);
			J = new PointSurDroite(0, 1, ypy);
			// Second frame with R's units, its origin at O1's pixel position, so the curve starts
			// at O1.
			R1 = new Repere(R.X(O1.x), R.Y(O1.y), gw, gh, R.unitex, R.unitey);
			K = new Pt(-1, 0);
			L = new Pt(0, -1);
			C = new Cercle(O, 1);
			Cenr = new Cercle(O, 1);
			M = new PointSurCercle(1, C);
			// Seeding ap from M avoids counting a false turn on the first drag.
			ap = M.a;
			Nperiodes = 0;
			S = new Pt(O.x, M.y);
			SM = new Segment(S, M);
			ypy = new Droite(1, 0, -O.x);
			IM = new ArcDeCercle(0, 0, 1, 0, 1);
			N = new Pt(O1.x + 1, 0);
			P = new Pt(O1.x + 1, M.y);
			NP = new Segment(N, P);
			SP = new Segment(S, P);
			O1N = new Segment(O1, N);

			f = new sin();
			cf = new CourbeFonction(f);

		}

		g.setColor(getBackground());
		g.fillRect(0, 0, R.XMAX, R.YMAX);
		double d;
		if (J.deplace) {
			// J's height above the origin sets the unit length; J then goes back to (0, 1).
			if (J.y > 0) {
				d = R.Y0 - R.Y(J.y);
				R.MAJ(gh / 2, gh / 2, gw, gh, d, d);
			}
			J.MAJ(0, 1);
		}
		// R1 must follow both a unit change from J and a move of O1.
		if (J.deplace || O1.deplace)
			R1.MAJ(R.X(O1.x), R.Y(O1.y), gw, gh, R.unitex, R.unitey);
		S.MAJ(O.x, M.y);
		SM.MAJ(S, M);
		// Unrolled angle, used as N's distance from O1: Nperiodes 1 and M.a -3 give d of about
		// 3.28.
		d = (Nperiodes * pi2 + M.a);
		double t = M.a;
		aNp = Math.abs(Nperiodes);
		// When M.a's sign disagrees with Nperiodes, one turn is already folded into t. With
		// Nperiodes 1 and M.a -3, aNp is 0 and t is about 3.28, matching d.
		if (M.a < 0 && Nperiodes > 0) {
			aNp--;
			t += pi2;
		} else if (M.a > 0 && Nperiodes < 0) {
			aNp--;
			t -= pi2;
		}
		// The arc's radius grows with aNp, using R.x to turn aNp pixels from the origin into
		// units.
		IM.MAJ(0, 0, 1 + R.x(aNp + R.X0), 0, t);
		N.MAJ(O1.x + d, 0);
		P.MAJ(O1.x + d, M.y);
		NP.MAJ(N, P);
		SP.MAJ(S, P);
		O1N.MAJ(O1, N);
		g.setColor(Color.BLACK);
		// Mouse position in R1's frame, floored to two decimals.
		g.drawString("(" + Double.toString(arrondi(R1.x(X))) + ", " +
				Double.toString(arrondi(R1.y(Y))) + ")", 2, gh-20);
		
		g.setColor(Color.ORANGE);
		cf.trace("", R1, g);
		g.setColor(Color.RED);
		R.trace(g);
		R1.trace(g);
		O.traceNom("O", R, g);
		O1.trace("O1", R, g);
		J.trace("J", R, g);
		M.trace("M", R, g);
		g.setColor(Color.BLUE);
		C.trace("", R, g);
		I.traceNom("I", R, g);
		K.traceNom("K", R, g);
		L.traceNom("L", R, g);
		g.setColor(Color.GREEN);
		S.traceNom("S", R, g);
		SM.trace("", R, g);
		N.traceNom("N", R, g);
		NP.trace("", R, g);
		SP.trace("", R, g);
		g.setColor(Color.BLACK);
		P.trace("P", R, g);
		// One slightly larger circle per completed turn, under the arc of the current turn.
		for (int i = 0; i < aNp; i++) {
			Cenr.MAJ(0, 0, 1 + R.x(i + R.X0));
			Cenr.trace("", R, g);
		}
		IM.trace(false, "", R, g);
		O1N.trace("", R, g);

		ecran.drawImage(img, 0, 0, this);
	}

	public void mousePressed(MouseEvent e) {
		X = e.getX();
		Y = e.getY();
		// Short-circuit evaluation means only the first point under the cursor gets its deplace
		// set; the empty body is intended, as the assignments do the work.
		if ((M.deplace = M.zone(X, Y, R)) || (J.deplace = J.zone(X, Y, R))
				|| (O1.deplace = O1.zone(X, Y, R))) {
		}
	}

	public void mouseDragged(MouseEvent e) {
		X = e.getX();
		Y = e.getY();
		M.bouge(X, Y, R);
		// M crossing the negative x-axis makes its angle jump by about 2π: one turn more or less.
		if (ap - M.a > Math.PI)
			Nperiodes++;
		else if (M.a - ap > Math.PI)
			Nperiodes--;
		// Updated only after the comparison above, so the next drag compares against this angle.
		ap = M.a;
		J.bouge(X, Y, R);
		O1.bouge(X, Y, R);
		repaint();
	}

	public void mouseReleased(MouseEvent arg0) {
		O1.deplace = false;
		J.deplace = M.deplace = false;
	}

	// methode de MouseMotionListener

	public void mouseMoved(MouseEvent arg0) {
		X = arg0.getX();
		Y = arg0.getY();

		// The null checks matter because the mouse can move before the first paint has created the
		// points.
		if ((M != null && M.zone(X, Y, R))
				|| (J != null && J.zone(X, Y, R))
				|| (O1 != null && O1.zone(X, Y, R)))
			setCursor(new Cursor(Cursor.HAND_CURSOR));
		else
			setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
		repaint();
	}

	// methode de MouseListener

	public void mouseClicked(MouseEvent arg0) {
	}

	public void mouseEntered(MouseEvent arg0) {
	}

	public void mouseExited(MouseEvent arg0) {
	}

	public static void main(String[] args) {
		int w = 800, h = 300;
		sinus s = new sinus();
		JFrame fr = new JFrame("sin");
		fr.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		fr.add(s);
		fr.setSize(w, h);
		fr.setVisible(true);
	}
}
