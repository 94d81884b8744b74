/*
 * Drives whole games of Shooting through the Host helpers. Each test starts a level and parks its
 * first wave far above the screen. It then presses keys or spawns enemies with game.addEnemy, and
 * polls the group, the drawable list, the hero and the screen until the expected state appears.
 * The game changes these lists on its own threads, so the tests walk snapshots: copy for the
 * drawable and group vectors, and the group's own iterator, which groupIsWalkedOverACopy checks is
 * unaffected by later changes. Waits are waitFor polls with a time limit wherever a state can be
 * tested.
 */
package shooting_0_17.game;

import static java.awt.event.KeyEvent.VK_DOWN;
import static java.awt.event.KeyEvent.VK_LEFT;
import static java.awt.event.KeyEvent.VK_RIGHT;
import static java.awt.event.KeyEvent.VK_UP;
import static java.awt.event.KeyEvent.VK_X;
import static java.awt.event.KeyEvent.VK_Z;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Font;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.Vector;

import org.junit.jupiter.api.Test;

import shooting_0_17.Shooting;
import shooting_0_17.item.Item;
import shooting_0_17.kitai.Barrier;
import shooting_0_17.kitai.Enemy;
import shooting_0_17.kitai.Explode;
import shooting_0_17.kitai.Jiki;
import shooting_0_17.kitai.Option;
import shooting_0_17.shot.BombShot;
import shooting_0_17.shot.HomingShot;
import shooting_0_17.shot.NanameShot;
import shooting_0_17.shot.Shot;
import shooting_0_17.strategy.DoubleShotStrategy;
import shooting_0_17.strategy.ThreeWayShotStretegy;

class PlayTest extends Host {
	/** A copy of a list that other threads change. */
	static Vector<Object> copy(Vector list) {
		// Vector's copy constructor reads the source through its synchronized toArray, so the
		// snapshot is taken under the list's lock, and changes made later by game threads cannot
		// throw ConcurrentModificationException while a test walks it.
		return new Vector<Object>(list);
	}

	/**
	 * Every test in this class begins here: start waits for at least 39 group members, and park
	 * then lifts all of them to y -100000.
	 */
	Game play(String level) throws Exception {
		Game game = start(level);
		park(game);
		return game;
	}

	/**
	 * The 40 ms after the release gives the game's threads time to act on it before the caller
	 * reads positions or counts.
	 */
	void hold(int key, long ms) throws InterruptedException {
		key(key, true);
		Thread.sleep(ms);
		key(key, false);
		Thread.sleep(40);
	}

	/**
	 * x must match exactly, while y may be off by one pixel either way.
	 */
	static boolean explodeAt(Game game, int x, int y) {
		for (Iterator it = game.getGroup().iterator(); it.hasNext();) {
			Object k = it.next();
			if (k instanceof Explode && ((Explode)k).getX() == x && Math.abs(((Explode)k).getY() - y) <= 1) return true;
		}
		return false;
	}

