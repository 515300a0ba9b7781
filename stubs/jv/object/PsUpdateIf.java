/*
 * Stand-in for JavaView's interface jv.object.PsUpdateIf, written from this project's calls:
 * whatever can be told that an object has changed.
 */
package jv.object;

public interface PsUpdateIf {

	/** Tells that event, usually the object that changed, has changed. */
	boolean update(Object event);
}
