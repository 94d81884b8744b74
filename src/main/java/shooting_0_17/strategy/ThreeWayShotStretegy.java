/*
 * Fires a three-shot volley: two NanameShot instances and one straight Shot, all starting from one
 * point centred horizontally on the shooter, with the start row chosen by shooter type. Each shot
 * gets its target, group and Jiki before it is appended, so the Vector receives them in the order
 * diagonal, diagonal, straight.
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

public class ThreeWayShotStretegy implements ShotStrategy {

	public void shot(
		Kitai kitai,	//発射する航空機	
		Group gp,
		Applet app,		//アプレット
		Graphics g,		//オフスクリーン用のオブジェクト
		int x, int y,	//弾の基準座標(yは航空機の種類によって上書きされる)
		int shotWidth, int shotHeight,	//弾の幅と高さ
		int shotSpeed,			//弾の速度
		Image shotImage,		//弾の画像
		Vector shots,			//弾の保存先
		String target			//弾の攻撃目標	
	){
		//航空機の種類を調べて
		//発射する弾の基準地点を決定する		
		if(kitai instanceof Jiki){	//自機の時
			y = kitai.getY();	//自機の上端辺りから弾を出す
		}else if(kitai instanceof Enemy){	//敵の時
			y = kitai.getY() + kitai.getWidth();	//敵機の下端辺りから弾を出す
		}
					
		//3wayShot			
		//実際にヴェクターに追加する弾を作成する
		//(弾の幅と高さ、速度などは共通である)
		//斜め弾1
		Shot st1 = new NanameShot(
			app, g,
			kitai.getX() + (kitai.getWidth() - shotWidth) / 2, 							
			y,
			shotWidth, shotHeight,
			shotSpeed,
			shotImage,
			shots,
			3			
		);
		// This NanameShot differs from the second one only in its last constructor argument, 3
		// here and -3 there.
		st1.setTarget(target);		
		st1.setGroup(gp);
		
		if(kitai instanceof Jiki){	//自機の時
			st1.setJiki((Jiki)kitai);
		}else if(kitai instanceof Enemy){	//敵の時
			st1.setJiki(gp.getJiki());
		}
		// A Jiki shooter is bound to itself and an Enemy to the group's Jiki. A shooter of neither
		// type leaves the Jiki unset.
		shots.add(st1);	//弾1の追加		
			
		//斜め弾2
		Shot st2 = new NanameShot(
			app, g,
			kitai.getX() + (kitai.getWidth() - shotWidth) / 2, 							
			y,
			shotWidth, shotHeight,
			shotSpeed,
			shotImage,
			shots,
			-3			
		);
		st2.setTarget(target);
		st2.setGroup(gp);
		
		if(kitai instanceof Jiki){	//自機の時
			st2.setJiki((Jiki)kitai);
		}else if(kitai instanceof Enemy){	//敵の時
			st2.setJiki(gp.getJiki());
		}
		shots.add(st2);
			
		//実際にヴェクターに追加する弾を作成する
		//(弾の幅と高さ、速度などは共通である)
		//直進弾
		Shot st3 = new Shot(
			app, g,
			kitai.getX() + (kitai.getWidth() - shotWidth) / 2, 							
			y,
			shotWidth, shotHeight,
			shotSpeed,
			shotImage,
			shots
		);
		// The straight shot uses the same start point and is appended third.
		st3.setTarget(target);
		st3.setGroup(gp);
		
		if(kitai instanceof Jiki){	//自機の時
			st3.setJiki((Jiki)kitai);
		}else if(kitai instanceof Enemy){	//敵の時
			st3.setJiki(gp.getJiki());
		}
		shots.add(st3);	//弾3の追加			
	}
}
