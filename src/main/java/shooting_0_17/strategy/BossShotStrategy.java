/*
 * Picks a boss attack at random on each call: usually one homing bullet, otherwise a three-way
 * spread of two slanted NanameShots and one straight Shot. All are centered on the kitai and added
 * to shots without clearing it.
 */
package shooting_0_17.strategy;

import java.applet.Applet;
import java.awt.Graphics;
import java.awt.Image;
import java.util.Random;
import java.util.Vector;

import shooting_0_17.kitai.Enemy;
import shooting_0_17.kitai.Group;
import shooting_0_17.kitai.Jiki;
import shooting_0_17.kitai.Kitai;
import shooting_0_17.shot.HomingShot;
import shooting_0_17.shot.NanameShot;
import shooting_0_17.shot.Shot;

public class BossShotStrategy implements ShotStrategy {
	
	/**
	 * Static, so every construction replaces the one generator that all instances share.
	 */
	private static Random rand;
	
	public BossShotStrategy(){
		rand = new Random();
	}
	
	/* (非 Javadoc)
	 * @see shooting_0_17.strategy.ShotStrategy#shot(shooting_0_17.kitai.Kitai, shooting_0_17.kitai.Group, java.applet.Applet, java.awt.Graphics, int, int, int, int, int, java.awt.Image, java.util.Vector, java.lang.String)
	 */
	public void shot(Kitai kitai, Group group, Applet applet, Graphics offGra,
			int x, int y, int width, int height, int mv, Image img,
			Vector shots, String target) {

		//プレイヤーの弾発射位置（自機中心から）
		if(kitai instanceof Jiki){
			// Same start rule as the other strategies: the top of a Jiki, or y plus width for an
			// Enemy; the x parameter is ignored.
			y = kitai.getY();					///初期座標
		}else if(kitai instanceof Enemy){
			y = kitai.getY() + kitai.getWidth();
		}

		// Values 0 to 7 pass, so 8 in 10 calls fire the homing bullet.
		if(rand.nextInt(10) < 8){
			Shot st = new HomingShot(applet, offGra, kitai.getX() + (kitai.getWidth()-width)/2, 
					y, width, height, mv, img, shots);
			st.setTarget(target);
			shots.add(st);
			st.setGroup(group);
			if(kitai instanceof Jiki){
				st.setJiki((Jiki)kitai);
			}else if(kitai instanceof Enemy){
				st.setJiki(group.getJiki());
			}
		}else{

			// Slants of 2 and -2 pixels per frame fan narrowly beside the straight middle shot;
			// damage stays at Shot's default of 1.
			Shot st1 = new NanameShot(applet, offGra, kitai.getX() + (kitai.getWidth()-width)/2, 
					y, width, height, mv, img, shots, 2);
			st1.setTarget(target);
			st1.setGroup(group);
			shots.add(st1);
			if(kitai instanceof Jiki){
				st1.setJiki((Jiki)kitai);
			}else if(kitai instanceof Enemy){
				st1.setJiki(group.getJiki());
			}

			Shot st2 = new NanameShot(applet, offGra, kitai.getX() + (kitai.getWidth()-width)/2, 
					y, width, height, mv, img, shots, -2);
			st2.setTarget(target);
			st2.setGroup(group);
			shots.add(st2);
			if(kitai instanceof Jiki){
				st2.setJiki((Jiki)kitai);
			}else if(kitai instanceof Enemy){
				st2.setJiki(group.getJiki());
			}

			Shot st3 = new Shot(applet, offGra, kitai.getX() + (kitai.getWidth()-width)/2, 
					y, width, height, mv, img, shots);
			st3.setTarget(target);
			st3.setGroup(group);
			shots.add(st3);
			if(kitai instanceof Jiki){
				st3.setJiki((Jiki)kitai);
			}else if(kitai instanceof Enemy){
				st3.setJiki(group.getJiki());
			}
		}
	}
}
