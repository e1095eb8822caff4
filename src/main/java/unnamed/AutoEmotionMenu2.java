package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

final class AutoEmotionMenu2 implements Command3
{

    static {
        CalraRel.classLoaded("cai");
    }

	@Override
	public final void execute2() {
		final Vector vector = new Vector();
		// Offers a single entry, built to start the loop when the flag is clear or to stop it when
		// set, followed by the shared close item.
		if (!PeriodicTaskSlot12.running) {
			vector.addElement(new MenuItem3("B\u1eadt", new PeriodicTaskSlot12(true)));
		}
		else {
			vector.addElement(new MenuItem3("T\u1eaft", new PeriodicTaskSlot12(false)));
		}
		vector.addElement(main.Navigator.backItem);
		main.Navigator.showMenu("Auto C\u1ea3m X\u00fac", vector);
	}

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("cai");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
