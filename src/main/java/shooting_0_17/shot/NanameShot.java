/*
 * Moves a shot on a fixed slant: each frame x shifts by yoko and y drops by mv, so yoko 5 and mv 8
 * go 5 right and 8 up; hit checks stay in Shot.
 */
package shooting_0_17.shot;

import java.applet.Applet;
import java.awt.Graphics;
import java.awt.Image;
import java.util.Vector;

public class NanameShot extends Shot{
	private int yoko;
	//コンストラクタ
	public NanameShot(Applet applet, Graphics offGra, int x, int y, int width, int height, int mv, Image img, Vector shots, int yoko) {
		super(applet, offGra, x, y, width, height, mv, img, shots);
		this.yoko = yoko;
	}
	
	//移動
	/* (非 Javadoc)
	 * @see shooting_0_17.shot.Shot#move()
	 */
	@Override
	protected void move(){
		x+=yoko;
		y-=mv;
	}
	
}
