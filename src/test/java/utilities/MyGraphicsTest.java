/*
 * Draws white HHHH on a black image the size of a panel, then checks that drawStringToCenter
 * centres the ink on the panel and gives back the Graphics colour.
 */
package utilities;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Panel;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.Test;

class MyGraphicsTest {

	@Test
	void drawStringToCenterPutsTheInkInTheMiddle() {
		Panel panel = new Panel();
		panel.setSize(400, 200);
		BufferedImage image = new BufferedImage(400, 200, BufferedImage.TYPE_INT_RGB);
		Graphics g = image.getGraphics();
		g.setColor(Color.red);
		MyGraphics.drawStringToCenter(panel, g, new Font("Serif", Font.BOLD, 30), Color.white, "HHHH");
		assertTrue(g.getColor() == Color.red);   // the caller's colour is given back
		// Bright blue marks the white ink, since red and the black background both have blue 0;
		// the centre of the box must be within 3 px of 200 across and 8 px of 100 down.
		int left = 400, right = 0, top = 200, bottom = 0;
		for (int y = 0; y < 200; y++) {
			for (int x = 0; x < 400; x++) {
				if ((image.getRGB(x, y) & 0xff) > 128) {
					left = Math.min(left, x); right = Math.max(right, x);
					top = Math.min(top, y); bottom = Math.max(bottom, y);
				}
			}
		}
		assertTrue(Math.abs((left + right) / 2 - 200) <= 3, left + ".." + right);
		assertTrue(Math.abs((top + bottom) / 2 - 100) <= 8, top + ".." + bottom);
	}
}