	@Test
	void arrowKeysFlyTheHeroToTheEdgesAndOptionsAndBarrierFollow() throws Exception {
		Game game = play("Easy Level");
		Jiki jiki = game.getJiki();
		jiki.addBarrier();
		hold(VK_RIGHT, 150);
		// The assertion expects the hero to start at x 100 and to move in whole steps of getSpeed,
		// so after 150 ms x is 100 plus a multiple of the speed; with a speed of 8, 148 passes and
		// 150 fails.
		assertTrue(jiki.getX() > 100 && (jiki.getX() - 100) % jiki.getSpeed() == 0, "x " + jiki.getX());
		// After each move, the right option must be 45 px right of the hero and 15 px lower, and
		// the barrier must be at the hero's x and 15 px higher.
		assertEquals(jiki.getX() + 45, jiki.getRightOption().getX());
		assertEquals(jiki.getX(), jiki.getBarrier().getX());
		hold(VK_UP, 150);
		// Vertical moves are counted the same way, from y 570.
		assertTrue(jiki.getY() < 570 && (570 - jiki.getY()) % jiki.getSpeed() == 0, "y " + jiki.getY());
		assertEquals(jiki.getY() + 15, jiki.getRightOption().getY());
		assertEquals(jiki.getY() - 15, jiki.getBarrier().getY());
		// Each pair is a key and the coordinate it must stop at: x runs from 0 to 770 and y from 0
		// to 570 on the 800 by 600 applet.
		int[][] edges = {{VK_LEFT, 0}, {VK_RIGHT, 770}, {VK_UP, 0}, {VK_DOWN, 570}};
		for (int[] edge : edges) {
			key(edge[0], true);
			boolean x = edge[0] == VK_LEFT || edge[0] == VK_RIGHT;
			waitFor(5000, () -> (x ? jiki.getX() : jiki.getY()) == edge[1]);
			// Holding the key 100 ms past the edge checks that the hero stays there rather than
			// passing through; the lambda can use x and edge because both are effectively final in
			// each round.
			Thread.sleep(100);
			key(edge[0], false);
			assertEquals(edge[1], x ? jiki.getX() : jiki.getY());
		}
	}

	@Test
	void zFiresTheStrategysShotsAtTheIntervalAndKillsScore() throws Exception {
		Game game = play("Easy Level");
		Jiki jiki = game.getJiki();
		Set<Shot> heroShots = new HashSet<>(), optionShots = new HashSet<>();
		key(VK_Z, true);
		long end = System.currentTimeMillis() + 1000;
		while (System.currentTimeMillis() < end) {
			// Each 5 ms poll sorts every drawable by its x offset from the hero; the cast to Shot
			// relies on the parked wave firing nothing, and the sets keep each shot once however
			// many polls see it.
			for (Object d : copy(game.drawable)) {
				int dx = ((Shot)d).getX() - jiki.getX();
				if (dx == 3 || dx == 16) heroShots.add((Shot)d);   // the double shot
				else if (dx == 47) optionShots.add((Shot)d);       // the right option's shot
			}
			Thread.sleep(5);
		}
		// an interval of 400 ms allows at most three volleys in a second
		assertTrue(heroShots.size() >= 2 && heroShots.size() <= 6 && heroShots.size() % 2 == 0, "hero " + heroShots.size());
		// Each hero volley is two shots and the option adds at most one, hence the bound of half
		// the hero count; one second of Z must give at least one of each.
		assertTrue(optionShots.size() >= 1 && optionShots.size() <= heroShots.size() / 2, "option " + optionShots.size());

		// At the hero's x minus 15 and 60 wide, the enemy spans the hero's shot columns at +3 and
		// +16, at y 300 above the hero; with 3 HP, the wait on the next line needs only one hit.
		Enemy enemy = game.addEnemy("FiveWayEnemy", jiki.getX() - 15, 300, 60, 60, 3, 0, 20);
		waitFor(5000, () -> enemy.getHp() < 3);
		// an Explode lasts about 100 ms, so it is looked for while the enemy dies
		boolean[] exploded = {false};
		// The |= latches the first sighting, so the wait ends once an Explode has been seen at the
		// enemy's current spot on any poll and the enemy is dead.
		waitFor(5000, () -> (exploded[0] |= explodeAt(game, enemy.getX(), enemy.getY())) && enemy.isDead());
		// The score must include at least the 20 passed as addEnemy's last argument.
		assertTrue(jiki.getScore() >= 20, "score " + jiki.getScore());
	}

