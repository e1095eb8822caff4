package unnamed;

import calrarel.CalraRel;

/**
 * Holds no members; loading it only registers the class name with CalraRel.
 */
public final class PreloadHelper extends DrawableE
{
	static {
		CalraRel.classLoaded("cym");
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("cym");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
