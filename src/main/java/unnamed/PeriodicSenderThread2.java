/*
 * A thread whose loop has no exit condition: each pass builds the notice text afresh by running
 * Decoder.decode over the int array, shows it on the main screen, then pauses. It therefore keeps
 * running until the program ends.
 */
package unnamed;

import calrarel.CalraRel;

public final class PeriodicSenderThread2 extends Thread {

    static {
        CalraRel.classLoaded("rt");
    }

    public void run() {
        // Repeats the encoded notice every 15 minutes.
        while (true) {
            main.screen.showText(
                    Decoder.decode(
                            new int[]{129, 101, 171, 154, 85, 152, 157, 303, 152, 85, 162, 7938, 158, 85, 163, 156,
                                    485, 7954, 158, 85, 152, 296, 85, 163, 157, 7972, 163, 156, 85, 165, 157, 303, 169,
                                    85, 156, 158, 279, 174, 85, 164, 163, 161, 158, 163, 154, 85, 171, 170, 158, 85, 171,
                                    7920, 86}));
            // 900000 ms is 15 × 60 × 1000; because the pause follows the display, the first notice
            // appears as soon as the thread starts.
            StringUtils2.pause(900000);
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("rt");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
