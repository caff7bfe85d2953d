/*
 * An empty abstract base type plus an empty abstract nested subclass.
 */
package app.core;

public abstract class AbstractEntry {

	public static abstract class ConcreteEntry extends AbstractEntry {

	}
}
