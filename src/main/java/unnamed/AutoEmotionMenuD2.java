package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

final class AutoEmotionMenuD2 implements Command3
{

    static {
        CalraRel.classLoaded("cay");
    }

	@Override
	public final void execute2() {
		final Vector vector = new Vector();
		// Offers a single entry, built to start TickerThread when its flag is clear or to stop it
		// when set, followed by the close item.
		if (!TickerThread.running) {
			vector.addElement(new MenuItem3("B\u1eadt", new TickerThread(true)));
		}
		else {
			vector.addElement(new MenuItem3("T\u1eaft", new TickerThread(false)));
		}
		vector.addElement(main.Navigator.backItem);
		main.Navigator.showMenu("Auto C\u1ea3m X\u00fac", vector);
	}

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("cay");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
