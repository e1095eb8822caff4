/*
 * Command3 that starts a background thread to send one cell action repeatedly. The repeat count is
 * parsed from the navigator's input field. A static flag keeps a second start from beginning while
 * a run is active.
 */
package unnamed;

import calrarel.CalraRel;

final class RepeatActionTask implements Command3, Runnable {
    
    private final int cellX;
    private final int cellY;
    private final int cellZ;
    /**
     * Static, so it is shared by every instance: at most one repeat loop is expected at a time.
     */
    private static boolean running;

    static {
        CalraRel.classLoaded("cqx");
        running = false;
    }

    public RepeatActionTask(int cellX, int cellY, int cellZ) {
        this.cellX = cellX;
        this.cellY = cellY;
        this.cellZ = cellZ;
    }

    public final void execute2() {
        // The flag is only set once the new thread runs, so two quick calls can both get past this
        // check.
        if(running) {
            return;
        }

        new Thread(this).start();
    }

    // sends the action as many times as the number typed into the input field
    public final void run() {
        running = true;

        try {
            InputField2 inputField;
            int count;
            // Text that is not a number throws NumberFormatException, which is caught below. A
            // count of zero or less sends nothing.
            if((count = Integer.parseInt((inputField = main.Navigator.inputField).textBox.getText())) > 0) {
                for(int i = 0; i < count; ++i) {
                    Network2.getInstance().sendAction(this.cellX, this.cellY, this.cellZ);
                }
            }
        } catch (NumberFormatException e) {
            running = false;
        } finally {
            // Clears the flag on every exit path, including exceptions other than
            // NumberFormatException.
            running = false;
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("cqx");
        running = false;
    }

    public static void staticSuperCleaningRoutine() {
        running = false;
    }

}
