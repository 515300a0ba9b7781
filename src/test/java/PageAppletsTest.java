/*
 * Hosts CheckInput and PlaySound through Harness, which skips the frame field they lack. Their
 * public methods are called through AppletPage.call with standard output captured, as a page's
 * script would call them. check must print true for expressions the parser takes after its
 * rewriting, and false otherwise. PlaySound must turn a named clip file into a URL and load it,
 * and leave the unnamed clip's fields null.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

import javax.sound.sampled.AudioFileFormat;
import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;

import org.junit.jupiter.api.Test;

/** CheckInput and PlaySound hosted and called as AppletPage does for a web page. */
class PageAppletsTest {

	/** What AppletPage prints last for the line, on the event thread as the page calls it. */
	private static String call(Object applet, String line) {
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		PrintStream out = System.out;
		// System.out is swapped only around the call and restored in finally, so a failing call
		// cannot leave later output going into the buffer.
		System.setOut(new PrintStream(printed, true));
		try {
			Harness.onEdt(() -> AppletPage.call((java.applet.Applet) applet, line.split(" ")));
		} finally {
			System.setOut(out);
		}
		// \R matches any line break; only the last line counts, so anything printed before the
		// result is ignored.
		String[] lines = printed.toString().trim().split("\\R");
		return lines[lines.length - 1];
	}

	@Test
	void checkAcceptsWhatJepParsesAfterTheRewritingAndRejectsTheRest() {
		CheckInput applet = Harness.start(new CheckInput(), new String[0]);
		try {
			// Portuguese names such as Sen, tg and se pass, as does variable c; x+1 is well formed
			// but is expected to fail.
			assertEquals("true", call(applet, "check 2pi*Sen(c)+tg(c)"));
			assertEquals("true", call(applet, "check se(c,1,2)"));
			assertEquals("true", call(applet, "check e^c"));
			assertEquals("false", call(applet, "check sen(c)+"));
			assertEquals("false", call(applet, "check x+1"));
		} finally {
			Harness.close(applet);
		}
	}

	@Test
	void playSoundLoadsANamedClipAndDoesNothingForAnUnnamedOne() throws Exception {
		File wav = new File("target/test-sound.wav");
		// 800 signed 8-bit mono samples at 8 kHz make a 0.1 s tone, written so that a real WAV
		// file exists for the applet to load.
		byte[] samples = new byte[800];
		for (int i = 0; i < samples.length; i++)
			samples[i] = (byte) (100 * Math.sin(i * 0.35));
		AudioFormat format = new AudioFormat(8000, 8, 1, true, false);
		AudioSystem.write(new AudioInputStream(new ByteArrayInputStream(samples), format, samples.length),
				AudioFileFormat.Type.WAVE, wav);

		PlaySound applet = Harness.start(new PlaySound(), new String[] { "sound1FileName=target/test-sound.wav" });
		try {
			// The relative name resolves against the working directory to a file URL.
			assertEquals(wav.getAbsoluteFile().toURI().toURL(), applet.sound1Sound);
			assertNotNull(applet.sound1SoundData);
			assertNull(applet.sound2Sound);
			assertNull(applet.sound2SoundData);
			call(applet, "playSound1");
			// playSound2 runs with no second clip loaded, and the expected behaviour is that it
			// does nothing.
			call(applet, "playSound2");
			call(applet, "playSound3");
		} finally {
			Harness.close(applet);
		}
	}
}