	@Test
	void xFiresTwelveBombShotsWhileBombsLast() throws Exception {
		Game game = play("Easy Level");
		Jiki jiki = game.getJiki();
		key(VK_X, true);
		// Easy starts with 3 bombs, so a count of 2 means one bomb went off; the key is released
		// at once so that no second bomb follows.
		waitFor(2000, () -> jiki.getBombCount() == 2);
		key(VK_X, false);
		// One bomb must show as exactly 12 BombShots in a single snapshot.
		waitFor(1000, () -> copy(game.drawable).stream().filter(d -> d instanceof BombShot).count() == 12);

		// With the count at zero, holding X for 500 ms must leave it at zero and add no BombShot
		// missing from the before snapshot.
		jiki.setBombCount(0);
		Set<Object> before = new HashSet<>(copy(game.drawable));
		Thread.sleep(450);
		hold(VK_X, 500);
		assertEquals(0, jiki.getBombCount());
		assertTrue(copy(game.drawable).stream().noneMatch(d -> d instanceof BombShot && !before.contains(d)));
	}

	/** The first volley an enemy fires, and how far it moved meanwhile. */
	List<Class<?>> volley(Game game, Enemy enemy, int[] move) throws Exception {
		// New drawables are gathered in the order polls first see them, so the returned classes
		// begin with the enemy's first volley; the wait ends at six objects, at least as many as
		// any prefix the caller compares.
		Set<Object> before = new HashSet<>(copy(game.drawable));
		LinkedHashSet<Object> fired = new LinkedHashSet<>();
		int x = enemy.getX(), y = enemy.getY();
		waitFor(3000, () -> {
			for (Object d : copy(game.drawable)) if (!before.contains(d)) fired.add(d);
			return fired.size() >= 6;
		});
		Thread.sleep(300);
		// The move is measured from before the first shot to 300 ms after the sixth object
		// appeared, and only its signs are checked.
		move[0] = enemy.getX() - x;
		move[1] = enemy.getY() - y;
		kill(enemy);
		Thread.sleep(100);   // a volley under way when it died
		List<Class<?>> classes = new ArrayList<>();
		for (Object d : fired) classes.add(d.getClass());
		return classes;
	}

	@Test
	void eachEnemyKindMovesAndFiresItsOwnWay() throws Exception {
		Game game = play("Easy Level");
		// The parked first wave, kept to tell its members apart from the enemies the test adds and
		// from the next wave.
		Set<Object> wave = new HashSet<>(copy(game.getGroup().getGroup()));
		Class<?> s = Shot.class, n = NanameShot.class, h = HomingShot.class;
		Object[][] kinds = {
			// name, x, y, size, moves right, moves down, first volley
			{"Enemy", 600, 100, 30, 1, 1, List.of(s)},
			{"StraightEnemy", 600, 100, 30, 0, 1, List.of(s, s)},
			{"ThreeWayEnemy", 300, 50, 40, 1, 0, List.of(n, n, s)},
			{"HomingEnemy", 600, 100, 30, -1, 1, List.of(h)},
			{"FiveWayEnemy", 600, 100, 60, 0, 1, List.of(n, n, s, n, n)},
		};
		int[] move = new int[2];
		for (Object[] kind : kinds) {
			int size = (Integer)kind[3];
			// 1000 HP keeps each enemy alive until volley kills it; the next line checks that
			// addEnemy built the kitai class of the given name.
			Enemy enemy = game.addEnemy((String)kind[0], (Integer)kind[1], (Integer)kind[2], size, size, 1000, 100, 10);
			assertEquals("shooting_0_17.kitai." + kind[0], enemy.getClass().getName());
			List<Class<?>> fired = volley(game, enemy, move);
			List<?> first = (List<?>)kind[6];
			// Only the first volley's length is compared, because fired holds six or more objects
			// and may run into the next volley; for ThreeWayEnemy, for example, two NanameShots
			// must come before a Shot.
			assertEquals(first, fired.subList(0, first.size()), (String)kind[0]);
			// HomingEnemy, for example, must end left of and below where it started, and
			// StraightEnemy must not move sideways.
			assertEquals(kind[4], Integer.signum(move[0]), kind[0] + " x");
			assertEquals(kind[5], Integer.signum(move[1]), kind[0] + " y");
		}
		// The Boss is stored as game.boss; its first volley may start with a HomingShot or with
		// the three-way pattern, and it must drift right with no vertical move.
		game.addEnemy("Boss", 300, 50, 100, 100, 1000, 100, 100);
		List<Class<?>> fired = volley(game, game.boss, move);
		assertTrue(fired.get(0) == h || fired.subList(0, 3).equals(List.of(n, n, s)), fired.toString());
		assertTrue(move[0] > 0 && move[1] == 0);

		// the next wave comes only once the group is empty
		for (Object k : copy(game.getGroup().getGroup())) assertTrue(wave.contains(k) || ((Enemy)k).isDead(), "" + k);
		// Every added enemy is already dead, so killing the parked wave leaves no living member in
		// the group.
		for (Object k : wave) kill((Enemy)k);
		// Explodes from the kills join the group, so only a member that is neither from the old
		// wave nor an Explode shows that the next wave came.
		waitFor(5000, () -> copy(game.getGroup().getGroup()).stream().anyMatch(k -> !wave.contains(k) && !(k instanceof Explode)));
	}

