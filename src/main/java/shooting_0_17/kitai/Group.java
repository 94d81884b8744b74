package shooting_0_17.kitai;

import java.awt.Graphics;
import java.util.Iterator;
import java.util.Vector;

/**
 * グループクラス:KITAIの集合を管理する
 *
 */
public class Group
{
	/** グループ */
	private Vector group = new Vector();
	/** 自機 */
	private Jiki jiki;
	/**
	 * 敵をとりだす
	 * @param i 位置
	 */
	public Kitai get(int i)
	{
		return (Kitai)group.get(i);
	}
	/**
	 * 自機取得
	 * @return 自機
	 */
	public Jiki getJiki()
	{
		return jiki;
	}
	/**
	 * 自機セット
	 * @param jiki 自機
	 */
	public void setJiki(Jiki jiki)
	{
		this.jiki=jiki;
	}
	/**
	 * グループ取得
	 * @return group グループ
	 */
	public Vector getGroup()
	{
		return group;
	}
	/**
	 * グループセット
	 * @param group グループ
	 */
	public void setGroup(Vector group)
	{
		this.group=group;
	}
	/**
	 * 敵を追加する
	 * @param teki 敵
	 */
	public void addTeki(Enemy teki)
	{
		// 敵リストに追加
		this.group.add(teki);
		// The group is set before the thread starts, so the enemy's thread runs with it in place.
		// Every enemy gets its own thread.
		teki.setGroup(this);
		// スレッド走らせる
		new Thread(teki).start();
	}
	/**
	 * 敵を削除する
	 * @param teki 敵
	 */
	public void removeTeki(Enemy teki)
	{
		this.group.remove(teki);
	}
	/**
	 * イテレータ取得
	 * @return Iterator イテレータ
	 */
	public Iterator iterator()
	{
		// over a copy, as other threads add and remove while it is walked
		return new Vector(this.group).iterator();
	}
	/**
	 * グループの数取得
	 * @return group グループの数
	 */
	public int getSize()
	{
		return this.group.size();
	}
	/**
	 * グループを描く
	 * @param g グラフィック
	 */
	public void drawImage(Graphics g)
	{
		for(Iterator it = iterator();it.hasNext();)
		{
			Kitai kitai = (Kitai)it.next();
			// 死んでいたら、KITAIリストから削除
			if(kitai.isDead())
			{
				// At most one dead or off-screen entry goes per call, and the rest skip drawing
				// that frame.
				group.remove(kitai);
				return;
			}
			// アプレットより外におちていたらKITAIリストから削除
			if(kitai.getY()>jiki.getApplet().getHeight())
			{
				group.remove(kitai);
				return;
			}
			g.drawImage(kitai.getImg(),kitai.getX(),kitai.getY(),kitai.getWidth(),kitai.getHeight(),null);
		}
	}
	/**
	 * 死んでいるかどうかを判断
	 * @return true : 死んでいる, false: 生きている
	 */
	public boolean isDead()
	{
		// グループの数が0以下のとき、true
		if(group.size()<=0)return true;
		return false;
	}

}
