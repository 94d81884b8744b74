package utilities;

import java.awt.Component;

/*
	Keeps refreshing a component: calls repaint() on it, then sleeps
	interval ms, over and over.
 */
public class Repaint implements Runnable {

	private Component component;
	private int interval;

	public Repaint(Component component,int interval) {
		this.component = component;
		this.interval = interval;
	}

	public void run() {
		while(true) {
			component.repaint();
			try {
				Thread.sleep(interval);
			}catch(InterruptedException e) {
				e.printStackTrace();
			}
		}
	}
}
