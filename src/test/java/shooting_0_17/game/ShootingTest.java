package shooting_0_17.game;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.awt.EventQueue;
import java.awt.Rectangle;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import shooting_0_17.Shooting;
import shooting_0_17.kitai.Jiki;

class ShootingTest {
	Host host;

	@BeforeEach
	void open() throws Exception {
		host = new Host();
	}

	@AfterEach
	void close() throws Exception {
		host.close();
	}

	@Test
	void titleScreenShowsTheLevelButtons() throws Exception {
		Rectangle[] bounds = new Rectangle[4];
		EventQueue.invokeAndWait(() -> {
			host.applet.paint(host.applet.getGraphics());
			bounds[0] = host.button(Shooting.config.get("EasyLevelButtonText")).getBounds();
			bounds[1] = host.button("Normal Level").getBounds();
			bounds[2] = host.button("Hard Level").getBounds();
			bounds[3] = host.button("To Title").getBounds();
		});
		assertEquals(new Rectangle(230, 10, 100, 25), bounds[0]);
		assertEquals(new Rectangle(350, 10, 100, 25), bounds[1]);
		assertEquals(new Rectangle(470, 10, 100, 25), bounds[2]);
		assertEquals(0, bounds[3].width * bounds[3].height);
	}

	@Test
	void eachLevelButtonStartsItsGame() throws Exception {
		Object[][] levels = {
			{"Easy Level", EasyGame.class, 15, 3, true},
			{"Normal Level", NormalGame.class, 10, 2, false},
			{"Hard Level", HardGame.class, 5, 1, false},
		};
		for (Object[] level : levels) {
			Host.waitFor(5000, () -> host.button((String)level[0]).getWidth() == 100);
			Game game = host.start((String)level[0]);
			assertEquals(level[1], game.getClass());
			Jiki jiki = game.getJiki();
			assertEquals(level[2], jiki.getHp());
			assertEquals(level[3], jiki.getBombCount());
			if ((Boolean)level[4]) assertNotNull(jiki.getRightOption()); else assertNull(jiki.getRightOption());
			assertNull(jiki.getLeftOption());
			for (String b : new String[] {"Easy Level", "Normal Level", "Hard Level"}) {
				assertEquals(0, host.button(b).getWidth(), b);
			}
			// back to the title through the end of the game
			jiki.damage(jiki.getHp());
			Host.waitFor(5000, () -> host.button("To Title").getWidth() == 100);
			host.press("To Title");
		}
	}
}
