package shooting_0_17.shot;

import java.applet.Applet;
import java.awt.Graphics;
import java.awt.Image;
import java.util.Vector;

import shooting_0_17.Shooting;
import shooting_0_17.kitai.Kitai;

/**
 * Bomb fragment: each frame moves yoko px sideways and mv px up. On an enemy hit it draws the dead
 * image itself rather than adding an Explode to the group.
 */
public class BombShot extends Shot{
	private int yoko;
	//コンストラクタ
	public BombShot(Applet applet, Graphics offGra, int x, int y, int width,
			int height, int mv, Image img, Vector shots, int yoko) {
		super(applet, offGra, x, y, width, height, mv, img, shots);
		this.yoko = yoko;
	}

	//敵との当たり判定
	/* (非 Javadoc)
	 * @see shooting_0_17.shot.Shot#checkKitai(shooting_0_17.kitai.Kitai)
	 */
	protected boolean checkKitai(Kitai kitai){
		//画面上に消えていったらtrue
		if(getY()+height<=0){
			// Setting done makes the next run() return true without moving.
			done = true;
			return true;
		//機体に当たったらtrue
		}else if(((getX()-kitai.getX() < kitai.getWidth() && getX()-kitai.getX()>=0
			&& getY()-kitai.getY() < kitai.getHeight() && getY()-kitai.getY()>-height) ||
			(kitai.getX()-getX() < width && kitai.getX()-getX()>0
			&& getY()-kitai.getY() < kitai.getHeight() && getY()-kitai.getY()>-height))){
			kitai.damage(damage);
			//自機が生きていて敵hpが0ならスコアを加算
			if(!jiki.isDead() && kitai.isDead()){
				jiki.setScore(jiki.getScore() + kitai.getScore());
			}
			//被弾画像を描画
			offGra.drawImage(applet.getImage(applet.getDocumentBase(), Shooting.config.get("DeadImage")),
					kitai.getX(), kitai.getY(), kitai.getWidth(), kitai.getHeight(), applet);
			// Returns true with done still false; the dead image is drawn on offGra for this frame
			// only.
			return true;
		}
		return false;			
	}

	//移動
	/* (非 Javadoc)
	 * @see shooting_0_17.shot.Shot#move()
	 */
	protected void move(){
		// Positive yoko goes right. Positive mv goes up, since AWT y grows downward.
		x+=yoko;
		y-=mv;
	}

	
}
