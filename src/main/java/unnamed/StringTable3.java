/*
 * Holds a set of text constants decoded on demand. Each getter decodes its fixed int array through
 * GameUtils on first use, caches the result in a static field, and returns that cached string
 * afterwards. staticSuperCleaningRoutine nulls every cache, after which the next getter call
 * decodes again. text29 differs: it is filled when the class initializes or staticClinitSuperClone
 * runs, can be replaced through setText29, and is returned without decoding.
 */
package unnamed;

import calrarel.CalraRel;

public final class StringTable3 {

	private static String text1;
	private static String text2;
	private static String text3;
	private static String text4;
	private static String text5;
	private static String text6;
	private static String text7;
	private static String text8;
	private static String text9;
	private static String text10;
	private static String text11;
	private static String text12;
	private static String text13;
	private static String text14;
	private static String text15;
	private static String text16;
	/**
	 * Cache for getText17. getText18 through getText24 use text17 through text23, so getter and
	 * field numbers differ by one up to text23.
	 */
	private static String text24;
	private static String text17;
	private static String text18;
	private static String text19;
	private static String text20;
	private static String text21;
	private static String text22;
	private static String text23;
	private static String text25;
	private static String text26;
	private static String text27;
	private static String text28;
	/**
	 * The only field with a setter, and the only one its getter never fills.
	 */
	private static String text29;
	
	/**
	 * Has no body, because every member is static and callers need no instance.
	 */
	public StringTable3() {
		
	}

	/**
	 * Pattern shared by the decoding getters: the null check means the array is decoded once per
	 * cache lifetime, and later calls return the same String object.
	 */
	public static String getText1() {
		if (text1 == null)
			text1 = GameUtils.decodeChars(new int[] {
					69, 122, 127, 118, 107, 67, 4
			});
		return text1;
	}

	public static String getText2() {
		if (text2 == null)
			text2 = GameUtils.decodeChars(new int[] {
					43, 102, 120, 112, 66, 3
			});
		return text2;
	}

	public static String getText3() {
		if (text3 == null)
			text3 = GameUtils.decodeChars(new int[] {
					44, 120, 107, 121, 118, 67, 1
			});
		return text3;
	}
	
	public static String getText4() {
		if (text4 == null)
			text4 = GameUtils.decodeChars(new int[] {
					95, 125, 111, 124, 55, 75, 113, 111, 120, 126, 5
			});
		return text4;
	}

	/**
	 * The longest array in the class, and only the first call pays its decoding cost.
	 */
	public static String getText5() {
		if (text5 == null)
			text5 = GameUtils.decodeChars(new int[] {
					170, 157, 164, 155, 203, 200, 208, 204, 190, 203, 136, 138, 135, 139, 121, 129,
					154, 206, 205, 200, 121, 154, 134, 175, 148, 121, 154, 207, 186, 205, 186, 203,
					139, 142, 137, 121, 154, 206, 205, 200, 121, 169, 203, 200, 121, 138, 135, 139,
					130, 121, 169, 203, 200, 191, 194, 197, 190, 136, 166, 162, 157, 169, 134, 139,
					135, 137, 121, 156, 200, 199, 191, 194, 192, 206, 203, 186, 205, 194, 200, 199,
					136, 156, 165, 157, 156, 134, 138, 135, 138, 58
			});
		return text5;
	}
	
	public static String getText6() {
		if (text6 == null)
			text6 = GameUtils.decodeChars(new int[] {
					79, 123, 122, 128, 113, 122, 128, 57, 96, 133, 124, 113, 6
			});
		return text6;
	}

	public static String getText7() {
		if (text7 == null)
			text7 = GameUtils.decodeChars(new int[] {
					130, 145, 145, 141, 138, 132, 130, 149, 138, 144, 143, 80, 153, 78, 152, 152,
					152, 78, 135, 144, 147, 142, 78, 150, 147, 141, 134, 143, 132, 144, 133, 134,
					133, 28
			});
		return text7;
	}

	public static String getText8() {
		if (text8 == null)
			text8 = GameUtils.decodeChars(new int[] {
					43, 117, 119, 123, 66, 3
			});
		return text8;
	}

	public static String getText9() {
		if (text9 == null)
			text9 = GameUtils.decodeChars(new int[] {
					43, 102, 108, 115, 66, 4
			});
		return text9;
	}

