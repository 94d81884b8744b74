/*
 * Fires one HomingShot from the kitai's horizontal center and adds it to shots without clearing
 * it; the passed x is ignored.
 */
package shooting_0_17.strategy;

import java.applet.Applet;
import java.awt.Graphics;
import java.awt.Image;
import java.util.Vector;

import shooting_0_17.kitai.Enemy;
import shooting_0_17.kitai.Group;
import shooting_0_17.kitai.Jiki;
import shooting_0_17.kitai.Kitai;
import shooting_0_17.shot.HomingShot;
import shooting_0_17.shot.Shot;

public class HomingShotStrategy implements ShotStrategy {

	/* (非 Javadoc)
	 * @see shooting_0_17.strategy.ShotStrategy#shot(shooting_0_17.kitai.Kitai, shooting_0_17.kitai.Group, java.applet.Applet, java.awt.Graphics, int, int, int, int, int, java.awt.Image, java.util.Vector, java.lang.String)
	 */
	@Override
	public void shot(Kitai kitai, Group group, Applet applet, Graphics offGra,
			int x, int y, int width, int height, int mv, Image img,
			Vector shots, String target) {
		
		//プレイヤーの弾発射位置（自機中心から）
		if(kitai instanceof Jiki){
			// A player fires from its top, an enemy from its y plus its width, and other kitai
			// keep the given y.
			y = kitai.getY();					///初期座標
		}else if(kitai instanceof Enemy){
			y = kitai.getY() + kitai.getWidth();
		}
		
		//ホーミング(たまだす)
		Shot st = new HomingShot(applet, offGra, kitai.getX() + (kitai.getWidth()-width)/2, 
				y, width, height, mv, img, shots);
		st.setTarget(target);
		shots.add(st);
		st.setGroup(group);
		// The jiki set here is what HomingShot steers toward, so an enemy's bullet tracks the
		// group's player and a player's bullet tracks the player itself.
		if(kitai instanceof Jiki){
			st.setJiki((Jiki)kitai);
		}else if(kitai instanceof Enemy){
			st.setJiki(group.getJiki());
		}		
	}
}
