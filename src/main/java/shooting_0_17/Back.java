/*
 * Scrolls a background image: run shifts y by mv every 50 ms on its own thread, and drawImage
 * wraps y past the bottom before painting.
 */
package shooting_0_17;

import java.applet.Applet;
import java.awt.Graphics;
import java.awt.Image;

public class Back implements Runnable {
	private Image back;
	private int x, y, width, height;
	private Applet applet;
	private int mv;
	public Back(String back, int x, int y, int width, int height, int mv, Applet applet) {
		this.back = applet.getImage(applet.getDocumentBase(), back);
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		this.mv = mv;
		this.applet = applet;
	}
	
	public void run() {
		while (true) {
			move(mv);
			try {
				Thread.sleep(50);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
	}
	public void move(int y) {
		// Subtracts, so a negative mv such as -2 moves the image down 2 pixels per tick.
		this.y = this.y - y;
	}
	public void drawImage(Graphics g) {
		// wrap back to the top once the image has scrolled past the bottom
		if (this.y > applet.getHeight()) {
			this.y = -height;
		}
		g.drawImage(back, x, y, width, height, applet);
		
	}
}
