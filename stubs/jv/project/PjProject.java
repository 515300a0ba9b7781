/*
 * Stand-in for JavaView's class jv.project.PjProject, written from this project's calls:
 * a project that puts its geometries on the display a viewer gives it, and may have an
 * animation.
 */
package jv.project;

import jv.anim.PsAnimation;
import jv.anim.PsTimeEvent;
import jv.object.PsObject;

public class PjProject extends PsObject {

	protected PvDisplayIf m_display;

	protected PsAnimation m_animation;

	public PjProject(String name) {
		setName(name);
		if (getClass() == PjProject.class)
			init();
	}

	/** Called by the viewer once the project has its display; a project adds its geometries. */
	public void start() {
	}

	/** Passes the update on to the panels and listeners, and redraws the display. */
	public boolean update(Object event) {
		super.update(event);
		if (m_display != null)
			m_display.update(this);
		return true;
	}

	public void addGeometry(PgGeometry geometry) {
		m_display.addGeometry(geometry);
	}

	public void removeGeometry(PgGeometry geometry) {
		m_display.removeGeometry(geometry);
	}

	public PvDisplayIf getDisplay() {
		return m_display;
	}

	/** Given by the viewer that selects this project. */
	public void setDisplay(PvDisplayIf display) {
		m_display = display;
	}

	public boolean hasAnimation() {
		return m_animation != null;
	}

	public PsAnimation getAnimation() {
		return m_animation;
	}

	/** Given by the animation this project listens to. */
	public void setAnimation(PsAnimation animation) {
		m_animation = animation;
	}

	/** Called at each step of the animation; a project that animates shows the new time. */
	public boolean setTime(PsTimeEvent event) {
		return false;
	}
}
