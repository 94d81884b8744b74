/*
 * Base bullet that the strategies create and that is stepped through run(), which moves it, ends
 * it once y leaves the screen, and tests hits against the group or the player. A hit damages the
 * target, sets done and adds an Explode showing the DeadImage to group, so group must be set for
 * both target kinds. jiki is read for scoring even when enemies are hit. Subclasses change move()
 * (BombShot also checkKitai), and drawImage paints the current box on a given Graphics.
 */
package shooting_0_17.shot;

import java.applet.Applet;
import java.awt.Graphics;
import java.awt.Image;
import java.util.Iterator;
import java.util.Vector;

import shooting_0_17.Drawable;
import shooting_0_17.Shooting;
import shooting_0_17.kitai.Barrier;
import shooting_0_17.kitai.Explode;
import shooting_0_17.kitai.Group;
import shooting_0_17.kitai.Jiki;
import shooting_0_17.kitai.Kitai;
import shooting_0_17.kitai.Option;

public class Shot implements Drawable{
	protected Vector shots;			//敵のショットを管理
	/**
	 * Serves both as the enemies to test and as the sink for explosion effects, so it is needed
	 * even when target is "jiki".
	 */
	protected Group group;			//当たり判定のために使用
	protected Jiki jiki;			//当たり判定のために使用
	protected Applet applet;		//画面更新・座標など
	protected Graphics offGra;		//画像を書くのに使用
	/**
	 * Once true, run() skips moving and hit tests and just returns true.
	 */
	protected boolean done;			//true falseで消滅させる
	protected int x;				//x座標の移動
	protected int y;				//y座標の移動
	/**
	 * Subtracted from y each move, so positive goes up the screen, negative goes down and zero
	 * holds the height.
	 */
	protected int mv;				//移動するスピード
	protected int width;			//弾の幅
	protected int height;			//弾の高さ
	protected Image img;			//表示イメージ
	/**
	 * Only "group" and "jiki" start hit tests in run(); any other value ends the shot after its
	 * first move.
	 */
	protected String target;		//jiki or group
	protected int damage;			//ダメージ
	
	//コンストラクタ
	public Shot(Applet applet, Graphics offGra, int x, int y, int width, int height, int mv, Image img, Vector shots){
		this.applet = applet;
		this.offGra = offGra;
		group = null;
		jiki = null;
		done=false;
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		this.mv = mv;
		this.img = img;
		this.shots = shots;
		damage=1;
	}
	
	//取得
	public int getX(){
		return x;
	}
	public int getY(){
		return y;
	}
	public void setX(int x){
		this.x = x;
	}
	public void setY(int y){
		this.y = y;
	}
	public int getHeight(){
		return height;
	}
	public int getWidth(){
		return width;
	}
	public Jiki getJiki(){
		return jiki;
	}
	public void setTarget(String target){
		this.target = target;
	}
	public void setGroup(Group group){
		this.group = group;
	}
	public void setJiki(Jiki jiki){
		this.jiki = jiki;
	}
	public int getDamage(){
		return damage;
	}
	public void setDamage(int damage){
		this.damage = damage;
	}
	
	//メイン
	public boolean run(){
		//飛んでる最中
		if(done == false){
			//移動して
			move();
			//画面外ならtrue
			if(getY() < 0 || getY() > applet.getHeight() ){
				return true;
			}
			//当たり判定します
			if(target == "group"){
				return checkGroup();
			}else if(target == "jiki"){
				return checkJiki();
			}
		}
		// Also reached when done is already set, so a shot that hit reports finished without
		// moving.
		return true;
	}
	
	//移動
	/**
	 * shotは直進します
	 */
	protected void move(){
		y-=mv;
	}

	//checkKitaiのgroupVer.
	protected boolean checkGroup(){
		//当たり判定
		for(Iterator ite = group.iterator(); ite.hasNext();){
			// The first overlapping Kitai ends the loop, so one shot damages at most one enemy per
			// frame; an empty group returns false.
			if(checkKitai((Kitai)ite.next())){
				return true;
			}
		}
		return false;
	}	
	
