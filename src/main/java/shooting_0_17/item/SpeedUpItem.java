package shooting_0_17.item;

import java.applet.Applet;
import java.awt.Graphics;
import java.awt.Image;
import java.util.Vector;

import shooting_0_17.kitai.Jiki;
import shooting_0_17.kitai.Kitai;

/**
 * スピードアップアイテム
 *
 */
public class SpeedUpItem extends Item
{
	/**
	 * スピードアップアイテム作成
	 * @param kitai KITAI
	 * @param jiki 自機
	 * @param applet アプレット
	 * @param img 画像
	 * @param shots 自機の弾リスト
	 * @param offGra オーンスクリーンイメージのグラフィック
	 */
	public SpeedUpItem(Kitai kitai
			,Jiki jiki
			,Applet applet
			,Image img
			,Vector shots
			,Graphics offGra)
	{
		super(kitai, jiki, applet, img, shots, offGra);
	}
	/**
	 * アイテムの効果を与える
	 */
	public void check(Jiki jiki)
	{
		// Stacks with each pickup: speed 4 becomes 6, then 8. Applied to whichever body collected
		// the item.
		jiki.setSpeed(jiki.getSpeed()+2);
	}
}
