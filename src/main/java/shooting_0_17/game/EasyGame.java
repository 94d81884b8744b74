/*
 * Runs the easy difficulty. The constructor prepares the off-screen buffer, the scrolling
 * background, the random source, the enemy group and the player ship. run() then queues three
 * fixed waves through the inherited addEnemy, and waitEnemyDead blocks between waves until the
 * group is empty. The third wave ends with the boss, and run() returns without waiting, so
 * Game.paint detects the end of play through the boss field. The private helpers fix each enemy
 * type's size, hit points, attack rate and score, so the wave list only gives positions and
 * carried items.
 */
package shooting_0_17.game;

import java.applet.Applet;
import java.awt.Color;
import java.util.Random;
import java.util.Vector;

import shooting_0_17.Back;
import shooting_0_17.Shooting;
import shooting_0_17.kitai.Group;
import shooting_0_17.kitai.Jiki;
import shooting_0_17.strategy.DoubleShotStrategy;

public class EasyGame extends Game{   //EasyGameクラス


   //コンストラクタ
   public EasyGame(Applet applet){
      super(applet);
      // init must run inside the constructor because run(), addEnemy and addItem read rand,
      // drawable, group, jiki and offGra.
      init();
   }


   //初期化
   private void init(){
      score = 0;
      applet.setBackground(Color.white);
      // Off-screen buffer the size of the applet; Game.paint draws each frame into offGra, then
      // copies offImage to the screen in one call.
      offImage = applet.createImage(applet.getWidth(),applet.getHeight());
      offGra = offImage.getGraphics();
      drawable = new Vector();
      back = new Back(Back,0,-500,800,1000,-1,applet);
      new Thread(back).start();
      rand = new Random();
      group = new Group();
      // The ship starts at x 100 with its bottom edge on the applet's bottom edge (y = height
      // minus HeroHeight) and uses the easy-level shot interval; it shares the drawable Vector
      // that paint walks.
      jiki = new Jiki(applet,this,100,applet.getHeight() - HeroHeight,HeroWidth,HeroHeight,applet.getImage(applet.getDocumentBase(),Hero),15,EasyLevelShotInterval,drawable);
      jiki.addOption();
      // The player starts with one option and three bombs.
      jiki.setBombCount(3);
      new Thread(jiki).start();
      jiki.setShotStrategy(new DoubleShotStrategy());
      // Links ship and group in both directions so each can reach the other.
      jiki.setGroup(group);
      group.setJiki(jiki);
   }


