/*
 * Stand-in for JavaView's class jv.object.PsConfig, written from this project's calls.
 */
package jv.object;

public class PsConfig {

	/** The version of this stand-in. */
	public static String getVersion() {
		return "stand-in 1.0";
	}
}
