/*
 * Common entry point for firing: an implementation builds shots from these parameters and adds
 * them to the shots Vector.
 */
package shooting_0_17.strategy;

import java.applet.Applet;
import java.awt.Graphics;
import java.awt.Image;
import java.util.Vector;

import shooting_0_17.kitai.Group;
import shooting_0_17.kitai.Kitai;

public interface ShotStrategy {

	public void shot(Kitai kitai,	//発射する航空機	
	Group gp,
	Applet app,
	Graphics g,
	int x, int y,	//弾の基準座標
	int shotWidth, int shotHeight,	//弾の幅と高さ
	int shotSpeed,			//弾の速度
	Image shotImage,		//弾の画像
	Vector shots,			//弾の保存先
	String target);			//弾の攻撃目標
}
