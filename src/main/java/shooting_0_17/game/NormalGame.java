/*
 * Sets up and runs the normal level, built the same way as the hard level. The constructor
 * prepares the off-screen buffer, background, group and ship, and starts the background and ship
 * threads. Then run, executed as the game's Runnable, places three batches of enemies separated by
 * waitEnemyDead calls, ending with a Boss. Only the ship's settings and the numbers the private
 * helpers hand to the inherited addEnemy differ from the hard level; the positions and items
 * placed are identical.
 */
package shooting_0_17.game;

import java.applet.Applet;
import java.awt.Color;
import java.util.Random;
import java.util.Vector;

import shooting_0_17.Back;
import shooting_0_17.Drawable;
import shooting_0_17.Shooting;
import shooting_0_17.kitai.Group;
import shooting_0_17.kitai.Jiki;
import shooting_0_17.strategy.DoubleShotStrategy;

public class NormalGame extends Game {

	public NormalGame(Applet applet) {
		super(applet);
		init(); // 開始時の設定
	}

	/**
	 * 開始時の設定
	 */
	private void init() {
		// Unlike the hard level, highScore is left unchanged, so it carries over from inherited
		// state.
		score = 0;
		applet.setBackground(Color.white);
		// The image size comes from the applet's current dimensions; the graphics taken from it on
		// the next line draw into that fixed buffer.
		offImage = applet.createImage(applet.getWidth(), applet.getHeight());
		offGra = offImage.getGraphics();
		// Created before the ship because the Jiki constructor is handed this list.
		drawable = new Vector<Drawable>();
		back = new Back(Back, 0, -500, 800, 1000, -1, applet);
		new Thread(back).start();
		rand = new Random();
		group = new Group();
		// The bottom-aligned start position (applet height minus HeroHeight) puts the ship flush
		// with the bottom edge. This level passes 10 where the hard level passes 5, and it uses
		// NormalLevelShotInterval.
		jiki = new Jiki(applet, this, 100, applet.getHeight() - HeroHeight,
				HeroWidth, HeroHeight,
				applet.getImage(applet.getDocumentBase(), Hero), 10,
				NormalLevelShotInterval, drawable);
		// Two bombs at the start of the normal level.
		jiki.setBombCount(2);
		jiki.setShotStrategy(new DoubleShotStrategy());
		new Thread(jiki).start();
		// The ship and group each hold a reference to the other, set by these two calls.
		jiki.setGroup(group);
		group.setJiki(jiki);
	}

