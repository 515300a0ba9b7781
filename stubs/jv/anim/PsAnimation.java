/*
 * Stand-in for JavaView's class jv.anim.PsAnimation, written from this project's calls:
 * a timer that moves a time through an interval and tells its listening projects.
 */
package jv.anim;

import java.awt.Panel;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Timer;

import jv.object.PsObject;
import jv.project.PjProject;

public class PsAnimation extends PsObject {

	/** Keeps the time going back and forth between the bounds until stop(). */
	protected static final int REPEAT_BACK_AND_FORTH = 2;

	/** Milliseconds between two steps. */
	protected static final int DELAY = 40;

	protected List<PjProject> m_timeListeners = new ArrayList<PjProject>();

	protected double m_min, m_max = 1, m_step = 1, m_pageStep = 1;

	protected double m_time;

	/** +1 while the time grows, -1 while it falls. */
	protected int m_direction = 1;

	protected int m_repeat;

	protected Timer m_timer = new Timer(DELAY, e -> step());

	protected Panel m_panel = new Panel();

	/** Makes project a listener, and this animation the project's. */
	public void addTimeListener(PjProject project) {
		m_timeListeners.add(project);
		project.setAnimation(this);
	}

	public void setTimeInterval(double min, double max, double step, double pageStep) {
		m_min = min;
		m_max = max;
		m_step = step;
		m_pageStep = pageStep;
	}

	public void setTime(double time) {
		m_time = time;
	}

	public void setRepeat(int repeat) {
		m_repeat = repeat;
	}

	public void start() {
		m_timer.start();
	}

	public void stop() {
		m_timer.stop();
	}

	public boolean isRunning() {
		return m_timer.isRunning();
	}

	/** The panel of the animation's controls, which the projects hide. */
	public Panel getAnimationPanel() {
		return m_panel;
	}

	/**
	 * Moves the time one step and tells the listeners. At a bound the time turns back when it
	 * repeats back and forth, and otherwise stops there.
	 */
	protected void step() {
		double time = m_time + m_direction * m_step;
		if (time > m_max || time < m_min) {
			if (m_repeat != REPEAT_BACK_AND_FORTH) {
				stop();
				return;
			}
			m_direction = -m_direction;
			time = m_time + m_direction * m_step;
		}
		m_time = time;
		for (PjProject project : m_timeListeners)
			project.setTime(new PsTimeEvent(m_time));
	}
}

