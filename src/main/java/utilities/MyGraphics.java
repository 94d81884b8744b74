/*
 * Static helpers that draw one string inside a Container's insets, either centred or at a corner,
 * in a given font and colour. Each one saves the Graphics font and colour, sets the requested
 * ones, measures with the container's FontMetrics for that font, draws, and then restores both.
 */
package utilities;

import java.awt.Color;
import java.awt.Container;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Insets;

public class MyGraphics { // コンテナ内の指定位置に文字列を描画する

	public static void drawStringToCenter(Container container,Graphics g,Font font,Color color,String str){
		Font f = g.getFont();
		Color color0 = g.getColor();
		
		g.setFont(font);
		g.setColor(color);
		
		FontMetrics fm = container.getFontMetrics(g.getFont());
		Insets is = container.getInsets();
		
		// Centres within the inner width: width 400, zero insets and string width 100 give x =
		// 150.
		int x = (container.getWidth()-is.left-is.right-fm.stringWidth(str))/2+is.left;
		// y is a baseline, so the ascent is added to the top of the centred text box: height 300,
		// font height 20 and ascent 15 give 140 + 15 = 155.
		int y = (container.getHeight()-is.top-is.bottom-fm.getHeight())/2+is.top+fm.getAscent();
		
		g.drawString(str,x,y);
		
		g.setFont(f);
		g.setColor(color0);
	}
	
	public static void drawStringToLeftTop(Container container,Graphics g,Font font,Color color,String str){
		Font f = g.getFont();
		Color color0 = g.getColor();
		
		g.setFont(font);
		g.setColor(color);
		
		FontMetrics fm = container.getFontMetrics(g.getFont());
		Insets is = container.getInsets();
		
		g.drawString(str,is.left,fm.getAscent()+is.top);
		
		g.setFont(f);
		g.setColor(color0);
	}
	public static void drawStringToLeftBottom(Container container,Graphics g,Font font,Color color,String str){
		Font f = g.getFont();
		Color color0 = g.getColor();
		
		g.setFont(font);
		g.setColor(color);
		
		Insets is = container.getInsets();
		
		// The baseline sits on the inner bottom edge, so descenders fall below it, and no
		// FontMetrics are needed.
		g.drawString(str,is.left,container.getHeight()-is.bottom);
		
		g.setFont(f);
		g.setColor(color0);
	}
	
	public static void drawStringToRightTop(Container container,Graphics g,Font font,Color color,String str){
		Font f = g.getFont();
		Color color0 = g.getColor();
		
		g.setFont(font);
		g.setColor(color);
		
		FontMetrics fm = container.getFontMetrics(g.getFont());
		Insets is = container.getInsets();
		
		// Subtracting the string width aligns the text's end with the inner right edge.
		g.drawString(str,container.getWidth()-is.right-fm.stringWidth(str),fm.getAscent()+is.top);
		
		g.setFont(f);
		g.setColor(color0);
	}
	
	public static void drawStringToRightBottom(Container container,Graphics g,Font font,Color color,String str){
		Font f = g.getFont();
		Color color0 = g.getColor();
		
		g.setFont(font);
		g.setColor(color);
		
		FontMetrics fm = container.getFontMetrics(g.getFont());
		Insets is = container.getInsets();
		
		g.drawString(str,container.getWidth()-is.right-fm.stringWidth(str),container.getHeight()-is.bottom);
		
		g.setFont(f);
		g.setColor(color0);
	}
}
