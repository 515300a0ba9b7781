/*
 * Stand-in for JavaView's interface jv.project.PvDisplayIf, written from this project's calls:
 * a display that shows geometries through a camera.
 */
package jv.project;

import java.awt.Color;
import java.awt.event.KeyListener;

public interface PvDisplayIf {

	void setEnabledZBuffer(boolean enabled);

	void setBackgroundColor(Color color);

	/** Fits the view to the bounds of the geometries shown. */
	void fit();

	void setLightingModel(int model);

	PvCameraIf getCamera();

	void showDepthcue(boolean show);

	/** Redraws. */
	boolean update(Object event);

	void addGeometry(PgGeometry geometry);

	void removeGeometry(PgGeometry geometry);

	void addKeyListener(KeyListener listener);

	void setName(String name);

	/** Shows the display's name as its title. */
	void showTitle(boolean show);
}
