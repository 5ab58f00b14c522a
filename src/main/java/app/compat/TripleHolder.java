/*
 * Holds three parts fixed at construction; the constructor takes a SecondaryPartImpl but the field
 * exposes it as SecondaryPart.
 */
package app.compat;

public final class TripleHolder {
	public final PrimaryPart primary;
	public final SecondaryPart secondary;
	public final TertiaryPart tertiary;

	public TripleHolder(PrimaryPart primary, SecondaryPartImpl secondary, TertiaryPart tertiary) {
		this.primary = primary;
		this.secondary = secondary;
		this.tertiary = tertiary;
	}
}
