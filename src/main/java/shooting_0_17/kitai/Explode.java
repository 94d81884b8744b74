package shooting_0_17.kitai;

import java.applet.Applet;
import java.awt.Image;
import java.util.Random;
import java.util.Vector;

import shooting_0_17.game.Game;

/**
 * 爆発クラス
 *
 */
public class Explode extends Enemy
{
	/**
	 * コンストラクター
	 * @param applet アプレット
	 * @param game ゲーム
	 * @param x X座標
	 * @param y Y座標
	 * @param width width
	 * @param height height
	 * @param img img
	 * @param hp hp
	 * @param score スコア
	 * @param shot 弾リスト
	 */
	public Explode(Applet applet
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
	}
	/**
	 * 攻撃
	 */
	public void attack()
	{

	}
	/**
	 * ダメージ
	 * @param damage ダメージ
	 */
	public void damage(int damage)
	{
		// Overrides Enemy.damage so an explosion never drops an item. attack is empty, so it never
		// fires either.
		this.hp=this.hp-damage;
		if(hp<=0)
		{
			this.dead=true;
		}
	}
	/**
	 * 敵を動かす
	 */
	public void move()
	{
		// 爆発アニメーションのためにダメージアクションを疑似的に起こす
		damage(1);
		// Each move costs 1 hp, so hp 10 ends the run loop after ten moves of about 10 ms.
		try
		{
			Thread.sleep(10);
		} catch (InterruptedException e)
		{
			e.printStackTrace();
		}
	}

}
