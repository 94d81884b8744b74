/*
 * Creates one straight Shot, centred horizontally on the firing aircraft, and appends it to the
 * shared shots Vector. The start row depends on whether the shooter is a Jiki or an Enemy.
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

public class NormalShotStrategy implements ShotStrategy {

	public void shot(
		Kitai kitai,	//発射する航空機		
		Group gp,		//グループ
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
					
		//実際にヴェクターに追加する弾を作成する
		//(弾の幅と高さ、速度などは共通である)
		Shot st = new Shot(
			app, g,
			kitai.getX() + (kitai.getWidth() - shotWidth) / 2, 							
			y,
			shotWidth, shotHeight,
			shotSpeed,
			shotImage,
			shots			
		);
		// The Shot's x centres it on the shooter: getX 100, width 32 and shotWidth 8 give 100 + 12
		// = 112.
		st.setTarget(target);
		shots.add(st);	//弾の追加		
		st.setGroup(gp);
		
		if(kitai instanceof Jiki){	//自機の時
			st.setJiki((Jiki)kitai);
		}else if(kitai instanceof Enemy){	//敵の時
			// An Enemy's shot gets the group's Jiki. A shooter of neither type gets no Jiki and
			// keeps the caller's y.
			st.setJiki(gp.getJiki());
		}			
	}
}