	@Test
	void groupIsWalkedOverACopy() throws Exception {
		Game game = play("Easy Level");
		// next() can return only because the parked wave holds at least 39 members; the test
		// passes only if next() does not throw after addTeki changes the group, as a fail-fast
		// iterator over the live list would.
		Iterator it = game.getGroup().iterator();
		game.getGroup().addTeki(new Explode(applet, game, 0, 0, 10, 10, 0, null, 10, 0, null, null));
		it.next();
	}

	@Test
	void shotsAndBodiesCostTheHeroOptionsAndBarrierHp() throws Exception {
		Game game = play("Easy Level");
		Jiki jiki = game.getJiki();
		int x = jiki.getX(), y = jiki.getY();
		// an enemy shot
		Enemy shooter = game.addEnemy("Enemy", x - 10, y - 200, 30, 30, 1000, 100, 10);
		// Easy's hero starts with 15 HP, so any hit shows as less, and the Explode must appear at
		// the hero's own spot.
		waitFor(3000, () -> jiki.getHp() < 15 && explodeAt(game, x, y));
		kill(shooter);
		waitFor(3000, () -> game.drawable.isEmpty());   // till its shots still falling are gone
		// an enemy body
		jiki.setHp(1000);
		// The 60 by 60 body starts 10 px above and left of the hero, so it overlaps the hero from
		// the start.
		Enemy body = game.addEnemy("FiveWayEnemy", x - 10, y - 10, 60, 60, 1000, 0, 20);
		waitFor(3000, () -> jiki.getHp() < 1000 && explodeAt(game, x, y));
		kill(body);
		Thread.sleep(200);   // till the dead body leaves the group
		jiki.setHp(1000);
		// the right option, dropped at 0 HP when the hero moves
		Option option = jiki.getRightOption();
		// The body starts 40 px right of the hero's x and 5 px below its y, reaching the option;
		// the hero's HP check below shows that it did not reach the hero.
		body = game.addEnemy("FiveWayEnemy", option.getX() - 5, option.getY() - 10, 60, 60, 1000, 0, 20);
		waitFor(3000, () -> option.getHp() <= 0);
		kill(body);
		assertEquals(1000, jiki.getHp());
		hold(VK_LEFT, 60);
		assertNull(jiki.getRightOption());
		// the barrier likewise
		jiki.addBarrier();
		Barrier barrier = jiki.getBarrier();
		// The barrier is 15 px above the hero, so a body from 55 px above the barrier to 5 px
		// below it stops 10 px short of the hero's y.
		body = game.addEnemy("FiveWayEnemy", barrier.getX() - 10, barrier.getY() - 55, 60, 60, 1000, 0, 20);
		waitFor(3000, () -> barrier.getHp() <= 0);
		kill(body);
		hold(VK_UP, 60);
		assertNull(jiki.getBarrier());
	}

