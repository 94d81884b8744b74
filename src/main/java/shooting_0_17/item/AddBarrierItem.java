package shooting_0_17.item;

import java.applet.Applet;
import java.awt.Graphics;
import java.awt.Image;
import java.util.Vector;

import shooting_0_17.kitai.Jiki;
import shooting_0_17.kitai.Kitai;

/**
 * バリアアイテム
 *
 */
public class AddBarrierItem extends Item
{
	/**
	 * バリアアイテム作成
	 * @param kitai KITAI
	 * @param jiki 自機
	 * @param applet アプレット
	 * @param img 画像
	 * @param shots 自機の弾リスト
	 * @param offGra オーンスクリーンイメージのグラフィック
	 */
	public AddBarrierItem(Kitai kitai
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
		// jiki is whichever body touched the item, the main ship or one of its options, and the
		// barrier is added to that object.
		jiki.addBarrier();
	}
}
