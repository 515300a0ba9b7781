/*
 * Stand-in for JavaView's class jv.viewer.PvCamera, written from this project's calls:
 * the settings of a display's camera.
 */
package jv.viewer;

import jv.project.PvCameraIf;
import jv.vecmath.PdVector;

public class PvCamera implements PvCameraIf {

	protected PvDisplay m_display;

	protected PdVector m_position = new PdVector(0, 0, 1);

	protected PdVector m_viewDir = new PdVector(0, 0, -1);

	/** Degrees. */
	protected double m_roll;

	protected double m_fieldOfView = 0.5;

	public PvCamera(PvDisplay display) {
		m_display = display;
	}

	public void setPosition(PdVector position) {
		m_position.copy(position);
	}

	public void setViewDir(PdVector direction) {
		m_viewDir.copy(direction);
	}

	public void setRoll(double degrees) {
		m_roll = degrees;
	}

	public void setFieldOfView(double fieldOfView) {
		m_fieldOfView = fieldOfView;
	}

	public boolean update(Object event) {
		return m_display.update(this);
	}
}
