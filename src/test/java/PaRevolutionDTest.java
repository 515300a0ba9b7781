/*
 * Checks the disk-method solid-of-revolution program end to end. Each test starts PaRevolutionD
 * through Harness with D_ARGS plus its own overrides, then takes the inspector panel from viewer
 * slot 10 and the project that panel holds. It drives text fields, buttons, sliders, checkboxes
 * and keys as AWT events, and reads results back from the project, from private fields and from
 * the display's name, which carries the volume text. Every test calls start first, because close
 * runs after each one and stops the applet held in the field.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Button;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Label;
import java.awt.Scrollbar;
import java.awt.TextField;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import jv.project.PvDisplayIf;

class PaRevolutionDTest {

	/**
	 * Set by start and shared by each test's assertions; close needs applet to be set.
	 */
	private PaRevolutionD applet;
	private PjRevolutionD_IP panel;
	private PjRevolutionD project;

	/**
	 * Later name=value pairs win over D_ARGS, so start("idiom=0") changes only the language and
	 * keeps f=x^2+1 on [0,2] with 4 disks.
	 */
	private void start(String... args) {
		applet = Harness.start(new PaRevolutionD(), Harness.D_ARGS, args);
		panel = (PjRevolutionD_IP) applet.m_viewer.getPanel(10);
		project = panel.m_pjRevolutionD;
	}

	@AfterEach
	void close() {
		Harness.close(applet);
	}

	/**
	 * The volume is compared as this exact text, for example "Approximated Volume:     6.2831853".
	 */
	private String title() {
		return ((Component) project.disp).getName();
	}

	/**
	 * A geometry counts as shown while the display's private m_geometries list holds it; the key
	 * and checkbox tests expect hiding to take it out of that list.
	 */
	@SuppressWarnings("unchecked")
	private boolean shown(Object geometry) {
		return ((List<Object>) Harness.field(project.disp, "m_geometries")).contains(geometry);
	}

	/** The slider of the inspector in holder. */
	private static Scrollbar slider(Container holder) {
		return Harness.find(holder, Scrollbar.class).get(0);
	}

	/**
	 * a and b are set without events; only entering f fires an update, which must read all three
	 * fields.
	 */
	private void update(String f, String a, String b) {
		panel.m_aTextField.setText(a);
		panel.m_bTextField.setText(b);
		Harness.enter(panel.m_fTextField, f);
	}

	@Test
	void startShowsTheVolumeTheTabsAndTheParameters() {
		start("idiom=0");

		// Worked value: with 4 disks of width 0.5 the smaller radii are the left ends, f = 1,
		// 1.25, 2, 3.25, whose squares sum to 17.125, and π·0.5·17.125 = 26.89988709.
		assertEquals("Volume aproximado:     26.89988709", title());
		List<String> tabs = new ArrayList<String>();
		for (Button tab : Harness.find(panel.tabPanel, Button.class).subList(0, 3))
			tabs.add(tab.getLabel());
		assertEquals(List.of("Par\u00e2metros", "Configura\u00e7\u00e3o", "Elementos"), tabs);
		assertEquals("x^2+1", panel.m_fTextField.getText());
		assertEquals("0", panel.m_aTextField.getText());
		assertEquals("2", panel.m_bTextField.getText());
	}

	@Test
	void updateRebuildsTheSolidAndTitlesItsVolume() {
		start();
		panel.m_fTextField.setText("1");
		Harness.press(panel.updateButton);

		// f=1 gives a cylinder of volume 2π = 6.2831853071…; rounding would show 6.28318531, so
		// the title is expected to cut to eight decimals and drop the trailing zero.
		assertEquals("Approximated Volume:     6.2831853", title());
		assertEquals(1.0, project.ssrf.getBounds()[1].getEntry(1), 1e-12);
		assertEquals(-1.2, project.axis1.getVertex(0).getEntry(0), 1e-12);

		// The fields take expressions: e^0 and e-e+1 both evaluate to 1, a cylinder of radius 1
		// and length 1, so the volume is π.
		update("e^0", "0", "e-e+1");
		assertEquals("Approximated Volume:     3.14159265", title());
	}

	@Test
	void updateFSamplesFFromAToBWhateverTheNumberOfDisks() {
		start("number_of_disks=8");
		// With f=x the meridian's last vertex, index nuLines, must sit at x=2 with value 2 even
		// with 8 disks, so the meridian sampling does not depend on number_of_disks.
		project.f = "x";
		assertEquals(0, project.updateF());
		assertEquals(2.0, project.meridianf.getVertex(project.nuLines).getEntry(2), 1e-12);
		assertEquals(2.0, project.meridianf.getVertex(project.nuLines).getEntry(1), 1e-12);
	}

	@Test
	void eachUpdateErrorIsShownOnItsFieldUntilAGoodUpdate() {
		start();
		Color error = new Color(255, 119, 119);
		// Cases are in return-code order: 1 bad a, 2 bad b, 3 bad f, 4 f undefined on [a,b] (1/x
		// at 0 in [-1,1]); flagged names the field each code turns red.
		String[][] cases = { { "x", "x+", "2", "Invalid input!" }, { "x", "0", "(", "Invalid input!" },
				{ "x+", "0", "2", "Invalid input!" },
				{ "1/x", "-1", "1", "f is not defined for some x between a and b!" } };
		TextField[] flagged = { panel.m_aTextField, panel.m_bTextField, panel.m_fTextField,
				panel.m_fTextField };
		for (int code = 0; code < cases.length; code++) {
			update(cases[code][0], cases[code][1], cases[code][2]);
			assertEquals(cases[code][3], panel.msgLabel.getText(), "code " + (code + 1));
			assertEquals(error, flagged[code].getBackground(), "code " + (code + 1));
		}
		// Failed updates keep the starting volume in the title.
		assertEquals("Approximated Volume:     26.89988709", title());

		update("1", "0", "2");
		assertEquals(" ", panel.msgLabel.getText());
		for (TextField field : flagged)
			assertEquals(Color.white, field.getBackground());
		assertEquals("Approximated Volume:     6.2831853", title());
	}

	@Test
	void aPoleOnlyTheDisksMeetLeavesThePanelQuietAndTheTitleUnchanged() {
		start("number_of_disks=8");
		String before = title();

		// The pole at 0.25 falls between the 20-step meridian samples 0.2 and 0.3 but on a disk
		// end, since 8 disks on [0,2] end at multiples of 0.25; only the disk update fails, and
		// the panel is expected to stay quiet.
		update("1/(x-0.25)", "0", "2");

		assertEquals(" ", panel.msgLabel.getText());
		assertEquals(before, title());
	}

	@Test
	void updateDisksReturnsTheCodeOfTheFirstBadInput() {
		start("number_of_disks=8");
		// The strings are set on the project directly, with no panel; code 4 comes from the same
		// pole at 0.25, and 0 means all inputs are good.
		String[][] cases = { { "x+", "2", "x" }, { "0", "(", "x" }, { "0", "2", "x+" },
				{ "0", "2", "1/(x-0.25)" }, { "0", "2", "x" } };
		int[] codes = { 1, 2, 3, 4, 0 };
		for (int i = 0; i < cases.length; i++) {
			project.a = cases[i][0];
			project.b = cases[i][1];
			project.f = cases[i][2];
			assertEquals(codes[i], project.updateDisks());
		}
	}

	@Test
	void disksTakeTheSmallerRadiusAndFrustaBothEnds() {
		// Two unit disks. Disks take the radius smaller in size: f=x-1 gives 0 on both, and f=x
		// gives 0 then 1, so π. Frusta use πh/3·(r1²+r1r2+r2²): f=x gives π/3 + 7π/3 = 8π/3, and
		// f=x-1 gives π/3 + π/3 = 2π/3.
		start("f=x-1", "number_of_disks=2");
		assertEquals(0.0, project.volume, 1e-12);

		project.f = "x";
		project.updateDisks();
		assertEquals(Math.PI, project.volume, 1e-12);

		project.method = 1;
		project.updateDisks();
		assertEquals(8 * Math.PI / 3, project.volume, 1e-12);

		project.f = "x-1";
		project.updateDisks();
		assertEquals(2 * Math.PI / 3, project.volume, 1e-12);
	}

	@Test
	void animateRunsTheOpeningUntilStopped() throws InterruptedException {
		start();
		Harness.press(panel.animateButton);
		assertEquals("Stop!", panel.animateButton.getLabel());
		assertEquals(new Color(255, 119, 119), panel.animateButton.getBackground());
		double[] seen = Harness.turnedAngles(project.angle, project.ssrf);
		assertTrue(seen[0] >= 10);
		// While running, the opening is (360 − angle) degrees in radians, for example angle 30
		// gives 330° ≈ 5.7596; turnedAngles waits for angle ≥ 10 so the timer is seen moving.
		assertEquals((360 - seen[0]) * Math.PI / 180, seen[1], 1e-12);

		Harness.press(panel.animateButton);
		assertEquals("Animate!", panel.animateButton.getLabel());
		assertFalse(project.getAnimation().isRunning());
	}

	@Test
	void slidersTurnAndRebuildTheSurfacesAndTheDisks() {
		start();
		// Slider value 90 opens ssra to 270° = 1.5π, while ssrd is expected to stay closed at 2π.
		Harness.slide(slider(panel.m_aPanel), 90);
		assertEquals(1.5 * Math.PI, project.ssra.m_angle, 1e-12);
		assertEquals(2 * Math.PI, project.ssrd.m_angle, 1e-12);

		Harness.slide(slider(panel.m_uPanel), 9);
		assertEquals(11, project.meridianf.getNumVertices());
		Harness.slide(slider(panel.m_vPanel), 7);
		// Surface vertices are meridian vertices times ring points: ssrf has 11×11 and ssrd 10×11,
		// with 10 = 2·4+2 for 4 disks.
		assertEquals(11 * 11, project.ssrf.getNumVertices());
		assertEquals(10 * 11, project.ssrd.getNumVertices());

		// Value 1 leaves 2 disks (6 = 2·2+2 meridian vertices); their radii f(0)=1 and f(1)=2 give
		// π·(1+4) = 5π = 15.70796326.
		Harness.slide(slider(panel.m_dPanel), 1);
		assertEquals(6, project.meridiand.getNumVertices());
		assertEquals("Approximated Volume:     15.70796326", title());
	}

	@Test
	void configurationSetsEachSurfacesTransparencyAndColour() {
		start();
		Container[] transparency = { panel.m_ftPanel, panel.m_atPanel, panel.m_btPanel, panel.m_dtPanel };
		Container[] colour = { project.f_pc_IP, project.a_pc_IP, project.b_pc_IP, project.d_pc_IP };
		SurfaceOfRevolution[] surfaces = { project.ssrf, project.ssra, project.ssrb, project.ssrd };
		for (int i = 0; i < 4; i++) {
			Harness.slide(slider(transparency[i]), 80);
			assertEquals(0.8, (Double) Harness.field(surfaces[i], "m_transparency"), 1e-12);
			// Scrollbar index 1 in each colour panel sets green.
			Harness.slide(Harness.find(colour[i], Scrollbar.class).get(1), 100);
			assertEquals(100, ((Color) Harness.field(surfaces[i], "m_elementColor")).getGreen());
		}
	}

	@Test
	void elementBoxesSwitchAxesGridsAndDepthCue() {
		start();
		// Here the x box governs axis3 and the y box axis1, so with both off only axis2 remains.
		Harness.check(panel.x_cb, false);
		Harness.check(panel.y_cb, false);
		assertFalse(shown(project.axis3));
		assertFalse(shown(project.axis1));
		assertTrue(shown(project.axis2));
		Harness.check(panel.x_cb, true);
		assertTrue(shown(project.axis3));

		Harness.check(panel.d_cb, false);
		assertEquals(false, Harness.field(project.ssrd, "m_showEdges"));
		assertFalse(project.d_show_edges);

		Harness.check(panel.i_cb, true);
		assertEquals(true, Harness.field(project.disp, "m_depthcue"));
	}

	@Test
	void keysHideSurfacesSwitchTheMethodAndChangeTheFieldOfView() {
		start();
		PvDisplayIf display = project.disp;
		// Key 4 toggles the disk surface, so two presses hide it and then show it again.
		Harness.key((Component) display, KeyEvent.VK_4);
		assertFalse(shown(project.ssrd));
		Harness.key((Component) display, KeyEvent.VK_4);
		assertTrue(shown(project.ssrd));

		Harness.key((Component) display, KeyEvent.VK_5);
		assertEquals(1, project.method);
		// Key 5 switches to frusta: ends f = 1, 1.25, 2, 3.25, 5 give the sum
		// 3.8125+8.0625+21.0625+51.8125 = 84.75, and π·0.5/3·84.75 = 44.37499623.
		assertEquals("Approximated Volume:     44.37499623", title());
		assertEquals("By The Conical Frustrum Method", ((Label) Harness.field(panel, "m_title")).getText());
		assertEquals("Frusta:", Harness.find(panel.m_dPanel, Label.class).get(0).getText());

		Harness.key((Component) display, KeyEvent.VK_8);
		// Each 8 lowers the field of view by 0.05 from 0.5; forty presses of 9 from 0.45 would
		// reach 2.45, so 2.0 is expected as the upper limit.
		assertEquals(0.45, (Double) Harness.field(project.cam, "m_fieldOfView"), 1e-12);
		for (int i = 0; i < 40; i++)
			Harness.key((Component) display, KeyEvent.VK_9);
		assertEquals(2.0, (Double) Harness.field(project.cam, "m_fieldOfView"), 1e-12);
		// The keys must change the camera the display itself uses, not a copy.
		assertSame(project.cam, display.getCamera());
	}
}
