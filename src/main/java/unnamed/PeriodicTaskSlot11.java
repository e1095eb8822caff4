package unnamed;

import calrarel.CalraRel;

/**
 * Toggleable loop that sends emotion 11 about every 500 ms on its own thread while the shared
 * running flag stays set.
 */
final class PeriodicTaskSlot11 implements Command3, Runnable
{
	public static boolean running;
	private static volatile Thread loop;
	private boolean enabled;

    static {
        CalraRel.classLoaded("cag");
        PeriodicTaskSlot11.running = false;
    }

	public PeriodicTaskSlot11(final boolean enabled) {
		this.enabled = enabled;
	}
	
	@Override
	public final void execute2() {
		// A disabled instance is the stop switch. The loop ends after at most one more sleep and
		// send.
		if (!this.enabled) {
			PeriodicTaskSlot11.running = false;
			return;
		}
		// No second thread is started while one is already looping.
		if (PeriodicTaskSlot11.running) {
			return;
		}
		PeriodicTaskSlot11.running = true;
		(loop = new Thread(this)).start();
	}
	
	@Override
	public final void run() {
		while (PeriodicTaskSlot11.running && loop == Thread.currentThread()) {
			try {
				Thread.sleep(500L);
			}
			catch (InterruptedException ex) {}
			GameEngine.sendEmotion(11);
		}
	}

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("cag");
        PeriodicTaskSlot11.running = false;
    }

    public static void staticSuperCleaningRoutine() {
        PeriodicTaskSlot11.running = false;
    }
}
