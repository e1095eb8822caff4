/*
 * Holds one composed frame as parallel arrays, where piece i uses part partIds[i] at offset xs[i],
 * ys[i].
 */
package unnamed;

import calrarel.CalraRel;

public final class SpriteFrame10 {

	public byte[] partIds;

	public short[] xs;

	public short[] ys;

	static {
		CalraRel.classLoaded("yd");
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("yd");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