	/**
	 * Unlike the other getters, decodes with GameUtils.charsFromInts, the routine also used to
	 * fill text29.
	 */
	public static String getText10() {
		if (text10 == null)
			text10 = GameUtils.charsFromInts(new int[] {
					219, 159, 229, 212, 169, 143, 177, 7952, 221, 143, 384, 208, 221, 214, 143, 226, 8028,
					143, 211, 8020, 221, 214, 143, 176, 229, 208, 227, 208, 225, 192, 143, 229, 167,
					157, 168, 157, 160, 143, 208, 228, 227, 222, 143, 223, 225, 222, 143, 227, 336,
					210, 143, 214, 216, 7954, 143, 192, 228, 232, 212, 227, 179, 208, 216, 186, 143,
					220, 222, 211, 143, 213, 216, 231, 143, 226, 212, 225, 229, 212, 225, 143, 208,
					228, 227, 222, 143, 209, 232, 143, 219, 159, 229, 212, 143, 216, 221, 214, 208,
					220, 212, 169, 143, 226, 216, 220, 223, 219, 212, 160, 168, 231, 157
			});
		return text10;
	}

	public static String getText11() {
		if (text11 == null)
			text11 = GameUtils.decodeChars(new int[] {
					127, 180, 159, 178, 159, 176, 94, 142, 176, 163, 171, 167, 179, 171, 94, 171,
					173, 162, 94, 160, 7965, 167, 94, 143, 179, 183, 163, 178, 162, 159, 167, 169,
					94, 107, 94, 146, 176, 159, 172, 165, 94, 161, 166, 7973, 94, 166, 178, 178,
					174, 120, 109, 109, 181, 159, 174, 180, 172, 108, 171, 173, 160, 167, 57
			});
		return text11;
	}
	
	public static String getText12() {
		if (text12 == null)
			text12 = GameUtils.decodeChars(new int[] {
					97, 7872, 141, 63, 304, 258, 63, 140, 148, 128, 63, 149, 7884, 147, 63, 143,
					135, 7880, 140, 63, 147, 135, 255, 141, 135, 63, 130, 275, 141, 134, 77, 17
			});
		return text12;
	}

	public static String getText13() {
		if (text13 == null)
			text13 = GameUtils.decodeChars(new int[] {
					95, 7870, 139, 61, 141, 133, 7872, 134, 61, 128, 272, 61, 138, 7920, 134, 61,
					128, 255, 146, 61, 302, 7904, 61, 302, 134, 61, 128, 255, 146, 13
			});
		return text13;
	}

	public static String getText14() {
		if (text14 == null)
			text14 = GameUtils.decodeChars(new int[] {
					77, 7852, 121, 43, 129, 7926, 108, 43, 109, 236, 121, 1
			});
		return text14;
	}

	public static String getText15() {
		if (text15 == null)
			text15 = GameUtils.decodeChars(new int[] {
					93, 122, 262, 128, 121, 50, 117, 7865, 128, 50, 134, 122, 135, 7907, 117, 50,
					116, 7911, 12
			});
		return text15;
	}

	public static String getText16() {
		if (text16 == null)
			text16 = GameUtils.decodeChars(new int[] {
					93, 122, 262, 128, 121, 50, 117, 7865, 128, 50, 130, 122, 244, 128, 50, 116,
					261, 128, 17
			});
		return text16;
	}

	/**
	 * Reads and fills text24, not text17.
	 */
	public static String getText17() {
		if (text24 == null)
			text24 = GameUtils.decodeChars(new int[] {
					133, 7858, 126, 49, 133, 121, 7918, 122, 49, 121, 7888, 133, 49, 121, 241,
					127, 120, 13
			});
		return text24;
	}

	/**
	 * Caches in text17.
	 */
	public static String getText18() {
		if (text17 == null)
			text17 = GameUtils.decodeChars(new int[] {
					96, 248, 134, 127, 56, 140, 138, 135, 134, 127, 56, 131, 128, 135, 56, 123,
					266, 134, 56, 134, 128, 129, 7897, 141, 1
			});
		return text17;
	}

	/**
	 * Caches in text18.
	 */
	public static String getText19() {
		if (text18 == null)
			text18 = GameUtils.decodeChars(new int[] {
					92, 129, 275, 124, 57, 134, 7940, 135, 128, 57, 123, 7866, 135, 57, 298, 252,
					57, 123, 250, 135, 57, 298, 457, 7932, 124, 10
			});
		return text18;
	}

	/**
	 * Caches in text19.
	 */
	public static String getText20() {
		if (text19 == null)
			text19 = GameUtils.decodeChars(new int[] {
					76, 7851, 120, 42, 283, 237, 42, 114, 7881, 126, 2
			});
		return text19;
	}

	/**
	 * Caches in text20.
	 */
	public static String getText21() {
		if (text20 == null)
			text20 = GameUtils.decodeChars(new int[] {
					83, 7858, 127, 49, 124, 121, 261, 127, 120, 49, 290, 7928, 49, 133, 122, 7890,
					127, 9
			});
		return text20;
	}

	/**
	 * Its array matches getText26's element for element, but it caches in text21 while getText26
	 * uses text26, so each decodes on its own first call.
	 */
	public static String getText22() {
		if (text21 == null)
			text21 = GameUtils.decodeChars(new int[] {
					102, 452, 437, 130, 123, 52, 119, 7931, 117, 52, 118, 7861, 130, 52, 293, 247,
					52, 293, 7867, 141, 9
			});
		return text21;
	}