   //ゲーム実行
   public void run(){
      //敵出現
      addEnemy_(100,-100);
      addEnemy_(200,-100);
      addEnemy_(300,-100);
      addEnemy_(400,-100);
      addEnemy_(50,-230);
      addEnemy_(150,-230);
      addEnemy_(250,-230);
      addEnemy_(100,-360);
      addEnemy_(250,-360);
      addEnemy_(400,-360,"SpeedUpItem");
      addEnemy_(30,-490);
      addEnemy_(160,-490,"ShotIntervalUpItem");
      addEnemy_(290,-490);
      addEnemy_(100,-620);
      addEnemy_(200,-620);
      addEnemy_(300,-620);
      addEnemy_(400,-620);
      addEnemy_(150,-750,"AddOptionItem");
      addEnemy_(300,-750);
      addEnemy_(450,-750);
      addEnemy_(100,-900);
      addEnemy_(200,-900);
      addEnemy_(300,-900);
      addEnemy_(400,-900);
      // Negative y places enemies above the top edge (AWT y grows downward); this three-way enemy
      // at -1800 sits far higher than the rest of wave one, and five enemies in this wave carry
      // items.
      addEnemy_ThreeWay(150,-1800,"ThreeWayShotItem");
      addEnemy_Straight(100,-1000);
      addEnemy_Straight(350,-1000);
      addEnemy_Straight(450,-1000);
      addEnemy_Straight(700,-1000);
      addEnemy_Straight(180,-2500);
      addEnemy_Straight(330,-2500);
      addEnemy_Straight(480,-2500);
      addEnemy_Straight(30,-4500);
      addEnemy_Straight(180,-4500);
      addEnemy_Straight(330,-4500);
      addEnemy_Straight(480,-4500);
      addEnemy_Straight(630,-4500);
      addEnemy_FiveWay(300,-750,"AddBombItem");
      addEnemy_FiveWay(500,-750);
      // Blocks this thread until group.getSize() reaches 0, so wave two is queued only after the
      // group is empty.
      waitEnemyDead();   //すべての敵が破壊されるのを待つ
      //敵出現
      addEnemy_(0,-100,"SpeedUpItem");
      addEnemy_(150,-100);
      addEnemy_(300,-100);
      addEnemy_(450,-100);
      addEnemy_(150,-230);
      addEnemy_(250,-230);
      addEnemy_(350,-230,"DoubleShotItem");
      addEnemy_(50,-360);
      addEnemy_(150,-360);
      addEnemy_(250,-360);
      addEnemy_(350,-360,"ShotIntervalUpItem");
      addEnemy_(450,-360);
      addEnemy_(100,-490);
      addEnemy_(210,-490,"AddOptionItem");
      addEnemy_(320,-490);
      addEnemy_(430,-490);
      addEnemy_(50,-620);
      addEnemy_(150,-620);
      addEnemy_(250,-620);
      addEnemy_(350,-620);
      addEnemy_(450,-620,"SpeedUpItem");
      addEnemy_(100,-750);
      addEnemy_(250,-750);
      addEnemy_(350,-750);
      addEnemy_(500,-750);
      addEnemy_ThreeWay(0,-1500,"ThreeWayShotItem");
      addEnemy_ThreeWay(200,-1500,"ThreeWayShotItem");
      addEnemy_Straight(100,-1000);
      addEnemy_Straight(350,-1000);
      addEnemy_Straight(450,-1000);
      addEnemy_Straight(700,-1000);
      addEnemy_Straight(30,-3000);
      addEnemy_Straight(180,-3000);
      addEnemy_Straight(330,-3000);
      addEnemy_Straight(480,-3000);
      addEnemy_Straight(630,-3000);
      addEnemy_FiveWay(300,-600);
      addEnemy_FiveWay(500,-600,"AddBombItem");
      // Same wait before the final wave.
      waitEnemyDead();
      //敵出現
      addEnemy_Straight(30,-300);
      addEnemy_Straight(130,-400);
      addEnemy_Straight(230,-500);
      addEnemy_Straight(330,-600,"AddBarrierItem");
      addEnemy_Straight(430,-700);
      addEnemy_Straight(530,-800);
      addEnemy_Straight(630,-900);
      addEnemy_Straight(730,-1000);
      addEnemy_Straight(730,-300);
      addEnemy_Straight(630,-400);
      addEnemy_Straight(530,-500);
      addEnemy_Straight(430,-600);
      addEnemy_Straight(330,-700);
      addEnemy_Straight(230,-800);
      addEnemy_Straight(130,-900);
      addEnemy_Straight(30,-1000);
      addEnemy_Homing(0,-500);
      addEnemy_Homing(200,-500);
      addEnemy_Homing(600,-500);
      addEnemy_Homing(800,-500);
      // Boss is 100 by 100 with 200 hit points, attack rate 8 and score 100; addEnemy stores it in
      // the boss field that isGameEnd checks for a clear.
      addEnemy("Boss",100,-900,100,100,200,8,100);
   }


   //敵の種類ごとの追加
   private void addEnemy_(int x,int y){
      // Arguments after the size are hp, attackRate and score: plain enemies 1/2/10, straight
      // 1/3/10, homing 8/3/50, three-way 15/4/50, five-way 10/2/20.
      addEnemy("Enemy",x,y,NormalEnemyWidth,NormalEnemyHeight,1,2,10);
   }
   private void addEnemy_(int x,int y,String itemName){
      addEnemy("Enemy",x,y,NormalEnemyWidth,NormalEnemyHeight,1,2,10,itemName);
   }
   private void addEnemy_Straight(int x,int y){
      addEnemy("StraightEnemy",x,y,NormalEnemyWidth,NormalEnemyHeight,1,3,10);
   }
   private void addEnemy_Straight(int x,int y,String itemName){
      addEnemy("StraightEnemy",x,y,NormalEnemyWidth,NormalEnemyHeight,1,3,10,itemName);
   }
   private void addEnemy_ThreeWay(int x,int y,String itemName){
      // Three-way and five-way sizes are read from config on each call instead of using the normal
      // enemy size.
      addEnemy("ThreeWayEnemy",x,y,Integer.parseInt(Shooting.config.get("ThreeWayEnemyWidth")),Integer.parseInt(Shooting.config.get("ThreeWayEnemyHeight")),15,4,50,itemName);
   }
   private void addEnemy_Homing(int x,int y){
      addEnemy("HomingEnemy",x,y,NormalEnemyWidth,NormalEnemyHeight,8,3,50);
   }
   private void addEnemy_FiveWay(int x,int y){
      addEnemy("FiveWayEnemy",x,y,Integer.parseInt(Shooting.config.get("FiveWayEnemyWidth")),Integer.parseInt(Shooting.config.get("FiveWayEnemyHeight")),10,2,20);
   }
   private void addEnemy_FiveWay(int x,int y,String itemName){
      addEnemy("FiveWayEnemy",x,y,Integer.parseInt(Shooting.config.get("FiveWayEnemyWidth")),Integer.parseInt(Shooting.config.get("FiveWayEnemyHeight")),10,2,20,itemName);
   }

}
