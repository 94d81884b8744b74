package shooting_0_17.item;

import java.applet.Applet;
import java.awt.Graphics;
import java.awt.Image;
import java.util.Vector;

import shooting_0_17.kitai.Jiki;
import shooting_0_17.kitai.Kitai;
import shooting_0_17.strategy.DoubleShotStrategy;

/**
 * ダブルショット用アイテム
 *
 */
public class DoubleShotItem extends Item
{
	/**
	 * ダブルショットアイテム作成
	 * @param kitai KITAI
	 * @param jiki 自機
	 * @param applet アプレット
	 * @param img 画像
	 * @param shots 自機の弾リスト
	 * @param offGra オーンスクリーンイメージのグラフィック
	 */
	public DoubleShotItem(Kitai kitai
			, Jiki jiki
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
		// Replaces the current shot strategy outright with a fresh instance, so whichever shot
		// item was collected last decides the pattern.
		jiki.setShotStrategy(new DoubleShotStrategy());
	}
}
