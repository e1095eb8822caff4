/*
 * Holds three particles relative to an origin. Each gets a random size from randomInt(8), a
 * vertical start spaced 20 apart (0, -20, -40), a random direction of 1 or -1 and a speed of 6; x
 * positions stay 0.
 */
package unnamed;

import calrarel.CalraRel;

public final class RisingParticles {
  int originX;
  
  int originY;
  
  int[] xs;
  
  int[] ys;
  
  byte[] sizes;
  
  byte[] dirs;
  
  byte[] speeds;

  static {
    CalraRel.classLoaded("dbi");
  }
  
  public RisingParticles(int originX, int originY) {
    this.originX = originX;
    this.originY = originY;
    this.xs = new int[3];
    this.ys = new int[3];
    this.sizes = new byte[3];
    this.dirs = new byte[3];
    this.speeds = new byte[3];
    for (int i = 0; i < 3; i++) {
      this.sizes[i] = (byte)GameUtils2.randomInt(8);
      this.ys[i] = -i * 20;
      this.dirs[i] = (byte)((GameUtils2.randomInt(2) == 0) ? 1 : -1);
      this.speeds[i] = 6;
    } 
  }

  public static void staticClinitSuperClone() {
    CalraRel.classLoaded("dbi");
  }

  public static void staticSuperCleaningRoutine() {}
}
