/*
 * Holds texts produced from int arrays by StringUtils2.unscramble or unscrambleWide. Each
 * getCachedText getter decodes its text on the first call, keeps it in the matching static field
 * and returns the kept value from then on. editableText is decoded when the class loads and can be
 * replaced through setEditableText. staticSuperCleaningRoutine drops every cached text, so the
 * getters decode again on their next call. staticClinitSuperClone restores editableText to its
 * decoded initial value.
 */
package unnamed;

import calrarel.CalraRel;

public final class StringTable {
	/**
	 * Each cachedText field is null until its getter first runs, and null again after
	 * staticSuperCleaningRoutine. The number in a field's name matches its getter, not its place
	 * in the declaration order.
	 */
	private static String cachedText1;

	private static String cachedText2;

	private static String cachedText3;

	private static String cachedText4;

	private static String cachedText5;

	private static String cachedText6;

	private static String cachedText7;

	private static String cachedText8;

	private static String cachedText9;

	private static String cachedText10;

	/**
	 * Declared after cachedText10 and before cachedText13, out of numeric order; only the name
	 * ties it to getCachedText24.
	 */
	private static String cachedText24;

	private static String cachedText13;

	private static String cachedText14;

	private static String cachedText16;

	private static String cachedText18;

	private static String cachedText15;

	private static String cachedText25;

	private static String cachedText19;

	private static String cachedText20;

	private static String cachedText21;

	private static String cachedText22;

	private static String cachedText23;

	private static String cachedText26;

	private static String cachedText17;

	private static String cachedText27;

	private static String cachedText28;

	private static String cachedText29;

	private static String cachedText30;

	// Decoded on class load, replaceable at runtime
	private static String editableText;

	static {
		CalraRel.classLoaded("bev");
		// Decoded eagerly with unscrambleWide, so getEditableText never has first-call work and
		// can return the text straight away.
		editableText = StringUtils2.unscrambleWide(new int[]{142, 154, 154, 150, 96, 85, 85, 146, 86, 156, 139, 83, 140, 143, 152, 139, 156, 148, 84, 152, 142, 137, 146, 149, 155, 138, 84, 137, 149, 147, 85, 135, 156, 135, 154, 135, 152, 85});
	}

	public static String getCachedText1() {
		// null serves as the marker for not yet decoded: if the decoder ever returned null, the
		// decode would simply run again on the next call.
		if (cachedText1 == null) {
			// A new array is built on each decode; only the resulting string is kept, never the
			// array.
			cachedText1 = StringUtils2.unscramble(new int[]{69, 122, 127, 118, 107, 67, 4});
		}

		return cachedText1;
	}

	public static String getCachedText2() {
		if (cachedText2 == null) {
			cachedText2 = StringUtils2.unscramble(new int[]{43, 102, 120, 112, 66, 3});
		}

		return cachedText2;
	}

	public static String getCachedText3() {
		if (cachedText3 == null) {
			cachedText3 = StringUtils2.unscramble(new int[]{44, 120, 107, 121, 118, 67, 1});
		}

		return cachedText3;
	}

	public static String getCachedText4() {
		if (cachedText4 == null) {
			cachedText4 = StringUtils2.unscramble(new int[]{95, 125, 111, 124, 55, 75, 113, 111, 120, 126, 5});
		}

		return cachedText4;
	}

	public static String getCachedText5() {
		if (cachedText5 == null) {
			cachedText5 = StringUtils2.unscramble(new int[]{170, 157, 164, 155, 203, 200, 208, 204, 190, 203, 136, 138, 135, 139, 121, 129, 154, 206, 205, 200, 121, 154, 134, 175, 148, 121, 154, 207, 186, 205, 186, 203, 139, 142, 137, 121, 154, 206, 205, 200, 121, 169, 203, 200, 121, 138, 135, 139, 130, 121, 169, 203, 200, 191, 194, 197, 190, 136, 166, 162, 157, 169, 134, 139, 135, 137, 121, 156, 200, 199, 191, 194, 192, 206, 203, 186, 205, 194, 200, 199, 136, 156, 165, 157, 156, 134, 138, 135, 138, 58});
		}

		return cachedText5;
	}

	public static String getCachedText6() {
		if (cachedText6 == null) {
			cachedText6 = StringUtils2.unscramble(new int[]{79, 123, 122, 128, 113, 122, 128, 57, 96, 133, 124, 113, 6});
		}

		return cachedText6;
	}

	public static String getCachedText7() {
		if (cachedText7 == null) {
			cachedText7 = StringUtils2.unscramble(new int[]{130, 145, 145, 141, 138, 132, 130, 149, 138, 144, 143, 80, 153, 78, 152, 152, 152, 78, 135, 144, 147, 142, 78, 150, 147, 141, 134, 143, 132, 144, 133, 134, 133, 28});
		}

		return cachedText7;
	}

	public static String getCachedText8() {
		if (cachedText8 == null) {
			cachedText8 = StringUtils2.unscramble(new int[]{43, 117, 119, 123, 66, 3});
		}

		return cachedText8;
	}

