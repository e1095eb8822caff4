/*
 * A mutable holder for a key string and a value string. Both fields are public, and the
 * constructor stores its arguments without checks.
 */
package unnamed;

import calrarel.CalraRel;

final class StringPair3 {
	public String key;
	public String value;

	static {
		CalraRel.classLoaded("dcm");
	}

	public StringPair3(String key, String value) {
		this.key = key;
		this.value = value;
	}

	public static void staticClinitSuperClone() {
		calrarel.CalraRel.classLoaded("dcm");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
