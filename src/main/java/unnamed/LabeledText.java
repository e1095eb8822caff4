package unnamed;

import calrarel.CalraRel;

/**
 * Plain holder of three strings with no logic; all fields start null.
 */
public final class LabeledText {

    static {
        CalraRel.classLoaded("bsz");
    }

    public LabeledText() {
    }

    public String label;

    public String value;
    public String key;

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bsz");
    }

    public static void staticSuperCleaningRoutine() {
    }

}
