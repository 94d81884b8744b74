/*
 * Holds the game's settings as string key/value pairs, filled once per instance by an initializer
 * block and read through get. Image entries are paths relative to the applet's document base, and
 * numeric entries are decimal strings that callers convert with Integer.parseInt. The version
 * string also builds the package prefixes stored under EnemyPackagePath and ItemPackagePath.
 */
package shooting_0_17;

import java.util.Hashtable;

public class Config {
	/**
	 * Untyped table whose keys and values are all Strings, so get can cast every value it finds.
	 */
	private Hashtable table = new Hashtable();
	{
		
		// Must match the package name, because it is spliced into the package-path entries below.
		String version = "0_17";
		// Both directories hold the same value, so every image path below starts with the same
		// folder.
		String enemyImageDirectory = "shooting_gazou/";
		String itemImageDirectory = "shooting_gazou/";
			
		table.put("GameTitle", "シューティング ver 0.17");
		table.put("GameTitleFont", "Serif");
		table.put("EasyLevelButtonText", "Easy Level");
		table.put("NormalLevelButtonText", "Normal Level");
		table.put("HardLevelButtonText", "Hard Level");
		table.put("ToTitleButtonText", "To Title");
		table.put("GameEndFont", "Serif");
		table.put("GameClearText", "Game Clear!!!");
		table.put("GamePerfectClearText", "Game Perfect Clear!!!");
		table.put("GameOverText", "Game Over!!!");

		// Path is resolved against the document base by Shooting's getImage calls, giving document
		// base + "shooting_gazou/Hero.gif".
		table.put("HeroImage", enemyImageDirectory + "Hero.gif");
		table.put("NormalEnemyImage1", enemyImageDirectory + "Enemy.gif");
		table.put("NormalEnemyImage2", enemyImageDirectory + "ThreeWayEnemy.gif");
		table.put("NormalEnemyImage3", enemyImageDirectory + "HomingEnemy.gif");
		table.put("NormalEnemyImage4", enemyImageDirectory + "FiveWayEnemy.gif");

		table.put("BossImage", itemImageDirectory + "Boss.gif");
		table.put("BackImage", itemImageDirectory + "BackTown.jpg");

		table.put("HeroWidth", "30");
		table.put("HeroHeight", "30");
		table.put("NormalEnemyWidth", "30");
		table.put("NormalEnemyHeight", "30");
		table.put("ThreeWayEnemyWidth", "40");
		table.put("ThreeWayEnemyHeight", "40");
		table.put("FiveWayEnemyWidth", "60");
		table.put("FiveWayEnemyHeight", "60");

		// Same value at all three levels, so the difficulty setting does not change this interval.
		table.put("EasyLevelShotInterval", "400");
		table.put("NormalLevelShotInterval", "400");
		table.put("HardLevelShotInterval", "400");

		table.put("HeroShotSpeed", "13");//英雄的子弹上升速度
		table.put("HeroNormalShotWidth", "10");
		table.put("HeroNormalShotHeight", "10");
		table.put("HeroNormalBombWidth", "60");//英雄的大招的宽度
		table.put("HeroNormalBombHeight", "60");//英雄的大招的高度
		// Enemy and boss shot speeds are negative while HeroShotSpeed is positive, so the sign
		// separates the two directions of travel.
		table.put("EnemyNormalShotSpeed", "-13");
		table.put("StraightEnemyShotSpeed", "-13");
		table.put("ThreeWayEnemyShotSpeed", "-8");
		table.put("FiveWayEnemyShotSpeed", "-8");
		table.put("BossKobunShotSpeed", "-13");
		table.put("BossShotSpeed", "-8");//Boss 子弹速度

		table.put("EnemyNormalShotWidth", "10");
		table.put("EnemyNormalShotHeight", "10");
		table.put("StraightEnemyShotWidth", "10");
		table.put("StraightEnemyShotHeight", "30");
		table.put("ThreeWayEnemyShotWidth", "10");
		table.put("ThreeWayEnemyShotHeight", "10");
		table.put("FiveWayEnemyShotWidth", "10");
		table.put("FiveWayEnemyShotHeight", "10");
		table.put("BossKobunShotWidth", "20");
		table.put("BossKobunShotHeight", "20");
		table.put("BossShotWidth", "30");
		table.put("BossShotHeight", "15");

		table.put("HeroNormalSpeed", "6");
		table.put("EnemyNormalSpeed", "8");

		table.put("HeroNormalShotImage", itemImageDirectory + "Shot.gif");
		table.put("HeroBombShotImage", itemImageDirectory + "BombShot.gif");//英雄的bomb shot

		table.put("EnemyNormalShotImage", itemImageDirectory + "EnemyShot.gif");
		table.put("BossShotImage", itemImageDirectory + "BossShot.gif");

		table.put("EnemyImageDirectory", enemyImageDirectory);
		table.put("EnemyImageExt", ".gif");
		// Ends with a dot, giving "shooting_0_17.kitai." so that a bare class name can be appended
		// to form a qualified name.
		table.put("EnemyPackagePath", "shooting_" + version + ".kitai.");

		table.put("ItemImageDirectory", itemImageDirectory);
		table.put("ItemImageExt", ".gif");
		table.put("ItemPackagePath", "shooting_" + version + ".item.");
		
		table.put("SpeedUpItemImage", itemImageDirectory + "SpeedUpItem.gif");
		table.put("DoubleShotItemImage", itemImageDirectory + "DoubleShotItem.gif");
		table.put("ThreeWayShotItemImage", itemImageDirectory + "ThreeWayShotItem.gif");
		table.put("ShotIntervalUpItemImage", itemImageDirectory + "ShotIntervalUpItem.gif");
		
		table.put("AddOptionItemImage", itemImageDirectory + "AddOptionItem.gif");//关于option升级的物品
		table.put("AddBarrierItemImage", itemImageDirectory + "AddBarrierItem.gif");
		table.put("BarrierImage", itemImageDirectory + "Barrier.gif");
		
		// Stored as strings like every other number, so readers must parse them as integers.
		table.put("OptionHP", "3");//option的HP
		table.put("BarrierHP", "3");//barrier的HP

		table.put("ItemWidth", "15");
		table.put("ItemHeight", "15");
		table.put("ItemDropSpeed", "-8");

		table.put("DeadImage", itemImageDirectory + "Explode.gif");

		// Read by Shooting and handed to the Repaint thread started when the first game begins.
		table.put("RepaintInterval", "20");
		table.put("EnemyDeadWaitTime", "1500");
	}

	/**
	 * Returns null for a key that was never put; passing that to Integer.parseInt throws
	 * NumberFormatException.
	 */
	public String get(String key) {
		return (String)this.table.get(key);
	}
}