	@Test
	void killedCarriersDropItemsThatTheHeroPicksUp() throws Exception {
		// Normal starts with 10 HP, 2 bombs and no right option, so each item's effect shows.
		Game game = play("Normal Level");
		Jiki jiki = game.getJiki();
		String[] items = {"SpeedUpItem", "ShotIntervalUpItem", "AddOptionItem", "AddOptionItem",
			"AddBarrierItem", "AddBombItem", "ThreeWayShotItem", "DoubleShotItem"};
		// no enemy to carry it: no item, and the game thread goes on
		assertNull(game.addEnemy("NoSuchEnemy", 0, 0, 30, 30, 1, 0, 10, "SpeedUpItem"));
		// checks.get(i) runs after items[i] is picked up, and the effects add up: the first
		// AddOptionItem must give only the right option, the second the left, and the bomb count
		// goes from 2 to 3.
		List<Runnable> checks = List.of(
			() -> assertEquals(8, jiki.getSpeed()),
			() -> assertEquals(300, jiki.getShotInterval()),
			() -> assertTrue(jiki.getRightOption() != null && jiki.getLeftOption() == null),
			() -> assertNotNull(jiki.getLeftOption()),
			() -> assertNotNull(jiki.getBarrier()),
			() -> assertEquals(3, jiki.getBombCount()),
			() -> assertTrue(jiki.getShotStrategy() instanceof ThreeWayShotStretegy),
			() -> assertTrue(jiki.getShotStrategy() instanceof DoubleShotStrategy));
		for (int i = 0; i < items.length; i++) {
			// The carrier has 1 HP and sits 100 px straight above the hero.
			Enemy carrier = game.addEnemy("Enemy", jiki.getX(), jiki.getY() - 100, 30, 30, 1, 0, 10, items[i]);
			kill(carrier);
			// The item must be in drawable as soon as kill returns, and the previous one has
			// already left, so findFirst finds the item just dropped.
			Item item = (Item)copy(game.drawable).stream().filter(d -> d instanceof Item).findFirst().get();
			assertEquals(items[i], item.getClass().getSimpleName());
			// Leaving drawable counts as the pick-up, and the y check next makes sure the item got
			// there by falling.
			waitFor(3000, () -> !game.drawable.contains(item));
			assertTrue(item.getY() > jiki.getY() - 100);   // it fell to the hero
			checks.get(i).run();
		}
	}

	/**
	 * A pixel counts as ink when its red, green and blue are all below 60; both bounds are
	 * inclusive, so ink(img, x, x, ...) tests one column.
	 */
	static boolean ink(BufferedImage img, int x0, int x1, int y0, int y1) {
		for (int y = y0; y <= y1; y++) {
			for (int x = x0; x <= x1; x++) {
				int c = img.getRGB(x, y);
				if (((c >> 16) & 0xff) < 60 && ((c >> 8) & 0xff) < 60 && (c & 0xff) < 60) return true;
			}
		}
		return false;
	}

	/** The last row of the background image in the right-hand column. */
	static int backBottom(BufferedImage img) {
		// Masking with 0xffffff drops the alpha byte, so only pure white counts as blank; on an
		// all-white column y stops at 0.
		int y = img.getHeight() - 1;
		while (y > 0 && (img.getRGB(790, y) & 0xffffff) == 0xffffff) y--;
		return y;
	}