	/**
	 * 敵キャラをセットしていく
	 */
	public void run() {
		// First batch of 39 enemies: 24 basic, one three-way at y -1800 carrying ThreeWayShotItem,
		// twelve straight and two five-way.
		addEnemy_(100, -100);
		addEnemy_(200, -100);
		addEnemy_(300, -100);
		addEnemy_(400, -100);
		addEnemy_(50, -230);
		addEnemy_(150, -230);
		addEnemy_(250, -230);
		addEnemy_(100, -360);
		addEnemy_(250, -360);
		addEnemy_(400, -360, "SpeedUpItem");
		addEnemy_(30, -490);
		addEnemy_(160, -490, "ShotIntervalUpItem");
		addEnemy_(290, -490);
		addEnemy_(100, -620);
		addEnemy_(200, -620);
		addEnemy_(300, -620);
		addEnemy_(400, -620);
		addEnemy_(150, -750, "AddOptionItem");
		addEnemy_(300, -750);
		addEnemy_(450, -750);
		addEnemy_(100, -900);
		addEnemy_(200, -900);
		addEnemy_(300, -900);
		addEnemy_(400, -900);
		addEnemy_ThreeWay(150, -1800, "ThreeWayShotItem");
		addEnemy_Straight(100, -1000);
		addEnemy_Straight(350, -1000);
		addEnemy_Straight(450, -1000);
		addEnemy_Straight(700, -1000);
		addEnemy_Straight(180, -2500);
		addEnemy_Straight(330, -2500);
		addEnemy_Straight(480, -2500);
		addEnemy_Straight(30, -4500);
		addEnemy_Straight(180, -4500);
		addEnemy_Straight(330, -4500);
		addEnemy_Straight(480, -4500);
		addEnemy_Straight(630, -4500);
		addEnemy_FiveWay(300, -750, "AddBombItem");
		addEnemy_FiveWay(500, -750);
		// Placement resumes only after this call returns, so the next batch's coordinates are
		// reused from y -100.
		waitEnemyDead();
		addEnemy_(0, -100, "SpeedUpItem");
		addEnemy_(150, -100);
		addEnemy_(300, -100);
		addEnemy_(450, -100);
		addEnemy_(150, -230);
		addEnemy_(250, -230);
		addEnemy_(350, -230, "DoubleShotItem");
		addEnemy_(50, -360);
		addEnemy_(150, -360);
		addEnemy_(250, -360);
		addEnemy_(350, -360, "ShotIntervalUpItem");
		addEnemy_(450, -360);
		addEnemy_(100, -490);
		addEnemy_(210, -490, "AddOptionItem");
		addEnemy_(320, -490);
		addEnemy_(430, -490);
		addEnemy_(50, -620);
		addEnemy_(150, -620);
		addEnemy_(250, -620);
		addEnemy_(350, -620);
		addEnemy_(450, -620, "SpeedUpItem");
		addEnemy_(100, -750);
		addEnemy_(250, -750);
		addEnemy_(350, -750);
		addEnemy_(500, -750);
		addEnemy_ThreeWay(0, -1500, "ThreeWayShotItem");
		addEnemy_ThreeWay(200, -1500, "ThreeWayShotItem");
		addEnemy_Straight(100, -1000);
		addEnemy_Straight(350, -1000);
		addEnemy_Straight(450, -1000);
		addEnemy_Straight(700, -1000);
		addEnemy_Straight(30, -3000);
		addEnemy_Straight(180, -3000);
		addEnemy_Straight(330, -3000);
		addEnemy_Straight(480, -3000);
		addEnemy_Straight(630, -3000);
		addEnemy_FiveWay(300, -600);
		addEnemy_FiveWay(500, -600, "AddBombItem");
		waitEnemyDead();
		// The final batch lays out two crossing diagonals of straight enemies, 100 apart on both
		// axes, with AddBarrierItem on the one at x 330 and y -600.
		addEnemy_Straight(30, -300);
		addEnemy_Straight(130, -400);
		addEnemy_Straight(230, -500);
		addEnemy_Straight(330, -600, "AddBarrierItem");
		addEnemy_Straight(430, -700);
		addEnemy_Straight(530, -800);
		addEnemy_Straight(630, -900);
		addEnemy_Straight(730, -1000);
		addEnemy_Straight(730, -300);
		addEnemy_Straight(630, -400);
		addEnemy_Straight(530, -500);
		addEnemy_Straight(430, -600);
		addEnemy_Straight(330, -700);
		addEnemy_Straight(230, -800);
		addEnemy_Straight(130, -900);
		addEnemy_Straight(30, -1000);
		// Four homing enemies at y -500, placed symmetrically at x 0, 200, 600 and 800.
		addEnemy_Homing(0, -500);
		addEnemy_Homing(200, -500);
		addEnemy_Homing(600, -500);
		addEnemy_Homing(800, -500);
		addEnemy("Boss", 100, -900, 100, 100, 200, 8, 100);
	}

	private void addEnemy_(int x, int y) {
		// The tuning triple 2, 2, 10 is passed unchanged to addEnemy; the hard level uses 3, 2,
		// 10.
		addEnemy("Enemy", x, y, NormalEnemyWidth, NormalEnemyHeight, 2, 2, 10);
	}

	private void addEnemy_(int x, int y, String itemName) {
		addEnemy("Enemy", x, y, NormalEnemyWidth, NormalEnemyHeight, 2, 2, 10,
				itemName);
	}

	private void addEnemy_Straight(int x, int y) {
		// Straight enemies pass 1, 3, 10; the hard level passes 2, 3, 10.
		addEnemy("StraightEnemy", x, y, NormalEnemyWidth, NormalEnemyHeight, 1,
				3, 10);
	}

	private void addEnemy_Straight(int x, int y, String itemName) {
		addEnemy("StraightEnemy", x, y, NormalEnemyWidth, NormalEnemyHeight, 1,
				3, 10, itemName);
	}

	private void addEnemy_ThreeWay(int x, int y, String itemName) {
		// Width and height are parsed from config strings on each call; parseInt throws
		// NumberFormatException if the entry is absent or not an integer.
		addEnemy("ThreeWayEnemy", x, y,
				Integer.parseInt(Shooting.config.get("ThreeWayEnemyWidth")),
				Integer.parseInt(Shooting.config.get("ThreeWayEnemyHeight")), 30, 5, 50,
				itemName);
	}

	private void addEnemy_Homing(int x, int y) {
		// Homing enemies pass 10, 4, 50; the hard level passes 13, 5, 50.
		addEnemy("HomingEnemy", x, y, NormalEnemyWidth, NormalEnemyHeight, 10,
				4, 50);
	}

	private void addEnemy_FiveWay(int x, int y) {
		// This plain overload passes 20, while the overload with an item name passes 10.
		addEnemy("FiveWayEnemy", x, y,
				Integer.parseInt(Shooting.config.get("FiveWayEnemyWidth")),
				Integer.parseInt(Shooting.config.get("FiveWayEnemyHeight")), 20, 2, 20);
	}

	private void addEnemy_FiveWay(int x, int y, String itemName) {
		addEnemy("FiveWayEnemy", x, y,
				Integer.parseInt(Shooting.config.get("FiveWayEnemyWidth")),
				Integer.parseInt(Shooting.config.get("FiveWayEnemyHeight")), 10, 2, 20,
				itemName);
	}
}
