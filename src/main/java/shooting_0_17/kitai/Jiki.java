/*
 * The player ship runs as a thread: every 20 ms run reads the static input flags, moves within the
 * applet bounds, fires normal or bomb shots, and checks body contact against the game's enemy
 * group. It can carry a right option, a left option and a barrier. move keeps them at fixed
 * offsets from the ship and drops any whose hp has fallen to 0 or below. setGroup keeps them on
 * the same group, and drawImage paints them after the ship. Normal and bomb shots share one
 * timestamp, and the loop stops once end() clears running.
 */
package shooting_0_17.kitai;

import java.applet.Applet;
import java.awt.Graphics;
import java.awt.Image;
import java.util.Date;
import java.util.Iterator;
import java.util.Vector;

import shooting_0_17.Shooting;
import shooting_0_17.game.Game;
import shooting_0_17.strategy.BombShotStrategy;
import shooting_0_17.strategy.ShotStrategy;

/**
 * 自機
 * 
 *
 */
public class Jiki extends Kitai implements Runnable{

	/**
	 * Time of the last normal or bomb shot. Both attack and bombAttack compare against it and
	 * reset it, and it starts at construction time, so the first shot waits one full interval.
	 */
	private Date date = new Date();
	/** 弾発射の間隔 ms */
	private int shotInterval;
	/** 終了用 */
	protected boolean running;
	
	/** 左移動 */
	public static boolean left;
	/** 右移動 */
	public static boolean right;
	/** 上移動 */
	public static boolean up;
	/** 下移動 */
	public static boolean down;
	/** 攻撃 */
	public static boolean attack;
	/** 爆弾攻撃 */
	public static boolean bombAttack;

	/** 爆弾の時の弾画像 */
	private Image bombShotImage;
	/** 爆弾発射ストラテジー */
	private ShotStrategy bombStrategy;
	/** 残りの爆弾の数 */
	private int bombCount;
	/** 爆弾の弾の幅 */
	private int bombWidth;
	/** 爆弾の弾の高さ */
	private int bombHeight;
	
	/** オプション(右) */
	private Option rightOption;
	/** オプション(左) */
	private Option leftOption;
	/** バリア */
	private Barrier barrier;

	public Jiki(Applet app, Game game, int x, int y, int w, int h, Image img, 
			int hp, int interval, Vector shot) {
		// Kitai gets attackRate 0, score 0 and a null Random; shot speed, move speed, sizes and
		// images then come from Shooting.config, where Integer.parseInt throws if a value is not
		// an integer.
		super(app, game, x, y, w, h, 0, img, hp, 0, null, shot);
		shotSpeed = Integer.parseInt(Shooting.config.get("HeroShotSpeed"));
		shotInterval = interval;
		speed = Integer.parseInt(Shooting.config.get("HeroNormalSpeed"));
		running = true;
		bombStrategy = new BombShotStrategy();
		// The ship starts with one bomb; bombAttack decrements it and refuses to fire at 0.
		bombCount = 1;
		bombWidth = Integer.parseInt(Shooting.config.get("HeroNormalBombWidth"));
		bombHeight = Integer.parseInt(Shooting.config.get("HeroNormalBombHeight"));
		
		shotImg = app.getImage(app.getDocumentBase(), Shooting.config.get("HeroNormalShotImage"));
		bombShotImage = app.getImage(app.getDocumentBase(), Shooting.config.get("HeroBombShotImage"));
		
		shotWidth = Integer.parseInt(Shooting.config.get("HeroNormalShotWidth"));
		shotHeight = Integer.parseInt(Shooting.config.get("HeroNormalShotHeight"));
	}


	/**
	 * 爆弾ストラテジーを取得する。
	 * @return ShotStrategy 
	 */
	public ShotStrategy getBombStrategy() {
		return bombStrategy;
	}

	/**
	 * 爆弾ストラテジーを設定する。
	 * @param strategy 爆弾ストラテジ
	 */
	public void setBombStrategy(ShotStrategy strategy) {
		bombStrategy = strategy;
	}

	/**
	 * 残り爆弾数を取得する。
	 * @return 残り爆弾数
	 */
	public int getBombCount() {
		return bombCount;
	}

	/**
	 * 残り爆弾数を設定する。
	 * @param i 残り爆弾数
	 */
	public void setBombCount(int i) {
		bombCount = i;
	}

	/**
	 * 爆弾の高さを取得する。
	 * @return 爆弾の高さ
	 */
	public int getBombHeight() {
		return bombHeight;
	}

	/**
	 * 爆弾の幅を取得する。
	 * @return 爆弾の幅
	 */
	public int getBombWidth() {
		return bombWidth;
	}

	/**
	 * 爆弾の高さを設定する。
	 * @param i 爆弾の高さ
	 */
	public void setBombHeight(int i) {
		bombHeight = i;
	}

	/**
	 * 爆弾の幅を設定する。
	 * @param i 爆弾の幅
	 */
	public void setBombWidth(int i) {
		bombWidth = i;
	}
	