	@Test
	void hudShowsScoreHpAndBombsAndTheBackgroundScrolls() throws Exception {
		Game game = play("Easy Level");
		// The pause lets a frame be painted before the first capture.
		Thread.sleep(100);
		BufferedImage first = screen();
		// Each of the three HUD rows, 528 to 540, 548 to 560 and 568 to 580, must have dark text
		// in its first 31 columns.
		assertTrue(ink(first, 0, 30, 528, 540) && ink(first, 0, 30, 548, 560) && ink(first, 0, 30, 568, 580));
		// 15 HP and 3 bombs, a square each 10 px apart from x 40
		assertTrue(ink(first, 180, 189, 548, 560) && !ink(first, 195, 260, 548, 560));
		assertTrue(ink(first, 60, 69, 568, 580) && !ink(first, 75, 260, 568, 580));
		// At 5 HP the last square starts at 40 + 4 × 10 = 80, and nothing may be drawn from 95 on;
		// the same second also lets the background scroll.
		game.getJiki().setHp(5);
		Thread.sleep(1000);
		BufferedImage later = screen();
		assertTrue(ink(later, 80, 89, 548, 560) && !ink(later, 95, 260, 548, 560));
		// A lower last background row in column 790 means the background moved down the screen.
		assertTrue(backBottom(later) > backBottom(first), backBottom(first) + " " + backBottom(later));
	}

	/** How wide the dark text across the middle of the screen is. */
	int centreText() throws Exception {
		// Columns are tested one at a time over rows 260 to 320; left is the first column with ink
		// and right the last, so a screen with no ink there gives 0 - 800 = -800.
		BufferedImage img = screen();
		int left = 800, right = 0;
		for (int x = 0; x < 800; x++) {
			if (ink(img, x, x, 260, 320)) {
				left = Math.min(left, x);
				right = x;
			}
		}
		return right - left;
	}

	void endsWith(String key) throws Exception {
		// The end screen is recognised by the To Title button reaching its 100 px width.
		waitFor(5000, () -> button("To Title").getWidth() == 100);
		Font font = new Font(Shooting.config.get("GameEndFont"), Font.ITALIC, 40);
		// The expected width is that of the configured text in the configured font, italic at 40
		// pt; a measured width within 12 px of it tells which end message is on the screen.
		int width = applet.getFontMetrics(font).stringWidth(Shooting.config.get(key));
		Thread.sleep(100);
		int text = centreText();
		assertTrue(Math.abs(text - width) < 12, key + " " + text + " " + width);
	}

	/** Whether a hero's thread is still in Jiki.run. */
	static boolean heroRunning() {
		// Every live thread's stack is searched for a Jiki.run frame, so a hero thread that has
		// returned is no longer found.
		for (StackTraceElement[] stack : Thread.getAllStackTraces().values()) {
			for (StackTraceElement e : stack) {
				if (e.getClassName().equals(Jiki.class.getName()) && e.getMethodName().equals("run")) return true;
			}
		}
		return false;
	}

	@Test
	void theGameEndsInGameOverClearOrPerfectClearAndToTitleGoesBack() throws Exception {
		Game game = play("Easy Level");
		Jiki first = game.getJiki();
		// Taking all of the hero's HP ends the game in game over.
		first.damage(first.getHp());
		endsWith("GameOverText");
		press("To Title");
		// Back on the title, the level buttons are 100 px wide and To Title is 0, and the old
		// hero's thread must leave Jiki.run before the next game starts.
		waitFor(5000, () -> button("Easy Level").getWidth() == 100 && button("To Title").getWidth() == 0);
		waitFor(5000, () -> !heroRunning());

		Game next = start("Easy Level");
		Jiki jiki = next.getJiki();
		int firstX = first.getX();
		hold(VK_RIGHT, 200);
		assertTrue(jiki.getX() > 100);
		assertEquals(firstX, first.getX());   // the old hero's thread has ended
		// kill every wave till the boss comes, then the boss
		waitFor(20000, () -> {
			// Each poll kills every group member except the boss until a wave brings the boss.
			for (Object k : copy(next.getGroup().getGroup())) if (k != next.boss) kill((Enemy)k);
			return next.boss != null;
		});
		kill(next.boss);
		endsWith("GameClearText");
		// Raising the score to the high score must change the end text from the clear message to
		// the perfect clear one on the same screen.
		jiki.setScore(next.getHighScore());
		endsWith("GamePerfectClearText");
		press("To Title");
		waitFor(5000, () -> button("Hard Level").getWidth() == 100);
	}
}
