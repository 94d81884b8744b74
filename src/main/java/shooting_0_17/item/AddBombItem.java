package shooting_0_17.item;

import java.applet.Applet;
import java.awt.Graphics;
import java.awt.Image;
import java.util.Vector;

import shooting_0_17.kitai.Jiki;
import shooting_0_17.kitai.Kitai;

/**
 * 爆弾アイテム
 *
 */
public class AddBombItem extends Item
{
	/**
	 * 爆弾アイテム作成
	 * @param kitai KITAI
	 * @param jiki 自機
	 * @param applet アプレット
	 * @param img 画像
	 * @param shots 自機の弾リスト
	 * @param offGra オーンスクリーンイメージのグラフィック
	 */
	public AddBombItem(Kitai kitai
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
		// Adds one bomb per pickup to the object that touched the item, which can be an option
		// rather than the main ship.
		jiki.setBombCount(jiki.getBombCount()+1);
	}
}
