/*
 * Mutable pair of strings: the constructor sets both public fields, and callers may reassign
 * either one afterwards.
 */
package unnamed;

import calrarel.CalraRel;

final class StringPair {
	public String first;

	public String second;

	static {
		CalraRel.classLoaded("bey");
	}

	public StringPair(String first, String second) {
		this.first = first;
		this.second = second;
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bey");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
