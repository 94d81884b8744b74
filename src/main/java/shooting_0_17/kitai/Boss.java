package shooting_0_17.kitai;

import java.applet.Applet;
import java.awt.Image;
import java.util.Random;
import java.util.Vector;

import shooting_0_17.Shooting;
import shooting_0_17.game.Game;
import shooting_0_17.strategy.BossShotStrategy;

/**
 * 敵（ボス）クラス
 *
 */
public class Boss extends Enemy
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
	public Boss(Applet applet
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
		this.shotWidth=
			Integer.parseInt(Shooting.config.get("BossShotWidth"));
		this.shotHeight=
			Integer.parseInt(Shooting.config.get("BossShotHeight"));
		this.shotSpeed=
			Integer.parseInt(Shooting.config.get("BossShotSpeed"));
		this.shotImg=
			applet.getImage(applet.getDocumentBase(),Shooting.config.get("BossShotImage"));
		// These settings are written after super, so they override the normal enemy shot values.
		// Movement speed stays EnemyNormalSpeed.
		super.setShotStrategy(new BossShotStrategy());
	}
	/**
	 * 敵を動かす
	 */
	public void move()
	{
		// ボスは定位置まで動いてくる
		while(getY()<50)
		{
			// Enters in steps of 2 until y reaches 50. Later calls skip this loop.
			mv(Y, 2);
		}
		// でた左右に動く
		for(int n = 0 ; n < 60 ; n++)
		{
			// Each step sleeps 40 ms, so 60 steps take about 2.4 s each way.
			mv(X,speed);
		}
		for(int n = 0 ; n < 60 ; n++)
		{
			mv(X,-speed);
		}
	}
}
