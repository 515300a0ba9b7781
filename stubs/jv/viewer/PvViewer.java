/*
 * Stand-in for JavaView's class jv.viewer.PvViewer, written from this project's calls:
 * what joins an applet, its projects, a display and the selected project's inspector.
 */
package jv.viewer;

import java.applet.Applet;
import java.awt.Frame;
import java.util.ArrayList;
import java.util.List;

import jv.object.PsPanel;
import jv.project.PjProject;
import jv.project.PvDisplayIf;

@SuppressWarnings("removal")
public class PvViewer {

	protected Applet m_applet;

	protected Frame m_frame;

	protected List<PjProject> m_projects = new ArrayList<PjProject>();

	protected PjProject m_project;

	protected PvDisplay m_display;

	/** The selected project's inspector, made once. */
	protected PsPanel m_panel;

	public PvViewer(Applet applet, Frame frame) {
		m_applet = applet;
		m_frame = frame;
	}

	/** The applet's parameter of that name. */
	public String getParameter(String name) {
		return m_applet.getParameter(name);
	}

	public void addProject(PjProject project) {
		m_projects.add(project);
	}

	/** Gives project the display and starts it. */
	public void selectProject(PjProject project) {
		m_project = project;
		m_panel = null;
		project.setDisplay(getDisplay());
		project.start();
	}

	public PvDisplayIf getDisplay() {
		if (m_display == null)
			m_display = new PvDisplay();
		return m_display;
	}

	/** The selected project's inspector. */
	public PsPanel getPanel(int which) {
		if (m_panel == null)
			m_panel = m_project.newInspector("_IP");
		return m_panel;
	}

	public void showPanel(int which) {
		getPanel(which).setVisible(true);
	}

	/** Nothing to resume: a stopped animation starts again from its project's button. */
	public void start() {
	}

	/** Halts a running animation. */
	public void stop() {
		for (PjProject project : m_projects)
			if (project.hasAnimation())
				project.getAnimation().stop();
	}

	public void destroy() {
		stop();
		m_projects.clear();
		m_project = null;
	}
}
