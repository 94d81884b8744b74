/*
 * Steers a shot toward the player: each frame y drops by mv as in Shot, and x may creep one pixel
 * toward the jiki's x.
 */
package shooting_0_17.shot;

import java.applet.Applet;
import java.awt.Graphics;
import java.awt.Image;
import java.util.Random;
import java.util.Vector;

public class HomingShot extends Shot {

	//コンストラクタ
	public HomingShot(Applet applet, Graphics offGra, int x, int y, int width, int height,
			int mv, Image img, Vector shots) {
		super(applet, offGra, x, y, width, height, mv, img, shots);		
	}
	
	//移動
	/**
	 * ホーミングで来る
	 * x軸方向は自機がいる方に進む
	 */
	protected void move(){
		Random rand = new Random();
		// Six of ten values pass, a 60% chance per frame; if the roll fails, no sideways step is
		// taken, and getJiki() must be set beforehand.
		if( getJiki().getX() < getX() && rand.nextInt(10) < 6 ){
			setX(getX()-1);
		}else if(getJiki().getX() > getX() && rand.nextInt(10) < 6 ){
			setX(getX()+1);
		}
		y-=mv;
	}

}
