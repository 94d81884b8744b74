/*
 * A half-size companion ship that reuses Jiki's shooting. Jiki.hitBody calls its hitBody for each
 * enemy after the ship's own test. A hit costs the option 1 hp and spawns an explosion, and
 * Jiki.move drops the option once its hp is 0 or below.
 */
package shooting_0_17.kitai;

import java.applet.Applet;
import java.awt.Image;
import java.util.Vector;

import shooting_0_17.Shooting;
import shooting_0_17.game.Game;

/**
 * オプション
 * 
 *
 */
public class Option extends Jiki {
	
	public Option(Applet app, Game game, int x, int y, int w, int h, Image img, 
			int hp, int interval, Vector shot) {
		// Going through Jiki's constructor gives the option the hero's configured shot speed, shot
		// size and images.
		super(app, game, x, y, w, h, img, hp, interval, shot);
	}
	
	/**
	 * 体当たりか否か
	 * @param enemy 敵機体
	 * @return 体当たりした場合true
	 */
	protected boolean hitBody(Enemy enemy) {
		//敵の当たり判定
		if((getX() - enemy.getX() < enemy.getWidth() && getX() - enemy.getX() >= 0
				&& getY() - enemy.getY() < enemy.getHeight() && getY() - enemy.getY() > -getHeight())
				|| (enemy.getX() - getX() < width && enemy.getX() - getX() > 0
						&& getY() - enemy.getY() < enemy.getHeight() && getY() - enemy.getY() > -getHeight())) {
			damage(1);
			group.addTeki(new Explode(applet, getGame(), getX(), getY(), 
					getWidth(), getHeight(), 0, 
					applet.getImage(applet.getDocumentBase(), Shooting.config.get("DeadImage")),
					10, 0, null, null));
			// Returning true ends Jiki.hitBody's enemy loop, so one contact is handled per tick.
			return true;
		}
		return false;
	}

}
