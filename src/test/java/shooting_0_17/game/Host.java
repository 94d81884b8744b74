package shooting_0_17.game;

import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.fail;

import java.awt.Button;
import java.awt.Component;
import java.awt.EventQueue;
import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;
import java.lang.reflect.Field;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;
import java.util.function.BooleanSupplier;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;

import appletviewer.AppletViewer;
import shooting_0_17.Shooting;
import shooting_0_17.kitai.Enemy;
import shooting_0_17.kitai.Kitai;

/**
 * Base of the game tests: each test runs Shooting in a new stand-in host, presses its buttons and
 * keys, waits by polling, and records exceptions that escape any thread.
 */
abstract class Host {
	static final List<Throwable> UNCAUGHT = new Vector<>();
	static {
		Thread.setDefaultUncaughtExceptionHandler((t, e) -> {
			e.printStackTrace();
			UNCAUGHT.add(e);
		});
	}

	AppletViewer viewer;
	Shooting applet;

	@BeforeEach
	void open() throws Exception {
		UNCAUGHT.clear();
		AppletViewer[] v = new AppletViewer[1];
		EventQueue.invokeAndWait(() -> {
			try {
				v[0] = new AppletViewer("shooting_0_17.Shooting", 800, 600);
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		});
		viewer = v[0];
		applet = (Shooting)viewer.getApplet();
	}

	Button button(String label) {
		for (Component c : applet.getComponents()) {
			if (c instanceof Button && ((Button)c).getLabel().equals(label)) return (Button)c;
		}
		throw new AssertionError("no button " + label);
	}

	void press(String label) throws Exception {
		Button b = button(label);
		EventQueue.invokeAndWait(() -> applet.actionPerformed(new ActionEvent(b, ActionEvent.ACTION_PERFORMED, label)));
	}

	/** Presses a level button and waits until its first wave is in the group. */
	Game start(String label) throws Exception {
		press(label);
		Game game = game();
		waitFor(5000, () -> game.getGroup().getSize() >= 39);
		return game;
	}

	Game game() throws Exception {
		Field f = Shooting.class.getDeclaredField("game");
		f.setAccessible(true);
		return (Game)f.get(applet);
	}

	void key(int code, boolean down) {
		KeyEvent e = new KeyEvent(applet, down ? KeyEvent.KEY_PRESSED : KeyEvent.KEY_RELEASED,
				System.currentTimeMillis(), 0, code, KeyEvent.CHAR_UNDEFINED);
		if (down) applet.keyPressed(e); else applet.keyReleased(e);
	}

	/** Moves every enemy of the group far above the screen, where it neither fires nor meets the hero. */
	static void park(Game game) throws InterruptedException {
		waitFor(3000, () -> {
			boolean parked = true;
			for (Iterator it = game.getGroup().iterator(); it.hasNext();) {
				Kitai k = (Kitai)it.next();
				if (k.getY() > -50000) parked = false;
				k.setY(-100000);
			}
			return parked;
		});
	}

	static void kill(Enemy enemy) {
		enemy.damage(enemy.getHp());
	}

	static void waitFor(long ms, BooleanSupplier done) throws InterruptedException {
		long end = System.currentTimeMillis() + ms;
		while (!done.getAsBoolean()) {
			if (System.currentTimeMillis() > end) fail("timed out");
			Thread.sleep(5);
		}
	}

	/** What the applet shows on the screen. */
	BufferedImage screen() throws Exception {
		return new Robot().createScreenCapture(new Rectangle(applet.getLocationOnScreen(), applet.getSize()));
	}

	/** Releases the keys, ends the hero, closes the window and checks that no thread threw. */
	@AfterEach
	void close() throws Exception {
		for (int code : new int[] {KeyEvent.VK_LEFT, KeyEvent.VK_RIGHT, KeyEvent.VK_UP, KeyEvent.VK_DOWN, KeyEvent.VK_Z, KeyEvent.VK_X}) {
			key(code, false);
		}
		Game game = game();
		if (game != null) game.getJiki().end();
		EventQueue.invokeAndWait(() -> viewer.getFrame().dispose());
		assertTrue(UNCAUGHT.isEmpty(), "a thread threw " + UNCAUGHT);
	}
}
