package shooting_0_17.kitai;

import java.applet.Applet;
import java.awt.Image;
import java.util.Random;
import java.util.Vector;

import shooting_0_17.Shooting;
import shooting_0_17.game.Game;
import shooting_0_17.item.Item;

/**
 * 敵クラス
 *
 */
public class Enemy extends Kitai implements Runnable
{
	/**
	 * Added to the shot list when this enemy dies. Null means nothing drops.
	 */
	protected Item item;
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
	public Enemy(Applet applet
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
		this.shotSpeed = Integer.parseInt(Shooting.config.get("EnemyNormalShotSpeed"));
		this.speed = Integer.parseInt(Shooting.config.get("EnemyNormalSpeed"));
		this.shotImg = applet.getImage(applet.getDocumentBase(),Shooting.config.get("EnemyNormalShotImage"));
		this.shotWidth= Integer.parseInt(Shooting.config.get("EnemyNormalShotWidth"));
		this.shotHeight=Integer.parseInt(Shooting.config.get("EnemyNormalShotHeight"));
	}
	/**
	 * アイテム登録
	 * @param item アイテム
	 */
	public void setItem(Item item)
	{
		this.item = item;
	}
	/**
	 * スレッド
	 */
	public void run()
	{
		// Thread body started by Group.addTeki. Repeats whole move cycles until dead or below the
		// applet height.
		do{
			move();
		}
		// 死ぬまで動いてくる
		while(!isDead() && getY()<=applet.getHeight());
	}

	/**
	 * 敵を動かす
	 */
	public void move()
	{
		// 120 mv calls per cycle at 40 ms each, about 4.8 s. Both halves are 30 steps.
		for(int n = 0 ; n < 30 ; n++)
		{
			// 横に動いてくる
			mv(X,speed);
			mv(Y,3);
		}
		for(int n = 0 ; n < 30 ; n++)
		{
			// 横に動いてくる
			mv(X,-speed);
			mv(Y,3);
		}
	}
	/**
	 * 敵を動かす
	 */
	protected void mv(int houkou,int ryou)
	{
		super.move(houkou,ryou);
		// Once dead, the remaining steps still call super.move but skip the sleep and the attack.
		if(isDead())return;
		try
		{
			Thread.sleep(40);
		} catch (InterruptedException e)
		{
			e.printStackTrace();
		}
		// 攻撃
		attack();
	}
	/**
	 * 攻撃
	 */
	public void attack()
	{
		// 画面に入っていなかったら攻撃しない。
		if(getY()<-this.getHeight())return;

		// nextInt(100) yields 0 to 99, so attackRate is a per-step percentage: 20 fires on about
		// one step in five.
		int i = rand.nextInt(100);
		if(i<attackRate)
		{
			this.shotStrategy.shot(this
					, this.group
					, this.applet
					,this.game.getOffGra()
					, this.x
					, this.y
					, this.shotWidth
					, this.shotHeight
					, this.shotSpeed
					, this.shotImg
					, this.shot
					, "jiki");
		}
	}
	/**
	 * ダメージ
	 * @param damage ダメージ
	 */
	public void damage(int damage)
	{
		this.hp=this.hp-damage;
		if(hp<=0)
		{
			this.dead=true;
			// アイテムがセットされていたら
			if(item!=null)
			{
				this.shot.add(item);
				item.setX(this.getX());
				item.setY(this.getY());
				// Cleared after positioning, since run acts only on an item that is not hidden.
				item.setHidden(false);
			}
		}
	}
}
