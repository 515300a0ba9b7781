import java.applet.Applet;

/** PaRevolutionZ holds f(x) at (x, 0, f(x)) and turns it about the vertical axis. */
@SuppressWarnings("removal")
class PaRevolutionZTest extends TwoFunctionProgramTest {

	Applet newApplet() {
		return new PaRevolutionZ();
	}

	double[] meridianPoint(double x, double y) {
		return new double[] { x, 0, y };
	}
}
