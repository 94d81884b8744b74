/*
 * Fires five bullets from the kitai's center: one straight Shot, two NanameShots slanting 5 pixels
 * a frame, and two with speed 0 that move only sideways. Each is fully set up with target, group
 * and jiki before it is added to shots, which is not cleared.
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
import shooting_0_17.shot.NanameShot;
import shooting_0_17.shot.Shot;

public class FiveWayShotStrategy implements ShotStrategy {

	public FiveWayShotStrategy() {
	}

	public void shot(Kitai kitai, Group group, Applet applet, Graphics offGra,
			int x, int y, int width, int height, int mv, Image img,
			Vector shots, String target) {
		
		//プレイヤーの弾発射位置（自機中心から）
		if(kitai instanceof Jiki){
			// A Jiki fires from its top, an Enemy from y plus its width; the x parameter is
			// unused.
			y = kitai.getY();					///初期座標
		}else if(kitai instanceof Enemy){
			y = kitai.getY() + kitai.getWidth();
		}
		
		//斜めの2連
		Shot st1 = new NanameShot(applet, offGra, kitai.getX() + (kitai.getWidth()-width)/2, 
				y, width, height, mv, img, shots, 5);
		// With mv 8 this bullet moves 5 right and 8 up each frame.
		st1.setTarget(target);
		st1.setGroup(group);
		if(kitai instanceof Jiki){
			st1.setJiki((Jiki)kitai);
		}else if(kitai instanceof Enemy){
			st1.setJiki(group.getJiki());
		}
		shots.add(st1);

		Shot st2 = new NanameShot(applet, offGra, kitai.getX() + (kitai.getWidth()-width)/2, 
				y, width, height, mv, img, shots, -5);
		st2.setTarget(target);
		st2.setGroup(group);
		if(kitai instanceof Jiki){
			st2.setJiki((Jiki)kitai);
		}else if(kitai instanceof Enemy){
			st2.setJiki(group.getJiki());
		}
		shots.add(st2);

		// The middle bullet moves straight up by mv with Shot's default move().
		Shot st3 = new Shot(applet, offGra, kitai.getX() + (kitai.getWidth()-width)/2, 
				y, width, height, mv, img, shots);
		st3.setTarget(target);
		st3.setGroup(group);
		if(kitai instanceof Jiki){
			st3.setJiki((Jiki)kitai);
		}else if(kitai instanceof Enemy){
			st3.setJiki(group.getJiki());
		}
		shots.add(st3);

		// Speed 0 keeps y fixed, so only x changes, by 5 per frame; st5 mirrors it to the left.
		Shot st4 = new NanameShot(applet, offGra, kitai.getX() + (kitai.getWidth()-width)/2, 
				y, width, height, 0, img, shots, 5);
		st4.setTarget(target);
		st4.setGroup(group);
		if(kitai instanceof Jiki){
			st4.setJiki((Jiki)kitai);
		}else if(kitai instanceof Enemy){
			st4.setJiki(group.getJiki());
		}
		shots.add(st4);

		Shot st5 = new NanameShot(applet, offGra, kitai.getX() + (kitai.getWidth()-width)/2, 
				y, width, height, 0, img, shots, -5);
		st5.setTarget(target);
		st5.setGroup(group);
		if(kitai instanceof Jiki){
			st5.setJiki((Jiki)kitai);
		}else if(kitai instanceof Enemy){
			st5.setJiki(group.getJiki());
		}
		shots.add(st5);
		
	}

}
