/*
 * Fires two straight Shots side by side from the kitai, splitting the leftover width into three
 * integer gaps; the passed x is ignored and shots is not cleared.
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
import shooting_0_17.shot.Shot;

public class DoubleShotStrategy implements ShotStrategy {

	/* (非 Javadoc)
	 * @see shooting_0_17.strategy.ShotStrategy#shot(shooting_0_17.kitai.Kitai, shooting_0_17.kitai.Group, java.applet.Applet, java.awt.Graphics, int, int, int, int, int, java.awt.Image, java.util.Vector, java.lang.String)
	 */
	@Override
	public void shot(Kitai kitai, Group group, Applet applet, Graphics offGra,
			int x, int y, int width, int height, int mv, Image img,
			Vector shots, String target) {
		
		//プレイヤーの弾発射位置（自機中心から）
		if(kitai instanceof Jiki){
			y = kitai.getY();					///初期座標
		}else if(kitai instanceof Enemy){
			y = kitai.getY() + kitai.getWidth();
		}
		
		//2連
		Shot st = new Shot(applet, offGra, kitai.getX() + (kitai.getWidth()-width*2)/3, 
				y, width, height, mv, img, shots);
		st.setTarget(target);
		shots.add(st);
		st.setGroup(group);
		// Player shots keep the player, while enemy shots look up the group's jiki to hit.
		if(kitai instanceof Jiki){
			st.setJiki((Jiki)kitai);
		}else if(kitai instanceof Enemy){
			st.setJiki(group.getJiki());
		}
		// Worked example: kitai width 32 and shot width 8 give a gap of (32-16)/3 = 5, so the
		// bullets start at x+5 and x+18, leaving 6 on the right because of truncation.
		Shot st2 = new Shot(applet, offGra, kitai.getX() + 2*((kitai.getWidth()-width*2)/3) + width, 
				y, width, height, mv, img, shots);
		st2.setTarget(target);
		shots.add(st2);
		st2.setGroup(group);
		if(kitai instanceof Jiki){
			st2.setJiki((Jiki)kitai);
		}else if(kitai instanceof Enemy){
			st2.setJiki(group.getJiki());
		}
	}
}
