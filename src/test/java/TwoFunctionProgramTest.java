/*
 * Runs one set of checks on both PaRevolutionX and PaRevolutionZ, which share no code. Each part
 * is reached by name through Harness.field: the viewer, panel slot 10, the project, its meridians,
 * surfaces and camera, and the panel's controls. Subclasses supply the applet and meridianPoint,
 * the coordinates each program gives a function value, so one assertion serves both layouts. Each
 * test starts with XZ_ARGS plus its overrides, and close stops the applet after each one.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.applet.Applet;
import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Scrollbar;
import java.awt.TextField;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import jv.geom.PgPolygon;
import jv.project.PgGeometry;
import jv.project.PjProject;
import jv.vecmath.PdVector;
import jv.viewer.PvViewer;

/**
 * The jobs of PaRevolutionX and PaRevolutionZ, which name their parts alike but share no code:
 * each subclass runs them on its own program.
 */
@SuppressWarnings("removal")
abstract class TwoFunctionProgramTest {

	/**
	 * Typed only by shared supertypes, because the two programs' own classes differ.
	 */
	private Applet applet;
	private Container panel;
	private PjProject project;

	abstract Applet newApplet();

	/** Where a meridian holds the value y of a function at x. */
	abstract double[] meridianPoint(double x, double y);

	private void start(String... args) {
		applet = Harness.start(newApplet(), Harness.XZ_ARGS, args);
		// m_viewer and m_project are not public, so both are read by field name.
		PvViewer viewer = (PvViewer) Harness.field(applet, "m_viewer");
		panel = viewer.getPanel(10);
		project = (PjProject) Harness.field(viewer, "m_project");
	}

	@AfterEach
	void close() {
		Harness.close(applet);
	}

	private Object part(String name) {
		return Harness.field(project, name);
	}

	private Object control(String name) {
		return Harness.field(panel, name);
	}

	/**
	 * text("f") is the field m_fTextField; the same pattern serves g, a and b.
	 */
	private TextField text(String name) {
		return (TextField) control("m_" + name + "TextField");
	}

	private static Scrollbar slider(Object holder) {
		return Harness.find((Container) holder, Scrollbar.class).get(0);
	}

	@SuppressWarnings("unchecked")
	private boolean shown(Object geometry) {
		return ((List<Object>) Harness.field(project.getDisplay(), "m_geometries")).contains(geometry);
	}

	/**
	 * g, a and b are set without events; entering f fires the single update that reads all four.
	 */
	private void update(String f, String g, String a, String b) {
		text("g").setText(g);
		text("a").setText(a);
		text("b").setText(b);
		Harness.enter(text("f"), f);
	}

	private void assertOnMeridian(String meridian, double x, double y) {
		// Only vertex 0 is checked, the meridian's start at x = a.
		PdVector v = ((PgPolygon) part(meridian)).getVertex(0);
		double[] expected = meridianPoint(x, y);
		for (int k = 0; k < 3; k++)
			assertEquals(expected[k], v.getEntry(k), 1e-12, meridian);
	}

	/**
	 * (7, 7, 7) is not where any function here puts vertex 0, so a 7 left behind proves that
	 * meridian was not rebuilt.
	 */
	private void mark(String meridian) {
		((PgPolygon) part(meridian)).setVertex(0, 7, 7, 7);
	}

	@Test
	void startShowsTheTabsAndTheParameters() {
		start();
		List<String> tabs = new ArrayList<String>();
		for (Button tab : Harness.find((Container) control("tabPanel"), Button.class).subList(0, 3))
			tabs.add(tab.getLabel());
		assertEquals(List.of("Parameters", "Configuration", "Elements"), tabs);
		assertEquals("x^2+1", text("f").getText());
		assertEquals("1", text("g").getText());
		assertEquals("0", text("a").getText());
		assertEquals("2", text("b").getText());
	}

	@Test
	void updateRebuildsOnlyTheFunctionThatChangedWhileTheEndsStay() {
		start();
		mark("meridianf");
		mark("meridiang");
		// Only f changes (x^2+1 to x), so meridiang keeps its mark; the next update changes only
		// g, so meridianf keeps its mark.
		update("x", "1", "0", "2");
		assertOnMeridian("meridianf", 0, 0);
		assertEquals(7, ((PgPolygon) part("meridiang")).getVertex(0).getEntry(0));

		mark("meridianf");
		update("x", "3", "0", "2");
		assertOnMeridian("meridiang", 0, 3);
		assertEquals(7, ((PgPolygon) part("meridianf")).getVertex(0).getEntry(0));

		mark("meridianf");
		mark("meridiang");
		// Moving a from 0 to 1 must rebuild both meridians, putting f=x at (1, 1) and g=3 at (1,
		// 3).
		update("x", "3", "1", "2");
		assertOnMeridian("meridianf", 1, 1);
		assertOnMeridian("meridiang", 1, 3);
		PgGeometry axis = (PgGeometry) part("axis3");
		assertNotEquals(0.0, axis.getVertex(1).getEntry(2));

		// a is evaluated too: e-2 ≈ 0.718, so meridianf starts at (e-2, e^(e-2)).
		update("e^x", "3", "e-2", "2");
		assertOnMeridian("meridianf", Math.E - 2, Math.exp(Math.E - 2));
	}

