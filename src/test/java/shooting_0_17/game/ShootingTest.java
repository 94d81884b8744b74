/*
 * Checks the title screen and the start of each level. The three level buttons must sit side by
 * side at the top with To Title hidden. Each button must start its own Game subclass whose hero
 * has that level's HP, bombs and options, and each level is left through game over and To Title.
 */
package shooting_0_17.game;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.awt.EventQueue;
import java.awt.Rectangle;

import org.junit.jupiter.api.Test;

import shooting_0_17.Shooting;
import shooting_0_17.kitai.Jiki;

class ShootingTest extends Host {
	@Test
	void titleScreenShowsTheLevelButtons() throws Exception {
		Rectangle[] bounds = new Rectangle[4];
		// Painting and reading the bounds in one event-thread task keeps other events from moving
		// the buttons in between.
		EventQueue.invokeAndWait(() -> {
			applet.paint(applet.getGraphics());
			bounds[0] = button(Shooting.config.get("EasyLevelButtonText")).getBounds();
			bounds[1] = button("Normal Level").getBounds();
			bounds[2] = button("Hard Level").getBounds();
			bounds[3] = button("To Title").getBounds();
		});
		assertEquals(new Rectangle(230, 10, 100, 25), bounds[0]);
		assertEquals(new Rectangle(350, 10, 100, 25), bounds[1]);
		assertEquals(new Rectangle(470, 10, 100, 25), bounds[2]);
		assertEquals(0, bounds[3].width * bounds[3].height);
	}

	@Test
	void eachLevelButtonStartsItsGame() throws Exception {
		// Each row holds the button label, the Game class, the hero's HP, its bomb count and
		// whether it starts with a right option.
		Object[][] levels = {
			{"Easy Level", EasyGame.class, 15, 3, true},
			{"Normal Level", NormalGame.class, 10, 2, false},
			{"Hard Level", HardGame.class, 5, 1, false},
		};
		for (Object[] level : levels) {
			// The title's return is shown by the level button's width of 100.
			waitFor(5000, () -> button((String)level[0]).getWidth() == 100);
			Game game = start((String)level[0]);
			assertEquals(level[1], game.getClass());
			Jiki jiki = game.getJiki();
			assertEquals(level[2], jiki.getHp());
			assertEquals(level[3], jiki.getBombCount());
			if ((Boolean)level[4]) assertNotNull(jiki.getRightOption()); else assertNull(jiki.getRightOption());
			assertNull(jiki.getLeftOption());
			// During play every level button has width 0.
			for (String b : new String[] {"Easy Level", "Normal Level", "Hard Level"}) {
				assertEquals(0, button(b).getWidth(), b);
			}
			// back to the title through the end of the game
			jiki.damage(jiki.getHp());
			waitFor(5000, () -> button("To Title").getWidth() == 100);
			press("To Title");
		}
	}
}
