/*
 * Checks that Se, max and min work inside f: with nuLines=4 on [0,2], each meridian y must be
 * max(x, 1.5) unless x-1 is zero, where it is min(x, 0.5).
 */
import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class ParserFunctionsTest {

	@Test
	void maxMinAndSeWorkInsideFAsTheProjectsParseIt() {
		PaRevolutionD applet = Harness.start(new PaRevolutionD(), Harness.D_ARGS,
				"f=Se(x-1, max(x, 1.5), min(x, 0.5))", "nuLines=4");
		try {
			PjRevolutionD project = ((PjRevolutionD_IP) applet.m_viewer.getPanel(10)).m_pjRevolutionD;
			// x = 0, 0.5, 1, 1.5, 2: the condition x-1 is zero only at x = 1.
			double[] expected = { 1.5, 1.5, 0.5, 1.5, 2 };
			for (int i = 0; i < expected.length; i++)
				assertEquals(expected[i], project.meridianf.getVertex(i).getEntry(1), 1e-12);
		} finally {
			Harness.close(applet);
		}
	}
}
