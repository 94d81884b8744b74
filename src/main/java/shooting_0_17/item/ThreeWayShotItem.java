package shooting_0_17.item;

import java.applet.Applet;
import java.awt.Graphics;
import java.awt.Image;
import java.util.Vector;

import shooting_0_17.kitai.Jiki;
import shooting_0_17.kitai.Kitai;
import shooting_0_17.strategy.ThreeWayShotStretegy;

/**
 * 3Way-ショット用アイテム
 *
 */
public class ThreeWayShotItem extends Item
{
	/**
	 * 3way-ショットアイテム作成
	 * @param kitai KITAI
	 * @param jiki 自機
	 * @param applet アプレット
	 * @param img 画像
	 * @param shots 自機の弾リスト
	 * @param offGra オーンスクリーンイメージのグラフィック
	 */
	public ThreeWayShotItem(Kitai kitai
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
		// Replaces any earlier strategy, including one set by a double-shot item. The latest shot
		// item collected wins.
		jiki.setShotStrategy(new ThreeWayShotStretegy());
	}
}