	/**
	 * 弾発射の間隔を取得する。
	 * @return 弾発射の間隔
	 */
	public int getShotInterval() {
		return shotInterval;
	}

	/**
	 * 弾発射の間隔を設定する。
	 * @param i 弾発射の間隔
	 */
	public void setShotInterval(int i) {
		shotInterval = i;
	}

	/**
	 * アプレットを取得する。
	 * @return アプレット
	 */
	public Applet getApplet() {
		return applet;
	}

	/**
	 * グループを設定する。オプションとバリアにも設定する。
	 * @param gr Group（敵全体）
	 */
	public void setGroup(Group gr) {
		// Passing the group on to an existing option and barrier makes their explosions land in
		// the same group; ones added later get it inside addOption and addBarrier.
		group = gr;
		if(rightOption != null) rightOption.setGroup(group);
		if(leftOption != null) leftOption.setGroup(group);
		if(barrier != null) barrier.setGroup(group);
	}
	
	/**
	 * バリアをつける。自機の上にずらしてつける。
	 */
	public void addBarrier() {
		if(barrier == null) {
			// A call while a barrier exists does nothing. The barrier is as wide as the ship and
			// half as tall, with its top at y - height/2: a ship at y 400 with height 40 gets a
			// barrier at y 380 with height 20, ending at the ship's top.
			barrier = new Barrier(applet, game, x, y - height / 2, width, height / 2, 
					applet.getImage(applet.getDocumentBase(), Shooting.config.get("BarrierImage")),
					Integer.parseInt(Shooting.config.get("BarrierHP")), 
					shotInterval, shot);
			barrier.setGroup(group);
		}
	}

	/**
	 * オプションをつける。右左の順番でつける。
	 */
	public void addOption() {
		// The first call fills the right slot and the second the left; later calls do nothing
		// until a slot is cleared. With x 100 and width 40, the right option sits at 160 and the
		// left at 60, both half-size, at y + height/2, using the ship image.
		if(rightOption == null) {
			rightOption = new Option(applet, game, x + width + width / 2, y + height / 2, width / 2, height / 2, img
					, Integer.parseInt(Shooting.config.get("OptionHP")), shotInterval, shot);
			rightOption.setGroup(group);
		} else if(leftOption == null) {
			leftOption = new Option(applet, game, x - width, y + height / 2, width / 2, height / 2, img,
					Integer.parseInt(Shooting.config.get("OptionHP")), shotInterval, shot);
			leftOption.setGroup(group);
		}
	}

	/**
	 * 右オプションを取得する。
	 * @return 右オプション
	 */
	public Option getRightOption() {
		return rightOption;
	}

	/**
	 * 左オプションを取得する。
	 * @return 左オプション
	 */
	public Option getLeftOption() {
		return leftOption;
	}

	/**
	 * バリアを取得する。
	 * @return バリア
	 */
	public Barrier getBarrier() {
		return barrier;
	}

	/**
	 * 右オプションをnullにする。
	 */
	public void setRightOptionNull() {
		rightOption = null;
	}

	/**
	 * 左オプションをnullにする。
	 */
	public void setLeftOptionNull() {
		leftOption = null;
	}

	/**
	 * バリアをnullにする。
	 */
	public void setBarrierNull() {
		barrier = null;
	}

	public void damage(int damage) {
		hp = hp - damage;
		if(hp <= 0){
			dead = true;
		}
	}

	public void end() {
		running = false;
	}

	/**
	 * 移動などを行う。
	 * 
	 */
	public void run() {
		// The flags are static, so they are shared by every Jiki instance, Options included.
		while(running){
			try{
				Thread.sleep(20);
			} catch(InterruptedException e){
			}
			if(left)  {
				move(X, -speed);
				// The test looks one more step ahead than the move just made. With speed 5 and x
				// now 3, 3 - 5 < 0, so x snaps to 0.
				if(getX() - speed < 0) {
					setX(0);
				}
			}
			if(right)  {
				move(X, speed);
				// The right and bottom limits use the configured HeroWidth and HeroHeight, not the
				// width and height fields. With applet width 500 and HeroWidth 40, x clamps to
				// 460.
				if(getX() + speed + Integer.parseInt(Shooting.config.get("HeroWidth")) > applet.getWidth()) {
					setX(applet.getWidth() - Integer.parseInt(Shooting.config.get("HeroWidth")));
				}
			}
			if(up)  {
				move(Y, -speed);
				if(getY() - speed < 0) {
					setY(0);
				}
			}
			if(down)  {
				move(Y, speed);
				if(getY() + speed + Integer.parseInt(Shooting.config.get("HeroHeight")) > applet.getHeight()) {
					setY(applet.getHeight() - Integer.parseInt(Shooting.config.get("HeroHeight")));
				}
			}
			if(attack) {
				attack();
			}
			if(bombAttack) {
				bombAttack();
			}	
			
			// Contact is checked on every tick, whether or not any key is held.
			hitBody();
		}
	}

