/*
 * Sets the shared Flags3.ready flag to true on a newly started thread. It also keeps four static
 * settings that the static initializer fills, staticClinitSuperClone fills again and
 * staticSuperCleaningRoutine clears.
 */
package unnamed;

import calrarel.CalraRel;

public final class BackgroundFlagTask implements Runnable {
    public static String accountId;
    public static byte version;
    public static String prefix;
    public static String folder;

    static {
        CalraRel.classLoaded("des");
        accountId = "Sample-00000000001";
        version = 39;
        prefix = "lo";
        folder = "avatar";
    }

    /**
     * Each call starts another thread on this same object, so run can execute more than once.
     */
    public final void start37() {
        (new Thread(this)).start();
    }

    public final void run() {
        Flags3.ready = true;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("des");
        accountId = "Sample-00000000001";
        version = 39;
        prefix = "lo";
        folder = "avatar";
    }

    public static void staticSuperCleaningRoutine() {
        accountId = null;
        version = 0;
        prefix = null;
        folder = null;
    }
}
