/*
 * Menu action that sends the command code stored at its index in Controller2's shared table,
 * unless the game status is 2.
 */
package unnamed;

import calrarel.CalraRel;

final class ClsActionTask implements Action2
{
    private final int index;
    
    static {
        CalraRel.classLoaded("bzu");
    }
    
    /**
     * The controller argument is not kept. The index must be a valid position in
     * Controller2.commandCodes, or execute throws when it reads the array.
     */
    ClsActionTask(final Controller2 controller, final int index) {
        super();
        this.index = index;
    }
    
    @Override
    public final void execute() {
        if (main.app.game.status != 2) {
            Controller2.send(Controller2.commandCodes[this.index]);
        }
    }
    
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bzu");
    }
    
    public static void staticSuperCleaningRoutine() {}
}