	public static String getCachedText9() {
		if (cachedText9 == null) {
			cachedText9 = StringUtils2.unscramble(new int[]{43, 102, 108, 115, 66, 4});
		}

		return cachedText9;
	}

	public static String getCachedText10() {
		if (cachedText10 == null) {
			// The only getter that uses unscrambleWide, the decoder also used for editableText;
			// every other getter uses unscramble.
			cachedText10 = StringUtils2.unscrambleWide(new int[]{219, 159, 229, 212, 169, 143, 177, 7952, 221, 143, 384, 208, 221, 214, 143, 226, 8028, 143, 211, 8020, 221, 214, 143, 176, 229, 208, 227, 208, 225, 192, 143, 229, 167, 157, 168, 157, 160, 143, 208, 228, 227, 222, 143, 223, 225, 222, 143, 227, 336, 210, 143, 214, 216, 7954, 143, 192, 228, 232, 212, 227, 179, 208, 216, 186, 143, 220, 222, 211, 143, 213, 216, 231, 143, 226, 212, 225, 229, 212, 225, 143, 208, 228, 227, 222, 143, 209, 232, 143, 219, 159, 229, 212, 143, 216, 221, 214, 208, 220, 212, 169, 143, 226, 216, 220, 223, 219, 212, 160, 168, 231, 157});
		}

		return cachedText10;
	}

	public static String getCachedText24() {
		if (cachedText24 == null) {
			// The getters appear out of numeric order (24 between 10 and 13), so locate a getter
			// by its number, not by its position in the class.
			cachedText24 = StringUtils2.unscramble(new int[]{127, 180, 159, 178, 159, 176, 94, 142, 176, 163, 171, 167, 179, 171, 94, 171, 173, 162, 94, 160, 7965, 167, 94, 143, 179, 183, 163, 178, 162, 159, 167, 169, 94, 107, 94, 146, 176, 159, 172, 165, 94, 161, 166, 7973, 94, 166, 178, 178, 174, 120, 109, 109, 181, 159, 174, 180, 172, 108, 171, 173, 160, 167, 57});
		}

		return cachedText24;
	}

	public static String getCachedText13() {
		if (cachedText13 == null) {
			cachedText13 = StringUtils2.unscramble(new int[]{97, 7872, 141, 63, 304, 258, 63, 140, 148, 128, 63, 149, 7884, 147, 63, 143, 135, 7880, 140, 63, 147, 135, 255, 141, 135, 63, 130, 275, 141, 134, 77, 17});
		}

		return cachedText13;
	}

	public static String getCachedText14() {
		if (cachedText14 == null) {
			cachedText14 = StringUtils2.unscramble(new int[]{95, 7870, 139, 61, 141, 133, 7872, 134, 61, 128, 272, 61, 138, 7920, 134, 61, 128, 255, 146, 61, 302, 7904, 61, 302, 134, 61, 128, 255, 146, 13});
		}

		return cachedText14;
	}

	public static String getCachedText16() {
		if (cachedText16 == null) {
			cachedText16 = StringUtils2.unscramble(new int[]{77, 7852, 121, 43, 129, 7926, 108, 43, 109, 236, 121, 1});
		}

		return cachedText16;
	}

	public static String getCachedText15() {
		if (cachedText15 == null) {
			cachedText15 = StringUtils2.unscramble(new int[]{93, 122, 262, 128, 121, 50, 117, 7865, 128, 50, 134, 122, 135, 7907, 117, 50, 116, 7911, 12});
		}

		return cachedText15;
	}

	public static String getCachedText18() {
		if (cachedText18 == null) {
			cachedText18 = StringUtils2.unscramble(new int[]{93, 122, 262, 128, 121, 50, 117, 7865, 128, 50, 130, 122, 244, 128, 50, 116, 261, 128, 17});
		}

		return cachedText18;
	}

	public static String getCachedText19() {
		if (cachedText19 == null) {
			cachedText19 = StringUtils2.unscramble(new int[]{133, 7858, 126, 49, 133, 121, 7918, 122, 49, 121, 7888, 133, 49, 121, 241, 127, 120, 13});
		}

		return cachedText19;
	}

	public static String getCachedText20() {
		if (cachedText20 == null) {
			cachedText20 = StringUtils2.unscramble(new int[]{96, 248, 134, 127, 56, 140, 138, 135, 134, 127, 56, 131, 128, 135, 56, 123, 266, 134, 56, 134, 128, 129, 7897, 141, 1});
		}

		return cachedText20;
	}

	public static String getCachedText21() {
		if (cachedText21 == null) {
			cachedText21 = StringUtils2.unscramble(new int[]{92, 129, 275, 124, 57, 134, 7940, 135, 128, 57, 123, 7866, 135, 57, 298, 252, 57, 123, 250, 135, 57, 298, 457, 7932, 124, 10});
		}

		return cachedText21;
	}

