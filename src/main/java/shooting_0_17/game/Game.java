/*
 * Base class for a difficulty level. It holds the shared game state: the ship, the enemy group,
 * the boss, the drawable list, the off-screen buffer and the score target. Subclasses call
 * addEnemy from run() to build enemies and items by reflection from names in Shooting.config. Key
 * events set static flags on Jiki. paint draws one frame off-screen, advances and prunes the
 * drawables, overlays the status text and any end message, then copies the frame to the screen.
 * paint returns true once isGameEnd sees the ship or the boss dead.
 */
package shooting_0_17.game;

import java.applet.Applet;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.KeyEvent;
import java.lang.reflect.Constructor;
import java.util.Iterator;
import java.util.Random;
import java.util.Vector;

import shooting_0_17.Back;
import shooting_0_17.Drawable;
import shooting_0_17.Shooting;
import shooting_0_17.item.Item;
import shooting_0_17.kitai.Enemy;
import shooting_0_17.kitai.Group;
import shooting_0_17.kitai.Jiki;
import shooting_0_17.shot.BombShot;

import utilities.MyGraphics;

public abstract class Game implements Runnable{   //ゲームクラス

   /**
    * Sum of the score values of every enemy created so far; isGameEnd treats reaching it as a
    * perfect clear.
    */
   protected int highScore = 0;
   /**
    * These fields are read from Shooting.config while the object is created, before the
    * constructor body runs; for the int fields Integer.parseInt throws NumberFormatException when
    * a key is absent or not a number.
    */
   protected String AddOptionItem = Shooting.config.get("AddOptionItemImage");
   protected Applet applet;
   protected Back back;
   protected String Back = Shooting.config.get("BackImage");
   protected Enemy boss;
   protected String Boss = Shooting.config.get("BossImage");
   protected String DoubleShotItem = Shooting.config.get("DoubleShotItemImage");
   protected Vector drawable;
   protected int EasyLevelShotInterval = Integer.parseInt(Shooting.config.get("EasyLevelShotInterval"));
   protected int NormalEnemyWidth = Integer.parseInt(Shooting.config.get("NormalEnemyWidth"));
   protected int NormalEnemyHeight = Integer.parseInt(Shooting.config.get("NormalEnemyHeight"));
   protected Group group;
   protected int HardLevelShotInterval = Integer.parseInt(Shooting.config.get("HardLevelShotInterval"));
   protected String Hero = Shooting.config.get("HeroImage");
   protected int HeroHeight = Integer.parseInt(Shooting.config.get("HeroHeight"));
   protected int HeroWidth = Integer.parseInt(Shooting.config.get("HeroWidth"));
   protected Jiki jiki;
   protected String NormalEnemy = Shooting.config.get("NormalEnemyImage1");
   protected int NormalLevelShotInterval = Integer.parseInt(Shooting.config.get("NormalLevelShotInterval"));
   protected Graphics offGra;
   protected Image offImage;
   protected Random rand;
   protected int score;
   protected String ShotIntervalUpItem = Shooting.config.get("ShotIntervalUpItemImage");
   protected String SpeedUpItem = Shooting.config.get("SpeedUpItemImage");
   protected String ThreeWayShotItem = Shooting.config.get("ThreeWayShotItemImage");
   protected String TyuBoss = Shooting.config.get("NormalEnemyImage2");
   protected String bossKobun = Shooting.config.get("NormalEnemyImage3");
   protected String FiveWayEnemyImage = Shooting.config.get("NormalEnemyImage4");


   //コンストラクタ
   public Game(Applet applet){
      this.applet = applet;
   }


