/*
 * Drives the sinus window through simulated mouse drags and moves, then checks the static figure
 * state and the drawn pixels. The window is started once and shared by every test. Each test
 * repaints from a reset image first. Work that touches the panel runs on the event thread through
 * invokeAndWait.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import geo.Repere;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import javax.swing.DebugGraphics;
import javax.swing.JFrame;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class sinusTest {
	static JFrame fr;
	static sinus s;

	@BeforeClass
	public static void demarre() throws Exception {
		sinus.main(null);
		// The lookup runs on the event thread after main, so fr and s are found once and are then
		// reused by every test.
		EventQueue.invokeAndWait(() -> {
			for (Frame f : Frame.getFrames())
				if (f.getTitle().equals("sin"))
					fr = (JFrame) f;
			s = (sinus) fr.getContentPane().getComponent(0);
		});
	}

	// Rebuilds the figure with its points at their starts.
	@Before
	public void reconstruit() throws Exception {
		EventQueue.invokeAndWait(() -> {
			// Clearing the shared static image is what makes this paint rebuild the figure, since
			// tests otherwise share all static state.
			sinus.img = null;
			s.paint(s.getGraphics());
		});
	}

	static void envoie(int id, int X, int Y) {
		// Built with time 0, no modifiers and one click, and dispatched synchronously on the
		// calling thread, so state can be checked right after.
		s.dispatchEvent(new MouseEvent(s, id, 0, 0, X, Y, 1, false));
	}

	// Presses at the first pixel, drags to each next one and paints, then releases.
	static void glisse(int... XY) throws Exception {
		EventQueue.invokeAndWait(() -> {
			envoie(MouseEvent.MOUSE_PRESSED, XY[0], XY[1]);
			for (int i = 2; i < XY.length; i += 2) {
				envoie(MouseEvent.MOUSE_DRAGGED, XY[i], XY[i + 1]);
				s.paint(s.getGraphics());
			}
			// The release position does not matter here; deplaceM checks that after the release a
			// drag no longer moves M.
			envoie(MouseEvent.MOUSE_RELEASED, 0, 0);
		});
	}

	// The pixels of the unit circle's points at these angles.
	static int[] tour(double... a) {
		// X and Y values alternate, which is the layout glisse reads. For example, tour(1, 2)
		// gives four ints.
		int[] XY = new int[2 * a.length];
		for (int i = 0; i < a.length; i++) {
			XY[2 * i] = sinus.R.X(Math.cos(a[i]));
			XY[2 * i + 1] = sinus.R.Y(Math.sin(a[i]));
		}
		return XY;
	}

	@Test
	public void demarrage() throws Exception {
		assertEquals(new Dimension(800, 300), fr.getSize());
		assertEquals(s.getHeight() / 2, sinus.R.Y0);
		assertEquals(s.getHeight() / 2 - 20, sinus.R.unitex, 0);
		assertEquals(sinus.R.X(3), sinus.R1.X0);
		// With O1 at x = 3 and M at angle 1, P starts at x = 3 + 1 = 4.
		assertEquals(4, sinus.P.x, 1e-9);
		assertEquals(Math.sin(1), sinus.P.y, 1e-9);
		BufferedImage img = (BufferedImage) sinus.img;
		int X = sinus.R1.X(-1);
		assertEquals(Color.ORANGE.getRGB(), img.getRGB(X, sinus.R1.Y(Math.sin(-1))));
		assertEquals(Color.BLUE.getRGB(), img.getRGB(sinus.R.X(0), sinus.R.Y(-1)));
		glisse(tour(1, 2));
		EventQueue.invokeAndWait(() -> {
			fr.setSize(600, 250);
			fr.validate();
			s.paint(s.getGraphics());
			assertEquals(s.getHeight() / 2, sinus.R.Y0);
			assertEquals(1, sinus.M.a, 0);
			// The size is restored inside the same task, so later tests see the 800 by 300 window.
			fr.setSize(800, 300);
			fr.validate();
		});
	}

	@Test
	public void deplaceM() throws Exception {
		Repere R = sinus.R;
		glisse(R.X(Math.cos(1)), R.Y(Math.sin(1)), R.X(-0.5), R.Y(1));
		// Dragging M to (-0.5, 1) snaps it to atan2(1, -0.5), about 2.03 rad. S, N and P must all
		// follow that angle.
		double a = Math.atan2(1, -0.5);
		assertEquals(a, sinus.M.a, 1e-9);
		assertEquals(Math.sin(a), sinus.S.y, 1e-9);
		assertEquals(sinus.O1.x + a, sinus.N.x, 1e-9);
		assertEquals(sinus.N.x, sinus.P.x, 0);
		assertEquals(Math.sin(a), sinus.P.y, 1e-9);
		// Released, M no longer follows the mouse.
		EventQueue.invokeAndWait(() -> envoie(MouseEvent.MOUSE_DRAGGED, R.X(1), R.Y(0)));
		assertEquals(a, sinus.M.a, 0);
	}

	@Test
	public void tours() throws Exception {
		// The angles from 1 to 3 and then from -3 to 0.3 go once counterclockwise across pi, so P
		// lies one period, 2π, further right. The reverse drag undoes that period.
		glisse(tour(1, 2, 3, -3, -2, -1, 0.3));
		assertEquals(sinus.O1.x + 2 * Math.PI + sinus.M.a, sinus.P.x, 1e-9);
		assertEquals(1, s.aNp);
		glisse(tour(0.3, -1, -2, -3, 3, 2));
		assertEquals(0, s.Nperiodes);
		reconstruit();
		// From a fresh figure, going clockwise and crossing pi from -3 to 3 counts -1 periods.
		glisse(tour(1, -1, -2, -3, 3));
		assertEquals(-1, s.Nperiodes);
	}

	@Test
	public void deplaceJ() throws Exception {
		Repere R = sinus.R;
		// h is the pixel height of 1.5 units. Dragging J there is expected to make h the new unit,
		// with J kept at y = 1.
		int h = R.Y0 - R.Y(1.5);
		glisse(R.X(0), R.Y(1), R.X(0) + 3, R.Y0 - h);
		assertEquals(h, R.unitey, 0);
		assertEquals(h, sinus.R1.unitex, 0);
		assertEquals(R.Y0 - h, R.Y(sinus.J.y));
		// A drag below the origin is expected to leave J and the unit unchanged.
		glisse(R.X(sinus.J.x), R.Y(sinus.J.y), R.X(0), R.Y0 + 10);
		assertEquals(1, sinus.J.y, 0);
		assertEquals(h, R.unitey, 0);
	}

	@Test
	public void deplaceO1() throws Exception {
		Repere R = sinus.R;
		// O1 is expected to stay on the axis, so P.x = 4.5 + 1 = 5.5 while M is at angle 1.
		glisse(R.X(3), R.Y(0), R.X(4.5), R.Y(0.7));
		assertEquals(0, sinus.O1.y, 0);
		assertEquals(R.X(4.5), sinus.R1.X0);
		assertEquals(5.5, sinus.P.x, 1e-9);
	}

	@Test
	public void survol() throws Exception {
		ByteArrayOutputStream log = new ByteArrayOutputStream();
		DebugGraphics.setLogStream(new PrintStream(log));
		EventQueue.invokeAndWait(() -> {
			envoie(MouseEvent.MOUSE_MOVED, sinus.R.X(0), sinus.R.Y(1));
			assertEquals(Cursor.HAND_CURSOR, s.getCursor().getType());
			// 0.01 * 115 would show as 1.1500000000000001.
			envoie(MouseEvent.MOUSE_MOVED, sinus.R1.X(-4.155), sinus.R1.Y(1.155));
			assertEquals(Cursor.DEFAULT_CURSOR, s.getCursor().getType());
			// Wrapping sinus.g in a logging DebugGraphics sends the next paint's drawString text,
			// including the hovered coordinates in quotes, to the log.
			DebugGraphics d = new DebugGraphics(sinus.g);
			d.setDebugOptions(DebugGraphics.LOG_OPTION);
			sinus.g = d;
			s.paint(s.getGraphics());
		});
		assertTrue(log.toString(), log.toString().contains("\"(-4.16, 1.15)\""));
	}
}