	//自機の当たり判定
	protected boolean checkJiki(){
		// Checks in order the player, right option, left option and barrier, and the first overlap
		// wins. Overlap is strict on every side: with jiki x 100, width 20 and shot width 4, shot
		// x 97 to 119 hits.
		Option rightOption = null;
		Option leftOption = null;		
		Barrier barrier = null;

		//自機に当たったらtrue
		if( ((getX()-jiki.getX() < jiki.getWidth() && getX()-jiki.getX() > -width 
		&& getY()-jiki.getY() < jiki.getHeight() && getY()-jiki.getY() > -height )) ){
			jiki.damage(damage);
			done = true;
			// An Explode sized to the jiki's box is queued in group to show the DeadImage at that
			// spot.
			group.addTeki(new Explode(applet, jiki.getGame(), jiki.getX(), jiki.getY(), jiki.getWidth(), jiki.getHeight(), 0,
					applet.getImage(applet.getDocumentBase(), Shooting.config.get("DeadImage")), 10, 0, null, null));
			return true;
		}else if( (rightOption = jiki.getRightOption()) != null &&
				(getX()-rightOption.getX() < rightOption.getWidth() && getX()-rightOption.getX()>-width 
					&& getY()-rightOption.getY() < rightOption.getHeight() && getY()-rightOption.getY()>-height) ){
			rightOption.damage(damage);
			done = true;
			group.addTeki(new Explode(applet, rightOption.getGame(), rightOption.getX(), rightOption.getY(), 
					rightOption.getWidth(), rightOption.getHeight(), 0,
					applet.getImage(applet.getDocumentBase(), Shooting.config.get("DeadImage")), 10, 0, null, null));
			// An option or barrier whose hp drops to 0 or below is detached from jiki, so later
			// shots no longer test it.
			if(jiki.getRightOption().getHp() <= 0){
				jiki.setRightOptionNull();
			}
			return true;
		}else if( (leftOption = jiki.getLeftOption()) != null &&
				(getX()-leftOption.getX() < leftOption.getWidth() && getX()-leftOption.getX()>-width 
					&& getY()-leftOption.getY() < leftOption.getHeight() && getY()-leftOption.getY()>-height) ){
			leftOption.damage(damage);
			done = true;
			group.addTeki(new Explode(applet, leftOption.getGame(), leftOption.getX(), leftOption.getY(), 
					leftOption.getWidth(), leftOption.getHeight(), 0,
					applet.getImage(applet.getDocumentBase(), Shooting.config.get("DeadImage")), 10, 0, null, null));
			if(jiki.getLeftOption().getHp() <= 0){
				jiki.setLeftOptionNull();
			}
			return true;
		}else if( (barrier = jiki.getBarrier()) != null &&
				(getX()-barrier.getX() < barrier.getWidth() && getX()-barrier.getX()>-width 
					&& getY()-barrier.getY() < barrier.getHeight() && getY()-barrier.getY()>-height) ){
			barrier.damage(damage);
			done = true;
			group.addTeki(new Explode(applet, barrier.getGame(), barrier.getX(), barrier.getY(), barrier.getWidth(), barrier.getHeight(), 0,
					applet.getImage(applet.getDocumentBase(), Shooting.config.get("DeadImage")), 10, 0, null, null));			
			if(jiki.getBarrier().getHp() <= 0){
				jiki.setBarrierNull();
			}
			return true;
		}
		return false;
	}
	
	//敵との当たり判定
	protected boolean checkKitai(Kitai kitai){
		//敵に当たったらtrue
		if( (getX()-kitai.getX() < kitai.getWidth() && getX()-kitai.getX()>=0
			&& getY()-kitai.getY() < kitai.getHeight() && getY()-kitai.getY()>-height) ||
			(kitai.getX()-getX() < width && kitai.getX()-getX()>0
			&& getY()-kitai.getY() < kitai.getHeight() && getY()-kitai.getY()>-height) ){
			// The two halves of the test above split on which left edge lies further right and
			// together form an x overlap; e.g. kitai x 50, width 30 and shot width 6 hit for shot
			// x 45 to 79.
			kitai.damage(damage);

			//自機が生きていて敵hpが0ならスコアを加算
			if(!jiki.isDead() && kitai.isDead()){
				// Score is added only while the player is alive and the kitai reports dead after
				// this damage.
				jiki.setScore(jiki.getScore() + kitai.getScore());
			}
			done = true;
			group.addTeki(new Explode(applet, kitai.getGame(), kitai.getX(), kitai.getY(), kitai.getWidth(), kitai.getHeight(), 0,
					applet.getImage(applet.getDocumentBase(), Shooting.config.get("DeadImage")), 10, 0, null, null));
			return true;
		}
		return false;
	}
	
	//描画
	public void drawImage(Graphics g){
		// Scales img to width by height at the current x and y, with applet as the image observer.
		g.drawImage(img, x, y, width, height, applet);
	}

}
