/*
 * Contract for objects that advance themselves and paint onto a Graphics.
 */
package shooting_0_17;

import java.awt.Graphics;

public interface Drawable {
	public boolean run();
	public void drawImage(Graphics gra);
}
