package shooting_0_17.item;

import java.applet.Applet;
import java.awt.Graphics;
import java.awt.Image;
import java.util.Vector;

import shooting_0_17.kitai.Jiki;
import shooting_0_17.kitai.Kitai;

/**
 * 攻撃速度アップアイテム
 *
 */
public class ShotIntervalUpItem extends Item
{
	/**
	 * 攻撃速度上昇アイテム作成
	 * @param kitai KITAI
	 * @param jiki 自機
	 * @param applet アプレット
	 * @param img 画像
	 * @param shots 自機の弾リスト
	 * @param offGra オーンスクリーンイメージのグラフィック
	 */
	public ShotIntervalUpItem(Kitai kitai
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
		// Each pickup cuts the interval by 100 with no lower limit here: 300 becomes 200, then
		// 100, then 0.
		jiki.setShotInterval(jiki.getShotInterval()-100);
	}
}
