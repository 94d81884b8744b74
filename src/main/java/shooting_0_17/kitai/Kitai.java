package shooting_0_17.kitai;

import java.applet.Applet;
import java.awt.Graphics;
import java.awt.Image;
import java.util.Random;
import java.util.Vector;

import shooting_0_17.game.Game;
import shooting_0_17.strategy.NormalShotStrategy;
import shooting_0_17.strategy.ShotStrategy;

/**
 * 機体の抽象クラス。
 *
 */
public abstract class Kitai {
	//共通の軸
	public static int X = 1;
	/**
	 * Axis codes for move. Any other value leaves the position unchanged.
	 */
	public static int Y = 2;

	protected int score;
	protected Applet applet;
	protected Game game;
	protected Group group;
	protected  Vector shot;
	protected int x, y;
	protected Image img, shotImg;
	protected boolean dead;
	protected Random rand;
	protected int hp;
	protected int speed;
	protected int width, height;
	/** 攻撃率 */
	protected int attackRate;
	/** 弾発射ストラテジ */
	protected ShotStrategy shotStrategy;
	/** 弾の速度 */
	protected int  shotSpeed;
	/** 弾の幅 */
	protected int shotWidth;
	/** 弾の高さ */
	protected int shotHeight;

	/**
	 * rand may be null, as Jiki passes. Shot speed and size stay 0 unless a subclass sets them.
	 * Subclasses replace the default strategy after this call.
	 */
	public Kitai(Applet app, Game game, int x, int y, int width, int height, int attackRate, Image img,
			int hp, int score, Random rand, Vector shot) {
		applet = app;
		this.game = game;
		this.hp = hp;
		this.shot = shot; 
		this.x = x;
		this.y = y;
		this.img = img;
		this.score = score;
		this.dead = false;
		this.rand = rand;
		this.width = width;
		this.height = height;
		this.attackRate = attackRate;
		//デフォルトの弾発射ストラテジー
		shotStrategy = new NormalShotStrategy();
	}

	public int getX() {
		return x;
	}

	public int getY() {
		return y;
	}

	/**
	 * Only this object's coordinate changes.
	 */
	public void setX(int i) {
		x = i;
	}

	public void setY(int i) {
		y = i;
	}

	public int getHp() {
		return hp;
	}

	public void setHp(int i) {
		hp = i;
	}

	public int getScore() {
		return score;
	}

	public void setScore(int i) {
		score = i;
	}

	public Image getImg() {
		return img;
	}

	public void setImg(Image i) {
		img = i;
	}

	/**
	 * グループを設定する。
	 * @param gr Group
	 */
	public void setGroup(Group gr) {
		group = gr;
	}

	/**
	 * 死んでるか否かの真偽値。
	 * @return boolean 死んでるか否か
	 */
	public boolean isDead() {
		return dead;
	}

	/**
	 * 機体の幅を取得する。
	 * @return 機体の幅
	 */
	public int getWidth() {
		return width;
	}

	/**
	 * 機体の高さを取得する。
	 * @return 機体の高さ
	 */
	public int getHeight() {
		return height;
	}

	/**
	 * ダメージ
	 * @param damage ダメージ
	 */
	public abstract void damage(int damage);

	/**
	 * 攻撃。オペレーション格納
	 */
	public abstract void attack();
	
	/**
	 * 弾発射ストラテジーを取得する。
	 * @return ShotStrategy 弾発射ストラテジー
	 */
	public ShotStrategy getShotStrategy() {
		return shotStrategy;
	}
	
	/**
	 * 弾発射ストラテジーを設定する。
	 * @param jikiShot 弾発射　ストラテジー
	 */
	public void setShotStrategy(ShotStrategy jikiShot) {
		this.shotStrategy = jikiShot;
	}

	
	/**
	 * 弾の速度を取得する。
	 * @return 弾の速度
	 */
	public int getShotSpeed() {
		return shotSpeed;
	}

	/**
	 * 弾の速度を設定する。
	 * @param i 弾の速度
	 */
	public void setShotSpeed(int i) {
		shotSpeed = i;
	}

	/**
	 * 弾の画像を取得する。
	 * @return 弾の画像
	 */
	public Image getShotImg() {
		return shotImg;
	}
	
	/**
	 * 弾の画像を設定する。
	 * @param image 弾の画像
	 */
	public void setShotImg(Image image) {
		this.shotImg = image;
	}
	
	
	/**
	 * 弾の高さを設定する。
	 * @param i 弾の高さ
	 */
	public void setShotHeight(int i) {
		this.shotHeight = i;
	}

	/**
	 * 弾の幅を設定する。
	 * @param i 弾の幅
	 */
	public void setShotWidth(int i) {
		this.shotWidth = i;
	}

	/**
	 * 機体の移動速度を取得する。
	 * @return int 機体の移動速度
	 */
	public int getSpeed() {
		return speed;
	}

	/**
	 * 機体の移動速度を設定する。
	 * @param i 機体の移動速度
	 */
	public void setSpeed(int i) {
		this.speed = i;
	}

	/**
	 * ゲームを取得する。
	 * @return Game ゲーム 
	 */
	public Game getGame() {
		return game;
	}

	/**
	 * 移動を行う。移動軸はXかY。mは移動量
	 * @param jiku 移動軸
	 * @param m 移動量
	 */
	public void move(int jiku, int m){
		// An unknown axis is ignored.
		if(jiku == X){
			x = x + m;
		} else if(jiku == Y){
			y = y + m;
		}
	}

	/**
	 * イメージを描画する。
	 * @param g Graph
	 */
	public void drawImage(Graphics g) {
		// The image is scaled to width x height. The applet is the observer so it repaints once
		// loading finishes.
		g.drawImage(img, x, y, width, height, applet);
	}

}
