package shooting_0_17.kitai;

import java.applet.Applet;
import java.awt.Image;
import java.util.Random;
import java.util.Vector;

import shooting_0_17.Shooting;
import shooting_0_17.game.Game;
import shooting_0_17.strategy.FiveWayShotStrategy;

/**
 * 敵（5way）クラス
 *
 */
public class FiveWayEnemy extends Enemy
{
	/**
	 * コンストラクター
	 * @param applet アプレット
	 * @param game ゲーム
	 * @param x X座標
	 * @param y Y座標
	 * @param width 幅
	 * @param height 高さ
	 * @param img 画像
	 * @param hp HP
	 * @param score スコア
	 * @param shot 弾リスト
	 */
	public FiveWayEnemy(Applet applet
			,Game game
			,int x
			,int y
			,int width
			, int height
			,int attackRate
			,Image img
			,int hp, int score
			,Random rand
			,Vector shot)
	{
		super(applet, game, x, y, width, height, attackRate, img, hp, score, rand, shot);
		// 弾構造体をセット
		this.shotWidth = Integer.parseInt(Shooting.config.get("FiveWayEnemyShotWidth"));
		this.shotHeight = Integer.parseInt(Shooting.config.get("FiveWayEnemyShotHeight"));
		this.shotSpeed=Integer.parseInt(Shooting.config.get("FiveWayEnemyShotSpeed"));
		// Shot size and speed override the Enemy defaults. The image stays EnemyNormalShotImage
		// from the Enemy constructor.
		this.setShotStrategy(new FiveWayShotStrategy());
	}
	/**
	 * 敵を動かす
	 */
	public void move()
	{
		// y changes by 1 every 40 ms, about 25 per second. speed is not used by this movement.
		mv(Y,1);
	}
}
