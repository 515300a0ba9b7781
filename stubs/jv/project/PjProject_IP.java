/*
 * Stand-in for JavaView's class jv.project.PjProject_IP, written from this project's calls:
 * the inspector panel of a project, with a title above what a subclass adds.
 */
package jv.project;

import jv.object.PsPanel;

public class PjProject_IP extends PsPanel {

	public PjProject_IP() {
		if (getClass() == PjProject_IP.class)
			init();
	}

	/** Empties the panel for a subclass to fill. */
	public void init() {
		removeAll();
		m_title = null;
	}

	public void addTitle(String title) {
		setTitle(title);
	}
}
