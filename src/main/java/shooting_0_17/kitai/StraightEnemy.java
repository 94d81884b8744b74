/*
 * An enemy that heads straight down and fires through DoubleShotStrategy. Its shot width, height
 * and speed are read from config entries of its own.
 */
package shooting_0_17.kitai;

import java.applet.Applet;
import java.awt.Image;
import java.util.Random;
import java.util.Vector;

import shooting_0_17.Shooting;
import shooting_0_17.game.Game;
import shooting_0_17.strategy.DoubleShotStrategy;

/**
 * 直進の敵
 * 
 *
 */
public class StraightEnemy extends Enemy{


	public StraightEnemy(Applet app, Game game, int x, int y, int w, int h, int aR, Image img, 
			int hp, int score, Random rand, Vector shot) {
		super(app, game, x, y, w, h, aR, img, hp, score, rand, shot);
		shotWidth = Integer.parseInt(Shooting.config.get("StraightEnemyShotWidth"));
		shotHeight = Integer.parseInt(Shooting.config.get("StraightEnemyShotHeight"));
		shotSpeed = Integer.parseInt(Shooting.config.get("StraightEnemyShotSpeed"));
		setShotStrategy(new DoubleShotStrategy());
	}

	/**
	 * 下に直進する。
	 */
	public void move() {
		// A fixed 7 along Y on each call, ignoring the speed field; positive Y is downward, as in
		// Jiki's down key.
		mv(Y, 7);
	}

}
