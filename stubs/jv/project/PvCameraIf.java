/*
 * Stand-in for JavaView's interface jv.project.PvCameraIf, written from this project's calls:
 * the camera of a display.
 */
package jv.project;

import jv.vecmath.PdVector;

public interface PvCameraIf {

	void setPosition(PdVector position);

	void setViewDir(PdVector direction);

	void setRoll(double degrees);

	void setFieldOfView(double fieldOfView);

	/** Makes the display show the camera's new settings. */
	boolean update(Object event);
}
