/*
 * Stand-in for the applet host (a browser's Java plug-in or appletviewer), which JDK 17 no longer
 * ships. It does the host's part and no more: it creates the applet named by an <applet code width
 * height> tag's values, serves it as AppletStub and AppletContext, shows it in a Frame and calls
 * init() and start(); closing the window calls stop() and destroy() and ends the program.
 */
package appletviewer;

import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.applet.AudioClip;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.InputStream;
import java.net.URL;
import java.util.Enumeration;
import java.util.Iterator;

public class AppletViewer implements AppletStub, AppletContext {

	private Applet applet;
	private URL base;
	private Frame frame;

	/**
	 * Arguments: applet class, width, height; by default shooting_0_17.Shooting 800 600.
	 */
	public static void main(String[] args) throws Exception {
		String code = args.length > 0 ? args[0] : "shooting_0_17.Shooting";
		int width = args.length > 1 ? Integer.parseInt(args[1]) : 800;
		int height = args.length > 2 ? Integer.parseInt(args[2]) : 600;
		// on the event thread, so that no paint comes before init
		EventQueue.invokeAndWait(() -> {
			try {
				new AppletViewer(code, width, height);
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		});
	}

	public AppletViewer(String code, int width, int height) throws Exception {
		Class<?> cls = Class.forName(code);
		// document base = code base = the folder the applet class was loaded from
		base = cls.getProtectionDomain().getCodeSource().getLocation();
		applet = (Applet)cls.getDeclaredConstructor().newInstance();
		applet.setStub(this);
		applet.setPreferredSize(new Dimension(width, height));
		frame = new Frame(code);
		frame.add(applet);
		frame.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				applet.stop();
				applet.destroy();
				System.exit(0);
			}
		});
		frame.pack();
		frame.setVisible(true);
		// init needs a displayable applet, so it runs after the Frame is shown
		applet.init();
		applet.start();
	}

	public Applet getApplet() {return applet;}
	public Frame getFrame() {return frame;}

	// AppletStub
	public boolean isActive() {return true;}
	public URL getDocumentBase() {return base;}
	public URL getCodeBase() {return base;}
	public String getParameter(String name) {return null;}
	public AppletContext getAppletContext() {return this;}
	public void appletResize(int width, int height) {}

	// AppletContext
	public Image getImage(URL url) {return Toolkit.getDefaultToolkit().getImage(url);}
	public AudioClip getAudioClip(URL url) {return null;}
	public Applet getApplet(String name) {return null;}
	public Enumeration<Applet> getApplets() {return null;}
	public void showDocument(URL url) {}
	public void showDocument(URL url, String target) {}
	public void showStatus(String status) {}
	public void setStream(String key, InputStream stream) {}
	public InputStream getStream(String key) {return null;}
	public Iterator<String> getStreamKeys() {return null;}
}