   //敵を追加(①クラス名②X座標③Y座標④幅⑤高さ⑥残りHP⑦攻撃頻度⑧得点)
   protected Enemy addEnemy(String enemyClass,int x,int y,int width,int height,int hp,int attackRate,int score){
      // Ordinary enemies are returned; for the boss, or when construction throws, null is
      // returned.
      Enemy enemy = null;
      try{
         // Loads EnemyPackagePath + enemyClass and calls its first public constructor, which must
         // take these twelve arguments in this order; note attackRate comes before the image and
         // hp, unlike this method's parameter order.
         Constructor[] con = Class.forName(Shooting.config.get("EnemyPackagePath") + enemyClass).getConstructors();
         Object[] initArgs = {applet,this,new Integer(x),new Integer(y),new Integer(width),new Integer(height),new Integer(attackRate),
                             applet.getImage(applet.getDocumentBase(),Shooting.config.get("EnemyImageDirectory") + enemyClass + Shooting.config.get("EnemyImageExt")),
                             new Integer(hp),new Integer(score),rand,drawable};
         if(enemyClass=="Boss"){   //ボス(最後の敵)なら
            boss = (Enemy)con[0].newInstance(initArgs);
            group.addTeki(boss);
         }else{
            enemy = (Enemy)con[0].newInstance(initArgs);
            group.addTeki(enemy);
         }
         // Reached only when creation and addTeki succeed, so a failed enemy does not raise the
         // perfect-clear target.
         highScore += score;
      }catch(Exception e){
         e.printStackTrace();
      }
      return enemy;
   }


   //敵を追加(アイテムのクラス名を最後に追加)
   protected Enemy addEnemy(String enemyClass,int x,int y,int width,int height,int hp,int attackRate,int score,String itemName){
      Enemy enemy = addEnemy(enemyClass,x,y,width,height,hp,attackRate,score);
      if(enemy!=null) addItem(enemy,itemName);   // null for the boss or a failed enemy
      return enemy;
   }


   //アイテムを敵に追加
   private void addItem(Enemy enemy,String itemName){
      Item item = null;
      try{
         // Builds ItemPackagePath + itemName through its first public constructor, passing the
         // carrying enemy, the ship, the applet, the item image, the drawable list and offGra.
         Constructor[] con = Class.forName(Shooting.config.get("ItemPackagePath") + itemName).getConstructors();
         Object[] initArgs = {enemy,jiki,applet,
                             applet.getImage(applet.getDocumentBase(),Shooting.config.get("ItemImageDirectory") + itemName + Shooting.config.get("ItemImageExt")),
                             drawable,offGra};
         item = (Item)con[0].newInstance(initArgs);
      }catch(Exception e){
         e.printStackTrace();
      }
      // Also reached when construction threw, in which case the enemy gets a null item.
      enemy.setItem(item);
   }


   //各フィールドを取得
   public Group getGroup(){return group;}
   public Jiki getJiki(){return jiki;}
   public Graphics getOffGra(){return offGra;}


   //GameEndを判断する
   private boolean isGameEnd(){
      Font font = new Font(Shooting.config.get("GameEndFont"),Font.ITALIC,40);
      // Checked in order, so a dead ship means game over even if the boss is also dead; both boss
      // checks stay false until the last wave has created the boss.
      if(jiki.isDead()){   //Gameoverなら
         MyGraphics.drawStringToCenter(applet,offGra,font,Color.black,Shooting.config.get("GameOverText"));
         return true;
      }else if(jiki.getScore()>=getHighScore() && boss!=null && boss.isDead()){   //Perfectcrearなら
         MyGraphics.drawStringToCenter(applet,offGra,font,Color.black,Shooting.config.get("GamePerfectClearText"));
         return true;
      } else if(boss!=null && boss.isDead()){   //Crearなら
        MyGraphics.drawStringToCenter(applet,offGra,font,Color.black,Shooting.config.get("GameClearText"));
        return true;
      }
      return false;
   }


   //キーが押されたら
   public void keyPressed(KeyEvent event){
      //各キーを押している条件分岐
      if(event.getKeyCode()==KeyEvent.VK_LEFT){
         // The flags are static on Jiki, so they are shared by every Jiki; keyReleased clears the
         // same flags, so a key counts as held from press to release.
         Jiki.left = true;
      }
      if(event.getKeyCode()==KeyEvent.VK_RIGHT){
         Jiki.right = true;
      }
      if(event.getKeyCode()==KeyEvent.VK_UP){
         Jiki.up = true;
      }
      if(event.getKeyCode()==KeyEvent.VK_DOWN){
         Jiki.down = true;
      }
      if(event.getKeyCode()==KeyEvent.VK_Z){
         Jiki.attack = true;
      }
      if(event.getKeyCode()==KeyEvent.VK_X){
         Jiki.bombAttack = true;
      }
   }


