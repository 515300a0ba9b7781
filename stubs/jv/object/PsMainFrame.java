/*
 * Stand-in for JavaView's class jv.object.PsMainFrame, written from this project's calls:
 * a window that hosts an applet outside a browser, as the programs' main methods do.
 */
package jv.object;

import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.applet.AudioClip;
import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

@SuppressWarnings("removal")
public class PsMainFrame extends Frame implements AppletStub, AppletContext {

	protected Applet m_applet;

	/** The parameters, from arguments written name=value. */
	protected Map<String, String> m_parameters = new HashMap<String, String>();

	protected Map<String, InputStream> m_streams = new HashMap<String, InputStream>();

	/**
	 * Holds applet, which reads args as its parameters and the current directory as its code
	 * and document base. Closing the window stops and destroys the applet and ends the program.
	 */
	public PsMainFrame(Applet applet, String[] args) {
		super(applet.getClass().getName());
		m_applet = applet;
		for (String arg : args) {
			int equals = arg.indexOf('=');
			if (equals > 0)
				m_parameters.put(arg.substring(0, equals), arg.substring(equals + 1));
		}
		applet.setStub(this);
		setLayout(new BorderLayout());
		add(applet, BorderLayout.CENTER);
		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				m_applet.stop();
				m_applet.destroy();
				dispose();
				System.exit(0);
			}
		});
	}

	// AppletStub

	public boolean isActive() {
		return isDisplayable();
	}

	public URL getDocumentBase() {
		return getCodeBase();
	}

	public URL getCodeBase() {
		try {
			return new File(System.getProperty("user.dir")).toURI().toURL();
		} catch (MalformedURLException e) {
			throw new IllegalStateException(e);
		}
	}

	public String getParameter(String name) {
		return m_parameters.get(name);
	}

	public AppletContext getAppletContext() {
		return this;
	}

	public void appletResize(int width, int height) {
		m_applet.setSize(width, height);
		pack();
	}

	// AppletContext

	public AudioClip getAudioClip(URL url) {
		return Applet.newAudioClip(url);
	}

	public Image getImage(URL url) {
		return Toolkit.getDefaultToolkit().getImage(url);
	}

	public Applet getApplet(String name) {
		return name.equals(m_applet.getName()) ? m_applet : null;
	}

	public Enumeration<Applet> getApplets() {
		return Collections.enumeration(Collections.singletonList(m_applet));
	}

	/** There is no browser to show a document in. */
	public void showDocument(URL url) {
	}

	public void showDocument(URL url, String target) {
	}

	public void showStatus(String status) {
		setTitle(m_applet.getClass().getName() + (status.isEmpty() ? "" : " - " + status));
	}

	public void setStream(String key, InputStream stream) {
		if (stream == null)
			m_streams.remove(key);
		else
			m_streams.put(key, stream);
	}

	public InputStream getStream(String key) {
		return m_streams.get(key);
	}

	public Iterator<String> getStreamKeys() {
		return m_streams.keySet().iterator();
	}
}