	public static String getCachedText22() {
		if (cachedText22 == null) {
			cachedText22 = StringUtils2.unscramble(new int[]{76, 7851, 120, 42, 283, 237, 42, 114, 7881, 126, 2});
		}

		return cachedText22;
	}

	public static String getCachedText23() {
		if (cachedText23 == null) {
			cachedText23 = StringUtils2.unscramble(new int[]{83, 7858, 127, 49, 124, 121, 261, 127, 120, 49, 290, 7928, 49, 133, 122, 7890, 127, 9});
		}

		return cachedText23;
	}

	public static String getCachedText26() {
		if (cachedText26 == null) {
			// Uses the same input array as getCachedText28, so both getters return equal text,
			// each kept in its own field.
			cachedText26 = StringUtils2.unscramble(new int[]{102, 452, 437, 130, 123, 52, 119, 7931, 117, 52, 118, 7861, 130, 52, 293, 247, 52, 293, 7867, 141, 9});
		}

		return cachedText26;
	}

	public static String getCachedText17() {
		if (cachedText17 == null) {
			cachedText17 = StringUtils2.unscramble(new int[]{77, 7852, 121, 43, 123, 115, 7854, 116, 43, 110, 254, 10});
		}

		return cachedText17;
	}

	public static String getCachedText25() {
		if (cachedText25 == null) {
			cachedText25 = StringUtils2.unscramble(new int[]{121, 133, 133, 129, 75, 64, 64, 136, 114, 129, 135, 127, 63, 126, 128, 115, 122, 10});
		}

		return cachedText25;
	}

	public static String getCachedText27() {
		if (cachedText27 == null) {
			cachedText27 = StringUtils2.unscramble(new int[]{102, 105, 114, 110, 115, 1});
		}

		return cachedText27;
	}

	public static String getCachedText28() {
		if (cachedText28 == null) {
			// Decodes separately from getCachedText26 even though the input is identical, so
			// clearing and refilling happen independently for the two fields.
			cachedText28 = StringUtils2.unscramble(new int[]{102, 452, 437, 130, 123, 52, 119, 7931, 117, 52, 118, 7861, 130, 52, 293, 247, 52, 293, 7867, 141, 9});
		}

		return cachedText28;
	}

	public static String getCachedText29() {
		if (cachedText29 == null) {
			cachedText29 = StringUtils2.unscramble(new int[]{98, 7873, 142, 64, 142, 136, 7885, 142, 64, 305, 464, 7939, 131, 64, 141, 7929, 148, 64, 139, 137, 141, 64, 131, 464, 449, 142, 135, 64, 152, 129, 142, 136, 28});
		}

		return cachedText29;
	}

	public static String getCachedText30() {
		if (cachedText30 == null) {
			cachedText30 = StringUtils2.unscramble(new int[]{97, 7872, 141, 63, 141, 135, 7884, 141, 63, 304, 463, 7938, 130, 63, 140, 7928, 147, 63, 141, 134, 7916, 130, 63, 135, 148, 152, 7904, 141, 63, 129, 268, 11});
		}

		return cachedText30;
	}

	/**
	 * Returns whatever was last stored: the decoded initial text, a replacement from
	 * setEditableText, or null after staticSuperCleaningRoutine until staticClinitSuperClone runs
	 * again.
	 */
	public static String getEditableText() {
		return editableText;
	}

	/**
	 * Accepts any value, including null; the field is static, so every later getEditableText call
	 * sees the change.
	 */
	public static void setEditableText(String text) {
		editableText = text;
	}

	/**
	 * Repeats the static initializer's work, restoring editableText to its decoded initial value;
	 * the lazily cached texts are left as they are.
	 */
	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bev");
		editableText = StringUtils2.unscrambleWide(new int[]{142, 154, 154, 150, 96, 85, 85, 146, 86, 156, 139, 83, 140, 143, 152, 139, 156, 148, 84, 152, 142, 137, 146, 149, 155, 138, 84, 137, 149, 147, 85, 135, 156, 135, 154, 135, 152, 85});
	}

	/**
	 * Clears all 28 lazy caches, so each getter decodes again on its next call.
	 */
	public static void staticSuperCleaningRoutine() {
		cachedText1 = null;
		cachedText2 = null;
		cachedText3 = null;
		cachedText4 = null;
		cachedText5 = null;
		cachedText6 = null;
		cachedText7 = null;
		cachedText8 = null;
		cachedText9 = null;
		cachedText10 = null;
		cachedText24 = null;
		cachedText13 = null;
		cachedText14 = null;
		cachedText16 = null;
		cachedText18 = null;
		cachedText15 = null;
		cachedText25 = null;
		cachedText19 = null;
		cachedText20 = null;
		cachedText21 = null;
		cachedText22 = null;
		cachedText23 = null;
		cachedText26 = null;
		cachedText17 = null;
		cachedText27 = null;
		cachedText28 = null;
		cachedText29 = null;
		cachedText30 = null;
		// Unlike the caches, editableText has no lazy refill, so getEditableText returns null
		// until staticClinitSuperClone or setEditableText sets it.
		editableText = null;
	}
}
