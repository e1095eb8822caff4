/*
 * Builds six crop actions and hands them to Level.showMenu. Two are MenuEntry3 rows with an
 * integer argument, and four are ImageMenuItem3 rows labelled from the two rows of
 * Strings.cropLabels.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

/**
 * Shows the first crop action menu.
 */
final class CropMenuOne implements Action9 {
	
	/**
	 * Busy flag of this menu.
	 */
	public static boolean busy;
	
	/**
	 * Builds the menu entries and shows them.
	 */
	public final void execute() {
		Vector vector = new Vector();
		vector.addElement(new MenuEntry3(Strings.cropLabels[1][4], new Action10(), 0));
		// GroundTiller with false first asks for confirmation before tilling.
		vector.addElement(new MenuEntry3(Strings.cropLabels[1][5], new GroundTiller(false), 1));
		vector.addElement(new ImageMenuItem3(Strings.cropLabels[0][0], Strings.cropLabels[1][0], new Action12()));
		vector.addElement(new ImageMenuItem3(Strings.cropLabels[0][1], Strings.cropLabels[1][1], new CropMenuThree()));
		vector.addElement(new ImageMenuItem3(Strings.cropLabels[0][2], Strings.cropLabels[1][2], new Action13()));
		vector.addElement(new ImageMenuItem3(Strings.cropLabels[0][3], Strings.cropLabels[1][3], new ListMenu()));
		Level.showMenu(vector);
	}
	static {
		calrarel.CalraRel.classLoaded("ho");
		// The static initializer and staticClinitSuperClone both clear the flag, and
		// staticSuperCleaningRoutine clears it too.
		CropMenuOne.busy = false;
	}
	
	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("ho");
		CropMenuOne.busy = false;
	}
	
	public static void staticSuperCleaningRoutine() {
		CropMenuOne.busy = false;
	}
}
