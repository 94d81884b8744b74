package shooting_0_17.item;

import java.applet.Applet;
import java.awt.Graphics;
import java.awt.Image;
import java.util.Vector;

import shooting_0_17.Drawable;
import shooting_0_17.Shooting;
import shooting_0_17.kitai.Jiki;
import shooting_0_17.kitai.Kitai;

/**
 * アイテムの親
 *
 */
public abstract class Item implements Drawable
{
	/** KITAI*/
	protected Kitai kitai;
	/** 自機 */
	protected Jiki jiki ;
	/** 画像 */
	protected Image img;
	/** 幅 */
	protected int width;
	/** 高さ */	protected int height;
	/** 移動速度 */
	protected int mv;
	/** スクリーン表示をするかどうかのフラグ */
	protected boolean hidden;
	/** XとY軸 */
	protected int x, y;
	/** アプレット */
	protected Applet applet;
	/** 自機の弾のリスト */
	protected Vector shots;
	/** グラフィック */
	protected Graphics offGra;
	/**
	 * アイテム作成
	 * @param kitai KITAI
	 * @param jiki 自機
	 * @param applet アプレット
	 * @param img 画像
	 * @param shots 自機の弾リスト
	 * @param offGra オーンスクリーンイメージのグラフィック
	 */
	public Item(Kitai kitai
			,Jiki jiki
			,Applet applet
			,Image img
			,Vector shots
			,Graphics offGra)
	{
		// Items start hidden, which run treats as inactive. Enemy.damage clears hidden
		// when the carrier dies and the item drops.
		this.applet=applet;
		this.jiki = jiki;
		this.kitai = kitai;
		this.hidden=true;
		this.img=img;
		this.shots=shots;
		this.offGra=offGra;
		// Integer.parseInt throws NumberFormatException if an entry is missing or not numeric, so
		// all three keys must be configured.
		width = Integer.parseInt(Shooting.config.get("ItemWidth"));
		height = Integer.parseInt(Shooting.config.get("ItemHeight"));
		mv = Integer.parseInt(Shooting.config.get("ItemDropSpeed"));
	}
	/**
	 * x座標取得
	 * @return x座標
	 */
	public int getX()
	{
		return x;
	}
	/**
	 * X座標セット
	 * @param x X座標
	 */
	public void setX(int x)
	{
		this.x = x;
	}
	/**
	 * Y座標セット
	 * @param y Y座標
	 */
	public void setY(int y)
	{
		this.y = y;
	}
	/**
	 * y座標取得
	 * @return y座標
	 */
	public int getY()
	{
		return y;
	}
	/**
	 * 画像取得
	 * @return img 画像
	 */
	public Image getImg()
	{
		return img;
	}
	/**
	 * 自機取得
	 * @return jiki 自機
	 */
	public Kitai getJiki()
	{
		return jiki;
	}
	/**
	 * 高さ取得
	 * @return height 高さ
	 */
	public int getHeight()
	{
		return height;
	}
	/**
	 * 幅取得
	 * @return width 幅
	 */
	public int getWidth()
	{
		return width;
	}
	/**
	 * 高さセット
	 * @param height 高さ
	 */
	public void setHeight(int height)
	{
		this.height = height;
	}
	/**
	 * 幅セット
	 * @param width 幅
	 */
	public void setWidth(int width)
	{
		this.width = width;
	}
	/**
	 * フラグをセット
	 * @param hidden フラグ
	 */
	public void setHidden(boolean hidden)
	{
		this.hidden = hidden;
	}
	/**
	 * アイテムを動かす
	 * @return true:アイテム取得OR画面からいなくなった,false:まだ画面上にいる
	 */
	public boolean run()
	{
		// アイテムが表示されていたら
		if(!hidden)
		{
			// 落とす
			move();
			// 書く
			drawImage(offGra);
			// 自機に取られたか
			if(checkKitai())
			{
				return true;
			}
			// 画面の外へ出てしまったきた
			if(getY()>applet.getHeight())
			{
				// Leaving below the applet height returns true, the same as a pickup.
				return true;
			}
		}
		// Also false for an inactive item (hidden true), so it neither moves, draws nor gets
		// collected until dropped.
		return false;
	}
	/**
	 * アイテムを動かす
	 */
	protected void move()
	{
		y-=mv;
	}
	/**
	 * 自機などがアイテムを取ったかどうかチェックさせる
	 */
	protected boolean checkKitai()
	{
		// 自機に取られたか
		if(((getX()-jiki.getX())<jiki.getWidth() && (getX()-jiki.getX())>-width)
			&& ((getY()-jiki.getY())<jiki.getWidth() && (getY()-jiki.getY())>-height))
		{
			// Checks run in order: main ship, right option, left option. Only the first overlap
			// applies, and hidden is then set true so later run calls do nothing.
			check(jiki);
			jiki.setDefault();
			this.hidden=true;
			return true;
		}
		// 右オプションに取られたか
		if(jiki.getRightOption()!=null
				&& ((getX()-jiki.getRightOption().getX())<jiki.getRightOption().getWidth()
						&& (getX()-jiki.getRightOption().getX())>-width)
				&& ((getY()-jiki.getRightOption().getY())<jiki.getRightOption().getWidth()
						&& (getY()-jiki.getRightOption().getY())>-height)
			)
		{
			check(jiki.getRightOption());
			jiki.setDefault();
			this.hidden=true;
			return true;
		}
		// 左オプションに取られたか
		if(jiki.getLeftOption()!=null
				&& ((getX()-jiki.getLeftOption().getX())<jiki.getLeftOption().getWidth()
						&& (getX()-jiki.getLeftOption().getX())>-width)
				&& ((getY()-jiki.getLeftOption().getY())<jiki.getLeftOption().getWidth()
								&& (getY()-jiki.getLeftOption().getY())>-height)
			)
		{
			check(jiki.getLeftOption());
			jiki.setDefault();
			this.hidden=true;
			return true;
		}
		return false;
	}
	/**
	 * 描写する
	 * @param g グラフィック
	 */
	public void drawImage(Graphics g)
	{
		// Centres the item on the carrier's width. With a carrier 40 wide and an item 20 wide, it
		// is drawn 10 to the right of x.
		g.drawImage(this.getImg(),x+(kitai.getWidth()-width)/2,y,width,height,null);
	}
	/**
	 * アイテムの効果を与える
	 * @param jiki 自機
	 */
	public abstract void check(Jiki jiki);
}
