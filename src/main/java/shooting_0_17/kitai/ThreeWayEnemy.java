/*
 * An enemy that fires three ways through ThreeWayShotStretegy, with its shot size and speed taken
 * from config. One call to move runs its whole path: down in steps of 2 until y reaches 50, then
 * 50 steps of speed right and 50 left.
 */
package shooting_0_17.kitai;

import java.applet.Applet;
import java.awt.Image;
import java.util.Random;
import java.util.Vector;

import shooting_0_17.Shooting;
import shooting_0_17.game.Game;
import shooting_0_17.strategy.ThreeWayShotStretegy;

/**
 * 3方向に攻撃する敵
 */
public class ThreeWayEnemy extends Enemy{

	
	public ThreeWayEnemy(Applet app, Game game, int x, int y, int w, int h, int aR, Image img, 
			int hp, int score, Random rand, Vector shot) {
		super(app, game, x, y, w, h, aR, img, hp, score, rand, shot);
		shotWidth = Integer.parseInt(Shooting.config.get("ThreeWayEnemyShotWidth"));
		shotHeight = Integer.parseInt(Shooting.config.get("ThreeWayEnemyShotHeight"));
		shotSpeed = Integer.parseInt(Shooting.config.get("ThreeWayEnemyShotSpeed"));
		setShotStrategy(new ThreeWayShotStretegy());
	}
	
	public void move() {
		//ｙ座標が50になるまで移動
		while(getY() < 50) {
			mv(Y, 2);
		}
		//右に50回移動
		for(int n = 0; n < 50; n++) {
			// The horizontal step is the inherited speed field, which this constructor leaves as
			// it is.
			mv(X, speed);
		}
		//左に50回移動
		for(int n = 0; n < 50; n++) {
			mv(X, -speed);
		}
	}

}
