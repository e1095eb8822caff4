/*
 * Builds the options menu as a list of MenuItem5 label-action pairs, from fixed string tables and
 * two decoded labels. It passes the list to MenuManager2 with a second argument of 0.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

/**
 * Builds and shows the main options menu.
 */
final class MenuBuilder8 implements Action9 {
	
	/**
	 * Fills the menu entries and hands them to the menu manager.
	 */
	public final void execute() {
		
		Vector vector = new Vector();
		// The farm and plant entries are left out when CollisionMap.levelNumber is 25, so every
		// later entry moves up two places.
		if(CollisionMap.levelNumber != 25) {
			vector.addElement(new MenuItem5(Strings.farmLabel, new Item4(-1)));
			vector.addElement(new MenuItem5(Strings.plantLabel, new Action11()));
		}
		vector.addElement(new MenuItem5(Strings.menuLabels[1][3], new ConfigAction((byte)1)));
		vector.addElement(new MenuItem5(Strings.menuLabels[1][4], new ConfigAction((byte)2)));
		// The label is decoded again each time the menu is built.
		vector.addElement(new MenuItem5(TextDecoder.decode(new int[]{77, 129, 128, 123, 44, 111, 7855, 121, 44, 132, 262, 111}), new MenuBuilder9()));
		vector.addElement(new MenuItem5(Strings.toolLabels[1], new Item5(-1)));
		vector.addElement(new MenuItem5(Strings.menuLabels[1][0], new Action15()));
		vector.addElement(new MenuItem5(Strings.menuLabels[1][1], new ClockGreeting()));
		// These two entries share the base label and differ only by a " 1" or " 2" suffix, which
		// map to Item6(4) and Item6(5).
		vector.addElement(new MenuItem5(new StringBuffer().append(Strings.menuLabels[1][2]).append(" 1").toString(), new Item6(4)));
		vector.addElement(new MenuItem5(new StringBuffer().append(Strings.menuLabels[1][2]).append(" 2").toString(), new Item6(5)));
		vector.addElement(new MenuItem5(TextDecoder.decode(new int[]{85, 120, 124, 125, 41, 113, 110, 106, 109}), new MainMenu3()));
		// The shop labels appear in reverse order: index 15 goes with Item3(1) and index 14 with
		// Item3(2).
		vector.addElement(new MenuItem5(Strings.shopLabels[15], new Item3(1)));
		vector.addElement(new MenuItem5(Strings.shopLabels[14], new Item3(2)));
		MenuManager2.instance().setItems(vector, 0);
	}
	static {
		calrarel.CalraRel.classLoaded("hm");
	}
	
	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("hm");
	}
	
	public static void staticSuperCleaningRoutine() {}
}
