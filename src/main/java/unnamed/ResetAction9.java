/*
 * Command that first runs an AutoFarmer built with false when AutoFarmer is running, then
 * disconnects the network router and asks GameEngine to leave.
 */
package unnamed;

import calrarel.CalraRel;

final class ResetAction9 implements Command3 {
    static {
       CalraRel.classLoaded("cwb");
    }

    public final void execute2() {
       if(AutoFarmer.running) {
          (new AutoFarmer(false)).execute2();
       }

       NetMessageRouter.getInstance().disconnect();
       GameEngine.requestLeave();
    }

    public static void staticClinitSuperClone() {
       CalraRel.classLoaded("cwb");
    }

    public static void staticSuperCleaningRoutine() {}
 }
