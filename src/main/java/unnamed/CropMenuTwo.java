/*
 * Builds five crop actions as ImageMenuItem3 rows and shows them with Level.showMenu.
 * FieldHarvester sets busy when its run starts and clears it when the run finishes.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

/**
 * Shows the second crop action menu.
 */
final class CropMenuTwo implements Action9 {
	
	/**
	 * Set while a harvest is running.
	 */
	public static boolean busy;
	
	/**
	 * Builds the menu entries and shows them.
	 */
	public final void execute() {
		Vector vector = new Vector();
		vector.addElement(new ImageMenuItem3(Strings.cropNames[0][0], Strings.cropNames[1][0], new Action6()));
		vector.addElement(new ImageMenuItem3(Strings.cropNames[0][1], Strings.cropNames[1][1], new FieldHarvester()));
		vector.addElement(new ImageMenuItem3(Strings.cropNames[0][2], Strings.cropNames[1][2], new Action8()));
		// This row takes its labels from cropLabels, not cropNames, and it reuses the same pair as
		// CropMenuOne's Action13 row, but here it is bound to Action3.
		vector.addElement(new ImageMenuItem3(Strings.cropLabels[0][2], Strings.cropLabels[1][2], new Action3()));
		vector.addElement(new ImageMenuItem3(Strings.cropNames[0][3], Strings.cropNames[1][3], new Action5()));
		Level.showMenu(vector);
	}
	static {
		calrarel.CalraRel.classLoaded("hp");
		CropMenuTwo.busy = false;
	}
	
	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("hp");
		CropMenuTwo.busy = false;
	}
	
	public static void staticSuperCleaningRoutine() {
		// All three static methods reset busy to false.
		CropMenuTwo.busy = false;
	}
}
