/*
 * Holds three particles anchored at one point. Each gets a random starting phase, a random
 * direction of +1 or -1, a life of 6 and a vertical offset staggered by 20 pixels (0, -20, -40).
 * The X offsets stay 0 from array creation.
 */
package unnamed;

import calrarel.CalraRel;

public final class ParticleSet {
	
	int x, y;
	int[] particleX, particleY;
	byte[] phase, direction, life;
	
	static {
		CalraRel.classLoaded("clw");
	}
	
	public ParticleSet(int x, int y) {
		this.x = x;
		this.y = y;
		particleX = new int[3];
		particleY = new int[3];
		phase = new byte[3];
		direction = new byte[3];
		life = new byte[3];
		for (int i = 0; i < 3; i++) {
			phase[i] = (byte) Downloader.random(8);
			particleY[i] = -i * 20;
			direction[i] = (byte) (Downloader.random(2) == 0 ? 1 : -1);
			life[i] = 6;
		}
	}
	
	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("clw");
	}

	public static void staticSuperCleaningRoutine() {}
	
}
