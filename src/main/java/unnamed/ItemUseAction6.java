/*
 * Command that queues the action id of its ScrollText2 target through the CommandQueue singleton,
 * paired with the id of the selected avatar, or with -1 when no avatar is selected.
 */
package unnamed;

import calrarel.CalraRel;

final class ItemUseAction6 implements Command3 {
    private final ScrollText2 target;

    static {
       CalraRel.classLoaded("cwi");
    }
 
    ItemUseAction6(ScrollText2 target) {
       this.target = target;
    }
 
    public final void execute2() {
       if(GameEngine.selectedAvatar != null) {
          CommandQueue.getInstance().enqueue(this.target.actionId, GameEngine.selectedAvatar.id);
       } else {
          CommandQueue.getInstance().enqueue(this.target.actionId, -1);
       }

    }

    public static void staticClinitSuperClone() {
       CalraRel.classLoaded("cwi");
    }

    public static void staticSuperCleaningRoutine() {}
 }