   //キーが離れたら
   public void keyReleased(KeyEvent event){
      //各キーを押していない条件分岐
      if(event.getKeyCode()==KeyEvent.VK_LEFT){
         Jiki.left = false;
      }
      if(event.getKeyCode()==KeyEvent.VK_RIGHT){
         Jiki.right = false;
      }
      if(event.getKeyCode()==KeyEvent.VK_UP){
         Jiki.up = false;
      }
      if(event.getKeyCode()==KeyEvent.VK_DOWN){
         Jiki.down = false;
      }
      if(event.getKeyCode()==KeyEvent.VK_Z){
         Jiki.attack = false;
      }
      if(event.getKeyCode()==KeyEvent.VK_X){
         Jiki.bombAttack = false;
      }
   }


   //描画関係
   public boolean paint(Graphics g){
      // Collects the objects that finish this frame, up to 200 per frame.
      Drawable[] removes = new Drawable[200];
      int del = 0;
      // Clears the buffer, then draws from back to front: background, ship, enemy group, then the
      // other drawables, so later layers cover earlier ones.
      offGra.setColor(applet.getBackground());
      offGra.fillRect(0,0,applet.getWidth(),applet.getHeight());
      back.drawImage(offGra);
      jiki.drawImage(offGra);
      group.drawImage(offGra);
      // Iterating over a copy lets other threads add to drawable during the loop without
      // disturbing it.
      Iterator it = new Vector(drawable).iterator();   //a copy: other threads add shots meanwhile
      while(it.hasNext()){
         Drawable draw = (Drawable)it.next();
         // run() advances an object and returns true when it has finished. A finished BombShot is
         // removed only once it is wholly above the top edge, e.g. with height 40 it is dropped at
         // y -41 but kept at y -40.
         if(draw.run()){
            if(draw instanceof BombShot){
               if(((BombShot)draw).getY() < -((BombShot)draw).getHeight()){
                  removes[del++] = draw;
               }
            }else{
               removes[del++] = draw;
            }
         }
         // Still drawn this frame even when marked for removal.
         draw.drawImage(offGra);
      }
      // Drawn after the sprites so the text sits on top.
      paintString();   //文字列を描画
      // Finished objects are removed from the Vector once the loop over its copy has ended.
      for(int i=0;i<del;i++){
         drawable.remove(removes[i]);
      }
      // isGameEnd writes any end message into offGra, so it must run before the copy; both
      // branches show the frame, and the return value tells the caller whether play has ended.
      if(!isGameEnd()){   //まだゲームが終わっていなければ
          g.drawImage(offImage,0,0,applet);
          return false;
      }else{
          g.drawImage(offImage,0,0,applet);
          return true;
      }
   }


   //文字列の描画
   private void paintString(){
      offGra.setColor(Color.black);
      // While alive, the score, HP and bomb rows sit 60, 40 and 20 pixels above the bottom; each
      // hit point or bomb is a square from x 40 in 10-pixel steps, so 3 HP draws squares at 40, 50
      // and 60.
      if(jiki.getHp() > 0){   //生きていれば
         offGra.drawString("SCORE:" + jiki.getScore(),0,applet.getHeight()-60);
         offGra.drawString("HP　　:",0,applet.getHeight()-40);
         for(int i=0;i<jiki.getHp();i++){
            offGra.drawString("■",40+i*10,applet.getHeight()-40);
         }
         offGra.drawString("BOMB:",0,applet.getHeight()-20);
         for(int i=0;i<jiki.getBombCount();i++){
            offGra.drawString("■",40+i*10,applet.getHeight()-20);
         }
      }else{   //死んでいれば
         offGra.drawString("SCORE:" + jiki.getScore(),0,applet.getHeight()-40);
         offGra.drawString("HP:",0,applet.getHeight()-20);
      }
      offGra.setColor(applet.getBackground());
   }


   //抽象メソッド
   public abstract void run();


   //敵が全破壊するまで待つ
   public void waitEnemyDead(){
      // Polls the group size, sleeping EnemyDeadWaitTime milliseconds between checks, so it
      // returns up to one interval after the group empties; an interrupt is printed and polling
      // continues.
      while(group.getSize()>0){
         try{
            Thread.sleep(Integer.parseInt(Shooting.config.get("EnemyDeadWaitTime")));
         }catch(InterruptedException e){
             e.printStackTrace();
         }
      }
   }


   //最大得点を取得
   protected int getHighScore(){return highScore;}

}
