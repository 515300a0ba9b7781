/*
 * Stand-in for JavaView's class jv.anim.PsTimeEvent, written from this project's calls:
 * the time an animation has reached.
 */
package jv.anim;

public class PsTimeEvent {

	protected double m_time;

	public PsTimeEvent(double time) {
		m_time = time;
	}

	public double getTime() {
		return m_time;
	}
}