	@Test
	void eachReturnCodeIsShownOnItsFieldUntilAGoodUpdate() {
		start();
		Color error = new Color(255, 119, 119);
		String invalid = "Invalid input!";
		// Cases are in return-code order 1 to 6: bad a, bad b, bad f, f undefined, bad g, g
		// undefined (1/x at 0 in [-1,1]); the last column names the field turned red.
		String[][] cases = { { "x", "1", "x+", "2", invalid, "a" }, { "x", "1", "0", "(", invalid, "b" },
				{ "x+", "1", "0", "2", invalid, "f" },
				{ "1/x", "1", "-1", "1", "f is not defined for some x between a and b!", "f" },
				{ "x", "x+", "0", "2", invalid, "g" },
				{ "x", "1/x", "-1", "1", "g is not defined for some x between a and b!", "g" } };
		for (int code = 0; code < cases.length; code++) {
			String[] c = cases[code];
			update(c[0], c[1], c[2], c[3]);
			assertEquals(c[4], ((java.awt.Label) control("msgLabel")).getText(), "code " + (code + 1));
			assertEquals(error, text(c[5]).getBackground(), "code " + (code + 1));
		}

		// A good update must clear the message to a single space and whiten all four fields.
		update("x", "1", "0", "2");
		assertEquals(" ", ((java.awt.Label) control("msgLabel")).getText());
		for (String field : new String[] { "f", "g", "a", "b" })
			assertEquals(Color.white, text(field).getBackground());
	}

	@Test
	void animateOpensAllFourSurfacesUntilStopped() throws InterruptedException {
		start();
		Button animate = (Button) control("animateButton");
		Harness.press(animate);
		assertEquals("Stop!", animate.getLabel());
		SurfaceOfRevolution g = (SurfaceOfRevolution) part("ssrg");
		// Read on the event thread, where the timer turns the surface.
		double[] angle = { 2 * Math.PI };
		for (int i = 0; i < 100 && angle[0] > 1.9 * Math.PI; i++) {
			Thread.sleep(50);
			Harness.onEdt(() -> angle[0] = g.m_angle);
		}
		assertTrue(angle[0] <= 1.9 * Math.PI);

		Harness.press(animate);
		assertEquals("Animate!", animate.getLabel());
		assertFalse(project.getAnimation().isRunning());
	}

	@Test
	void slidersTurnAndRebuildAllFourSurfaces() {
		start();
		Harness.slide(slider(control("m_aPanel")), 90);
		// Slider 90 opens each of the four surfaces to 1.5π, that is 270°.
		for (String surface : new String[] { "ssrf", "ssrg", "ssra", "ssrb" })
			assertEquals(1.5 * Math.PI, ((SurfaceOfRevolution) part(surface)).m_angle, 1e-12);

		Harness.slide(slider(control("m_uPanel")), 9);
		Harness.slide(slider(control("m_vPanel")), 7);
		// ssrg follows the u samples, 11 × 11, while ssrb keeps a two-vertex meridian, 2 × 11.
		assertEquals(11 * 11, ((SurfaceOfRevolution) part("ssrg")).getNumVertices());
		assertEquals(2 * 11, ((SurfaceOfRevolution) part("ssrb")).getNumVertices());
	}

	@Test
	void configurationSetsEachSurfacesTransparencyAndColour() {
		start();
		for (String name : new String[] { "f", "g", "a", "b" }) {
			Object surface = part("ssr" + name);
			Harness.slide(slider(control("m_" + name + "tPanel")), 80);
			assertEquals(0.8, (Double) Harness.field(surface, "m_transparency"), 1e-12);
			// Scrollbar index 2 in each colour panel sets blue.
			Harness.slide(Harness.find((Container) part(name + "_pc_IP"), Scrollbar.class).get(2), 100);
			assertEquals(100, ((Color) Harness.field(surface, "m_elementColor")).getBlue());
		}
	}

	@Test
	void elementBoxesSwitchTheAxisOfTheirLabelGridsAndDepthCue() {
		start();
		// Axes are matched to boxes by the name on their second vertex, not by index, so the check
		// holds for either program's placement of x, y and z.
		for (String name : new String[] { "x", "y", "z" }) {
			Harness.check((Checkbox) control(name + "_cb"), false);
			for (String axis : new String[] { "axis1", "axis2", "axis3" }) {
				PgGeometry geometry = (PgGeometry) part(axis);
				String label = (String) Harness.field(geometry.getVertex(1), "m_name");
				assertEquals(!label.equals(name), shown(geometry), name + " box, " + label + " axis");
			}
			Harness.check((Checkbox) control(name + "_cb"), true);
		}

		Harness.check((Checkbox) control("g_cb"), false);
		assertEquals(false, Harness.field(part("ssrg"), "m_showEdges"));
		Harness.check((Checkbox) control("i_cb"), true);
		assertEquals(true, Harness.field(project.getDisplay(), "m_depthcue"));
	}

	@Test
	void keysHideSurfacesAndChangeTheFieldOfView() {
		start();
		Component display = (Component) project.getDisplay();
		// Key 2 toggles ssrg, so two presses hide it and then show it again.
		Harness.key(display, KeyEvent.VK_2);
		assertFalse(shown(part("ssrg")));
		Harness.key(display, KeyEvent.VK_2);
		assertTrue(shown(part("ssrg")));

		for (int i = 0; i < 20; i++)
			Harness.key(display, KeyEvent.VK_8);
		// Twenty presses of 8 bring the field of view down to 0.0 and no lower, and one press of 9
		// raises it by 0.05.
		assertEquals(0.0, (Double) Harness.field(part("cam"), "m_fieldOfView"), 1e-12);
		Harness.key(display, KeyEvent.VK_9);
		assertEquals(0.05, (Double) Harness.field(part("cam"), "m_fieldOfView"), 1e-12);
	}
}