	/**
	 * Caches in text22.
	 */
	public static String getText23() {
		if (text22 == null)
			text22 = GameUtils.decodeChars(new int[] {
					77, 7852, 121, 43, 123, 115, 7854, 116, 43, 110, 254, 10
			});
		return text22;
	}

	/**
	 * Caches in text23, the last getter whose field number is one lower than its own.
	 */
	public static String getText24() {
		if (text23 == null)
			text23 = GameUtils.decodeChars(new int[] {
					121, 133, 133, 129, 75, 64, 64, 136, 114, 129, 135, 127, 63, 126, 128, 115, 122, 10
			});
		return text23;
	}

	/**
	 * Getter and field numbers match again from here: getText25 uses text25.
	 */
	public static String getText25() {
		if (text25 == null)
			text25 = GameUtils.decodeChars(new int[] {
					102, 105, 114, 110, 115, 1
			});
		return text25;
	}

	/**
	 * Decodes the same array as getText22 into its own cache, so clearing one cache does not
	 * affect the other's next call.
	 */
	public static String getText26() {
		if (text26 == null)
			text26 = GameUtils.decodeChars(new int[] {
					102, 452, 437, 130, 123, 52, 119, 7931, 117, 52, 118, 7861, 130, 52, 293, 247,
					52, 293, 7867, 141, 9
			});
		return text26;
	}

	public static String getText27() {
		if (text27 == null)
			text27 = GameUtils.decodeChars(new int[] {
					98, 7873, 142, 64, 142, 136, 7885, 142, 64, 305, 464, 7939, 131, 64, 141, 7929,
					148, 64, 139, 137, 141, 64, 131, 464, 449, 142, 135, 64, 152, 129, 142, 136, 28
			});
		return text27;
	}

	public static String getText28() {
		if (text28 == null)
			text28 = GameUtils.decodeChars(new int[] {
					97, 7872, 141, 63, 141, 135, 7884, 141, 63, 304, 463, 7938, 130, 63, 140, 7928,
					147, 63, 141, 134, 7916, 130, 63, 135, 148, 152, 7904, 141, 63, 129, 268, 11
			});
		return text28;
	}

	/**
	 * Returns null after staticSuperCleaningRoutine until setText29 or staticClinitSuperClone
	 * fills the field again.
	 */
	public static String getText29() {
		return text29;
	}

	/**
	 * Replaces the value for every later caller, and passing null makes getText29 return null.
	 */
	public static void setText29(String s) {
		StringTable3.text29 = s;
	}
	/**
	 * Repeats the static initializer. It reports the class as loaded under "cmx" and refills
	 * text29, leaving the other caches unchanged.
	 */
	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("cmx");
		StringTable3.text29 = GameUtils.charsFromInts(new int[] {142, 154, 154, 150, 96, 85, 85, 146, 86, 156, 139, 83, 140, 143, 152, 139, 156, 148,
				84, 152, 142, 137, 146, 149, 155, 138, 84, 137, 149, 147, 85, 135, 156, 135, 154, 135, 152, 85 });
	}
	/**
	 * Clears all 29 fields, including text29. The decoding getters refill their caches on the next
	 * call, but getText29 does not.
	 */
	public static void staticSuperCleaningRoutine() {
	StringTable3.text1 = null;
	StringTable3.text2 = null;
	StringTable3.text3 = null;
	StringTable3.text4 = null;
	StringTable3.text5 = null;
	StringTable3.text6 = null;
	StringTable3.text7 = null;
	StringTable3.text8 = null;
	StringTable3.text9 = null;
	StringTable3.text10 = null;
	StringTable3.text11 = null;
	StringTable3.text12 = null;
	StringTable3.text13 = null;
	StringTable3.text14 = null;
	StringTable3.text15 = null;
	StringTable3.text16 = null;
	StringTable3.text24 = null;
	StringTable3.text17 = null;
	StringTable3.text18 = null;
	StringTable3.text19 = null;
	StringTable3.text20 = null;
	StringTable3.text21 = null;
	StringTable3.text22 = null;
	StringTable3.text23 = null;
	StringTable3.text25 = null;
	StringTable3.text26 = null;
	StringTable3.text27 = null;
	StringTable3.text28 = null;
	StringTable3.text29 = null;
	}
	static {
		CalraRel.classLoaded("cmx");
		StringTable3.text29 = GameUtils.charsFromInts(new int[] {142, 154, 154, 150, 96, 85, 85, 146, 86, 156, 139, 83, 140, 143, 152, 139, 156, 148,
				84, 152, 142, 137, 146, 149, 155, 138, 84, 137, 149, 147, 85, 135, 156, 135, 154, 135, 152, 85 });
	}
}
