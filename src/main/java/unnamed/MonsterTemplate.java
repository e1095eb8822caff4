/*
 * Plain public-field record of a label, a kind and combat values (attack range, defense, hit,
 * dodge, speed), plus a Vector of children and a count; no code here reads or checks them.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

public final class MonsterTemplate {
    public String label;
    public byte kind;
    public short attackMin;
    public short attackMax;
    public short defense;
    public short hitRate;
    public short dodgeRate;
    public short speed;
    public Vector children;
    public int count;

    static {
        CalraRel.classLoaded("sr");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("sr");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