	/**
	 * 移動を行う。移動軸はXかY。mは移動量
	 * @param jiku 移動軸
	 * @param m 移動量
	 */
	public void move(int jiku, int m){
		// Options and barrier are repositioned from the ship's new coordinates rather than shifted
		// by m, so they cannot drift from their offsets.
		if(jiku == X){
			x = x + m;
			if(rightOption != null) rightOption.setX(x + width + width / 2);
			if(leftOption !=  null) leftOption.setX(x - width);
			if(barrier != null) barrier.setX(x);
		} else if(jiku == Y){
			y = y + m;
			if(rightOption != null) rightOption.setY(y + height / 2);
			if(leftOption != null) leftOption.setY(y + height / 2);
			// After a vertical move the barrier sits half a height above the hero, as addBarrier places it.
			if(barrier != null) barrier.setY(y - height / 2);
		}
		//HPがなくなったオプションとバリアを外す
		if(rightOption != null && rightOption.getHp() <= 0) rightOption = null;
		if(leftOption != null && leftOption.getHp() <= 0) leftOption = null;
		if(barrier != null && barrier.getHp() <= 0) barrier = null; 
	}

	/**
	 * Explosions never hurt. At most one hit is handled per tick: the hero is checked first, then
	 * the right option, left option and barrier.
	 */
	protected void hitBody() {
		// Enemies come from game.getGroup(), while explosions are added to this ship's group
		// field.
		Iterator it = game.getGroup().iterator();
		while(it.hasNext()) {
			Enemy enemy = (Enemy)it.next();
			if(enemy instanceof Explode) continue;
			//敵の当たり判定
			if((getX() - enemy.getX() < enemy.getWidth() && getX() - enemy.getX() >= 0
					&& getY() - enemy.getY() < enemy.getHeight() && getY() - enemy.getY() > -getHeight())
					|| (enemy.getX() - getX() < width && enemy.getX() - getX() > 0
							&& getY() - enemy.getY() < enemy.getHeight() && getY() - enemy.getY() > -getHeight())) {
				// Contact costs 1 hp per tick, so staying on an enemy drains about one point every
				// 20 ms.
				damage(1);
				group.addTeki(new Explode(applet, getGame(), getX(), getY(), 
						getWidth(), getHeight(), 0, 
						applet.getImage(applet.getDocumentBase(), Shooting.config.get("DeadImage")),
						10, 0, null, null));
				break;
			} else if(rightOption != null && rightOption.hitBody(enemy)) {
				break;
			} else if(leftOption != null && leftOption.hitBody(enemy)) {
				break;
			} else if(barrier != null && barrier.hitBody(enemy)) {
				break;
			}
		}
	}

	/**
	 * 攻撃する。オペレーション格納
	 * 
	 */
	public void attack(){
		//弾発射間隔による条件
		Date now = new Date();
		// With an interval of 200 and the last shot 150 ms ago, the method returns without firing
		// or touching date.
		if(now.getTime() - date.getTime() < shotInterval) {
			return;
		}
		date = new Date();
		// The strategy receives the ship's position and adds to the shared shot Vector. Each
		// option then attacks from its own position and checks its own timestamp.
		shotStrategy.shot(this, group, applet, game.getOffGra(), x, y, shotWidth, 
				shotHeight, shotSpeed, shotImg, shot, "group");

		if(rightOption != null) rightOption.attack();
		if(leftOption != null ) leftOption.attack();
	}

	/**
	 * 爆弾攻撃
	 */
	public void bombAttack() {
		//弾発射間隔による条件
		Date now = new Date();
		if(now.getTime() - date.getTime() < shotInterval) {
			return;
		}
		// The interval is checked before the count. An empty stock returns without resetting date,
		// so a normal shot is not delayed.
		if(bombCount == 0) {
			return;
		}
		bombCount--;
		date = new Date();
		// Bombs reuse the normal shotSpeed but take their own size, image and strategy.
		bombStrategy.shot(this, group, applet, game.getOffGra(), x, y, bombWidth, 
				bombHeight, shotSpeed, bombShotImage, shot, "group");
	}

	public void setDefault() {

	}

	/**
	 * イメージを描画する。オプションとバリアも描画する。
	 * @param g Graph
	 */
	public void drawImage(Graphics g) {
		// Drawing order is ship, right option, left option, barrier, so the barrier paints over
		// anything it overlaps.
		g.drawImage(img, x, y, width, height, applet);
		if(rightOption != null)
			g.drawImage(rightOption.getImg(), rightOption.getX(), rightOption.getY(), 
					rightOption.getWidth(), rightOption.getHeight(), applet);
		if(leftOption != null)
			g.drawImage(leftOption.getImg(), leftOption.getX(), leftOption.getY(), 
					leftOption.getWidth(), leftOption.getHeight(), applet);
		if(barrier != null)
			g.drawImage(barrier.getImg(), barrier.getX(), barrier.getY(), 
					barrier.getWidth(), barrier.getHeight(), applet);
	}
}
