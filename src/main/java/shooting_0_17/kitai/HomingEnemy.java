package shooting_0_17.kitai;

import java.applet.Applet;
import java.awt.Image;
import java.util.Random;
import java.util.Vector;

import shooting_0_17.Shooting;
import shooting_0_17.game.Game;
import shooting_0_17.strategy.HomingShotStrategy;

/**
 * 敵（ホーミング）クラス
 *
 */
public class HomingEnemy extends Enemy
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
	public HomingEnemy(Applet applet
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
		this.shotWidth= Integer.parseInt(Shooting.config.get("BossKobunShotWidth"));
		this.shotHeight=Integer.parseInt(Shooting.config.get("BossKobunShotHeight"));
		this.shotSpeed=	Integer.parseInt(Shooting.config.get("BossKobunShotSpeed"));
		this.setShotStrategy(new HomingShotStrategy());
	}
	/**
	 * 敵を動かす
	 */
	public void move()
	{
		// Read on every call, so the enemy follows the ship's current position.
		Jiki jiki  =  game.getJiki();
		// 定位置まで動いてくる
		while(getY()<50)
		{
			// Same entry as the boss: steps of 2 until y reaches 50.
			mv(Y, 2);
		}

		// 自機のY座標あたりまで上下に動く
		if(getY()<jiki.getY())
		{
			mv(Y, 2);
		}
		else
		{
			// Equal coordinates take the else branch, so the enemy keeps moving by 2 around the
			// ship's position instead of stopping.
			mv(Y,-2);
		}
		// 自機のX座標にあうように左右に動く
		if(getX()<jiki.getX())
		{
			mv(X, 2);
		}
		else
		{
			mv(X,-2);
		}
	}
}
