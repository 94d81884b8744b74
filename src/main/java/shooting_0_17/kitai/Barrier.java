package shooting_0_17.kitai;

import java.applet.Applet;
import java.awt.Image;
import java.util.Vector;

import shooting_0_17.Shooting;
import shooting_0_17.game.Game;

/**
 * 自機用のバリア
 *
 */
public class Barrier extends Jiki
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
	 * @param shotInterval 弾の発射間隔
	 * @param shot 弾リスト
	 */
	public Barrier(Applet applet,Game game, int x, int y, int width, int height, Image img, int hp, int shotInterval, Vector shot)
	{
		super(applet, game, x, y, width, height, img, hp, shotInterval, shot);
	}
	/**
	 * 体当たり攻撃
	 */
	protected boolean hitBody(Enemy enemy)
	{
		// Overlap counts when the x difference is zero or positive on one side, or positive on the other.
		if((((getX()-enemy.getX())<enemy.getWidth() && (getX()-enemy.getX())>=0)
				&& ((getY()-enemy.getY())<enemy.getHeight() && (getY()-enemy.getY())>-getHeight()))
				||(((enemy.getX()-getX())<width && (enemy.getX()-getX())>0)
						&& ((getY()-enemy.getY())<enemy.getHeight() && (getY()-enemy.getY())>-getHeight())))
		{

			// A hit costs the barrier 1 HP. The explosion is placed at the barrier, and hp 10
			// gives it about ten 10 ms frames. The null random and shot list go unused since
			// Explode never attacks.
			damage(1);
			// 敵を爆発させる
			group.addTeki(new Explode(applet
					, getGame()
					,getX()
					,getY()
					,getWidth()
					,getHeight()
					,0
					, applet.getImage(applet.getDocumentBase()
							,Shooting.config.get("DeadImage")),10,0,null,null));
			return true;
		}
		return false;
	}
}
