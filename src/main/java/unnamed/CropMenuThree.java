package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

/**
 * Lists the cells of types 111 to 115 or shows a dialog when there are none.
 */
final class CropMenuThree implements Action9 {
	
	/**
	 * Builds the list of matching cells and shows it.
	 */
	public final void execute() {
		int i = 0;
		Vector vector = new Vector();
		Vector cells = Level.cells;
		while(i < cells.size()) {
			Cell4 cell;
			if(((cell = (Cell4)cells.elementAt(i)).type >= 111) && (cell.type <= 115)) {
				Crop2 crop = Level.getCrop(cell.type);
				vector.addElement(new MenuEntry2((new StringBuffer()).append(crop.label).append("(").append(cell.label).append(")").toString(), new Action14(cell.type), crop));
			}
			++i;
		}
		if(vector.size() > 0) {
			Level.showMenu(vector);
		} else {
			MenuFactory3.addMenuItem(Strings.dialogTitles[2], Strings.buttons[4], new Action7());
		}
	}
	static {
		calrarel.CalraRel.classLoaded("hr");
	}
	
	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("hr");
	}
	
	public static void staticSuperCleaningRoutine() {}
}
