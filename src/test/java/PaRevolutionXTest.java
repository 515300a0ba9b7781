import java.applet.Applet;

/** PaRevolutionX holds f(x) at (0, f(x), x) and turns it about the third coordinate. */
@SuppressWarnings("removal")
class PaRevolutionXTest extends TwoFunctionProgramTest {

	Applet newApplet() {
		return new PaRevolutionX();
	}

	double[] meridianPoint(double x, double y) {
		return new double[] { 0, y, x };
	}
}
