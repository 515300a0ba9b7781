/*
 * Checks PaRevolutionG, one surface turned from a meridian that the page edits point by point.
 * Each test gets a fresh applet with G_ARGS and drives its buttons, sliders, checkboxes, keys and
 * page calls. It then reads the project's meridian, surface, camera and display. Page calls go
 * through AppletPage.call on the event thread, the same path a web page's script takes.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Button;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Scrollbar;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import jv.geom.PgPolygonSet;
import jv.vecmath.PdVector;

class PaRevolutionGTest {

	private PaRevolutionG applet;
	private PjRevolutionG_IP panel;
	private PjRevolutionG project;

	/**
	 * Every test uses the same parameters, so start runs before each one; the project comes
	 * straight from the applet's m_p.
	 */
	@BeforeEach
	void start() {
		applet = Harness.start(new PaRevolutionG(), Harness.G_ARGS);
		panel = (PjRevolutionG_IP) applet.m_viewer.getPanel(10);
		project = applet.m_p;
	}

	@AfterEach
	void close() {
		Harness.close(applet);
	}

	@SuppressWarnings("unchecked")
	private boolean shown(Object geometry) {
		return ((List<Object>) Harness.field(project.disp, "m_geometries")).contains(geometry);
	}

	private static Scrollbar slider(Container holder) {
		return Harness.find(holder, Scrollbar.class).get(0);
	}

	private static void assertVertex(double x, double y, double z, PdVector v) {
		assertEquals(x, v.getEntry(0), 1e-12);
		assertEquals(y, v.getEntry(1), 1e-12);
		assertEquals(z, v.getEntry(2), 1e-12);
	}

	@Test
	void startShowsTheDisplayAndThePanelWithItsThreeTabs() {
		assertTrue(((Component) project.disp).isShowing());
		List<String> tabs = new ArrayList<String>();
		for (Button tab : Harness.find(panel.tabPanel, Button.class).subList(0, 3))
			tabs.add(tab.getLabel());
		assertEquals(List.of("Parameters", "Configuration", "Elements"), tabs);
		// 2 × 21: the two-vertex starting meridian times 21 ring points, which is nvLines=20 steps
		// plus the closing point.
		assertEquals(2 * 21, project.ssrf.getNumVertices());
	}

	@Test
	void pageCallsRespaceAndMoveTheMeridianAndTheSurfaceFollows() {
		// updateNumberOfPoints 4 respaces the meridian to z = -3, -1, 1, 3 at y=1; vertex i·21
		// starts ring i at zero turn, so it equals meridian vertex i.
		Harness.onEdt(() -> AppletPage.call(applet, new String[] { "updateNumberOfPoints", "4" }));
		assertEquals(4, project.meridianf.getNumVertices());
		assertEquals(4 * 21, project.ssrf.getNumVertices());
		for (int i = 0; i < 4; i++) {
			assertVertex(0, 1, -3 + 2 * i, project.meridianf.getVertex(i));
			assertVertex(0, 1, -3 + 2 * i, project.ssrf.getVertex(i * 21));
		}

		// updatePoint P2 2 1 moves meridian vertex 2 to y=2, z=1; vertex 2·21+10 lies 10 of 20
		// steps round the full turn, a half turn, so its y flips to -2.
		Harness.onEdt(() -> AppletPage.call(applet, new String[] { "updatePoint", "P2", "2", "1" }));
		assertVertex(0, 2, 1, project.meridianf.getVertex(2));
		assertVertex(0, 2, 1, project.ssrf.getVertex(2 * 21));
		assertVertex(0, -2, 1, project.ssrf.getVertex(2 * 21 + 10));
	}

	@Test
	void animateRunsTheOpeningUntilStopped() throws InterruptedException {
		Harness.press(panel.animateButton);
		assertEquals("Stop!", panel.animateButton.getLabel());
		double[] seen = Harness.turnedAngles(project.angle, project.ssrf);
		// The opening follows the animated angle, and a value below 2π shows the surface really
		// opened.
		assertEquals((360 - seen[0]) * Math.PI / 180, seen[1], 1e-12);
		assertTrue(seen[1] < 2 * Math.PI);

		Harness.press(panel.animateButton);
		assertEquals("Animate!", panel.animateButton.getLabel());
		assertFalse(project.getAnimation().isRunning());
	}

	@Test
	void slidersAndConfigurationTurnRebuildAndColourTheSurface() {
		// Slider 90 gives an opening of 270° = 1.5π; v slider 2 leaves 6 ring points, so 2 × 6
		// vertices.
		Harness.slide(slider(panel.m_aPanel), 90);
		assertEquals(1.5 * Math.PI, project.ssrf.m_angle, 1e-12);
		Harness.slide(slider(panel.m_vPanel), 2);
		assertEquals(2 * 6, project.ssrf.getNumVertices());

		Harness.slide(slider(panel.m_ftPanel), 80);
		assertEquals(0.8, (Double) Harness.field(project.ssrf, "m_transparency"), 1e-12);
		// The first colour scrollbar sets red; f_G=f_B=0 in G_ARGS, so red 10 gives (10, 0, 0).
		Harness.slide(Harness.find(project.f_pc_IP, Scrollbar.class).get(0), 10);
		assertEquals(new Color(10, 0, 0), Harness.field(project.ssrf, "m_elementColor"));
	}

	@Test
	void elementBoxesSwitchTheAxisOfTheirLabelTheGridAndTheDepthCue() {
		PgPolygonSet[] axes = { project.axis1, project.axis2, project.axis3 };
		java.awt.Checkbox[] boxes = { panel.x_cb, panel.y_cb, panel.z_cb };
		// Each axis's second vertex carries its letter, and box i must hide only that axis; each
		// box is turned back on before the next one so only one axis is hidden at a time.
		for (int i = 0; i < 3; i++) {
			assertEquals("xyz".substring(i, i + 1), Harness.field(axes[i].getVertex(1), "m_name"));
			Harness.check(boxes[i], false);
			for (int k = 0; k < 3; k++)
				assertEquals(k != i, shown(axes[k]));
			Harness.check(boxes[i], true);
		}

		Harness.check(panel.f_cb, false);
		assertEquals(false, Harness.field(project.ssrf, "m_showEdges"));
		Harness.check(panel.i_cb, true);
		assertEquals(true, Harness.field(project.disp, "m_depthcue"));
	}

	@Test
	void keysHideTheSurfaceAndChangeTheFieldOfView() {
		Component display = (Component) project.disp;
		// Key 1 toggles the surface, so two presses hide it and then show it again.
		Harness.key(display, KeyEvent.VK_1);
		assertFalse(shown(project.ssrf));
		Harness.key(display, KeyEvent.VK_1);
		assertTrue(shown(project.ssrf));

		// The field of view moves in steps of 0.05 from 0.5: one 9 gives 0.55, and two 8s give
		// 0.45.
		Harness.key(display, KeyEvent.VK_9);
		assertEquals(0.55, (Double) Harness.field(project.cam, "m_fieldOfView"), 1e-12);
		Harness.key(display, KeyEvent.VK_8);
		Harness.key(display, KeyEvent.VK_8);
		assertEquals(0.45, (Double) Harness.field(project.cam, "m_fieldOfView"), 1e-12);
	}
}
