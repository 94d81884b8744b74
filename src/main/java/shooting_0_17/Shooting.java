/*
 * Applet that shows a title screen with three difficulty buttons, starts the chosen Game on its
 * own thread, and hands painting and key events to that game. The start flag switches between
 * title and game, and started guards the one-time launch of a repaint thread. Buttons are hidden
 * by shrinking them to zero size, not by removing them.
 */
package shooting_0_17;

import java.applet.Applet;
import java.awt.Button;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import shooting_0_17.game.EasyGame;
import shooting_0_17.game.Game;
import shooting_0_17.game.HardGame;
import shooting_0_17.game.NormalGame;

import utilities.MyGraphics;
import utilities.Repaint;

public class Shooting extends Applet implements ActionListener, KeyListener
{
	public static Config config = new Config();
	/**
	 * Parsed when the class loads, so a missing or non-numeric config value fails class
	 * initialization.
	 */
	public static int jikiWidth = Integer.parseInt(config.get("HeroWidth")),
		jikiHeight = Integer.parseInt(config.get("HeroHeight")),
		tekiNormalWidth = Integer.parseInt(config.get("NormalEnemyWidth")),
		tekiNormalHeight = Integer.parseInt(config.get("NormalEnemyHeight"));
	private int buttonWidth = 100, buttonHeight = 25;//button 默认大小
	/**
	 * started is never set back to false, so the repaint thread is launched once per applet
	 * instance, not once per game.
	 */
	private boolean start, started;//start = true，游戏开始了，start = false，游戏没开始
	private Button titleButton, easyButton, normalButton, hardButton;
	private Game game;
	protected Graphics offGra; //offscreen image
    protected Image offImage; //offscreen image
    
	public void init()
	{
		start = false;
		started = false;
		titleButton = new Button(config.get("ToTitleButtonText"));
		easyButton = new Button(config.get("EasyLevelButtonText"));//easy button
		normalButton = new Button(config.get("NormalLevelButtonText"));
		hardButton = new Button(config.get("HardLevelButtonText"));
		titleButton.addActionListener(this);
		easyButton.addActionListener(this);
		normalButton.addActionListener(this);
		hardButton.addActionListener(this);
		add(titleButton);
		add(easyButton);
		add(normalButton);
		add(hardButton);

		easyButton.addKeyListener(this);
		normalButton.addKeyListener(this);
		hardButton.addKeyListener(this);
		this.addKeyListener(this);

		// Built from the applet's size as known at init; the title screen draws into this buffer
		// and then copies it to the screen in one step.
		offImage=createImage(getWidth(), getHeight());
        offGra=offImage.getGraphics();
	}

	public void paint(Graphics g)//画面运行
	{
		// Title screen is redrawn on every paint, reloading each image through getImage.
		if (!start)//游戏没开始，显示入门画面
		{
			//title img
			offGra.drawImage(getImage(getDocumentBase(), config.get("BackImage")), 0, 0, 800, 1000,this);
			//jiki img
			offGra.drawImage(getImage(getDocumentBase(), config.get("HeroImage")), 450, 400, 
				Integer.parseInt(config.get("HeroWidth")), Integer.parseInt(config.get("HeroHeight")),this);
			//jiki shot img
			offGra.drawImage(getImage(getDocumentBase(), config.get("HeroNormalShotImage")), 465, 100, 15, 15,this);
			offGra.drawImage(getImage(getDocumentBase(), config.get("HeroNormalShotImage")), 465, 250, 15, 15,this);
			//teki img
			offGra.drawImage(getImage(getDocumentBase(), config.get("NormalEnemyImage1")), 310, 70, 
				Integer.parseInt(config.get("NormalEnemyWidth")), Integer.parseInt(config.get("NormalEnemyHeight")),this);
			offGra.drawImage(getImage(getDocumentBase(), config.get("NormalEnemyImage2")), 550, 70,
				Integer.parseInt(config.get("NormalEnemyWidth")), Integer.parseInt(config.get("NormalEnemyHeight")),this);

			// Zero size hides the button while it stays added and keeps its listener.
			titleButton.setSize(0, 0);//hidden the button
			easyButton.setSize(buttonWidth, buttonHeight);
			normalButton.setSize(buttonWidth, buttonHeight);
			hardButton.setSize(buttonWidth, buttonHeight);
			easyButton.setLocation(230, 10);
			normalButton.setLocation(350, 10);
			hardButton.setLocation(470, 10);
			MyGraphics.drawStringToCenter(this, offGra, new Font(config.get("GameTitleFont"), Font.BOLD, 50), Color.black, config.get("GameTitle"));
			g.drawImage(offImage,0,0,this);
		}
		else if (start)//游戏开始了
		{
			if (!started)
			{
				// The repaint thread keeps calling for paints, so game frames are drawn without
				// any other trigger.
				new Thread(new Repaint(this, Integer.parseInt(config.get("RepaintInterval")))).start();//开线程，就是一直刷新画面
				started = true;
			}
			// game.paint reports true once the game has ended; only then is the To Title button
			// given a visible size.
			boolean end = game.paint(g);
			if (end)//end = true，显示TO TITLE button
			{
				titleButton.setSize(buttonWidth, buttonHeight);
				titleButton.setLocation(350, 10);
			}
		}
	}

    /**
     * Skips the default clear-then-paint of update, so each frame is drawn straight over the last
     * one.
     */
    public void update(Graphics g) {paint(g);}
	
	public void keyPressed(KeyEvent e)//键盘监听
	{
		// Keys are dropped before a game exists, because game is null until a difficulty button is
		// pressed.
		if (!start) return;
		game.keyPressed(e);
	}
 
    public void keyReleased(KeyEvent e)
    {
		if (!start) return;
		game.keyReleased(e);
	}

	public void keyTyped(KeyEvent e) {}

	public void actionPerformed(ActionEvent e)//各button状态
	{
		if (!start)//本来是游戏没开始的时候，显示入门画面，有了这个start difficulty后，就开始游戏
		{
			// Chooses the Game subclass from the pressed button; only these three buttons are
			// visible while start is false.
			if (e.getSource() == normalButton )//如果是普通按键
				game = new NormalGame(this);
			else if (e.getSource() == easyButton )//如果是easy button
				game = new EasyGame(this);
			else if(e.getSource() == hardButton )//如果是困难按键
				game = new HardGame(this);
			// The game runs on its own thread, separate from the AWT thread that delivers these
			// events.
			new Thread(game).start();
			start = true;//start了后，就变成true，不会再进入到这个if中
			easyButton.setSize(0, 0);//hidden the button
			normalButton.setSize(0, 0);
			hardButton.setSize(0, 0);
		}

		// Checked separately from the block above; the To Title button only has a visible size
		// while start is true.
		if (e.getSource() == titleButton)//隐藏to title，并且显示三个模式按键
		{
			// Ends the current game's jiki before returning, so that game no longer acts on it.
			game.getJiki().end();
			titleButton.setSize(0, 0);
			easyButton.setSize(buttonWidth, buttonHeight);
			normalButton.setSize(buttonWidth, buttonHeight);
			hardButton.setSize(buttonWidth, buttonHeight);
			// With start false the next paint draws the title screen again and key events are
			// ignored.
			start = false;
		}
	}
}
