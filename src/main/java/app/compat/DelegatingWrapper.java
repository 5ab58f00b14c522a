/*
 * Forwards each lookup to a replaceable delegate and throws IllegalStateException while none is
 * set.
 */
package app.compat;

public final class DelegatingWrapper extends Lookup {
	public Lookup delegate;

	@Override
	public final Object get(LookupKey key) {
		Lookup element = delegate;
		if (element == null) {
			throw new IllegalStateException();
		}
		return element.get(key);
	}
}
