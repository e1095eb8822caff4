package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

final class UnitDetailsButton extends MenuItem3 {
	private final MonsterType unit;
	private final byte mode;

	static {
		CalraRel.classLoaded("cfk");
	}

	UnitDetailsButton(Controller2 controller, String text, Action4 action, MonsterType unit, byte mode) {
		super(text, action);
		this.unit = unit;
		this.mode = mode;
	}

	public final void paint(Graphics g, int x, int y) {
		unit.draw(g, x + UiState.cellSize / 2, y + UiState.cellSize / 2, 3);
	}

	/**
	 * Unlike the info button, this selects the unit before clearing messages and adds no category
	 * prefix.
	 */
	public final void onActivate() {
		if (mode == UiState.ACTIVE_MODE) {
			Controller2.select(unit);
			UiState.clearMessages();
			UiState.addLine(new StringBuffer().append("").append(ItemLookup.unitName(unit)).toString());
			// The stats label is prefixed and describe gets false, so this line differs from the
			// info button's.
			UiState.addLine(new StringBuffer().append(Constants.labelStats).append(GameMain.game.describe(unit.position[0], unit.position[1],
					false)).toString());
			UiState.addLine(new StringBuffer().append(Constants.labelDescription).append(ItemLookup.unitDescription(unit)).toString());
			UiState.addLine(new StringBuffer().append(Constants.labels[0]).append(Controller2.selectionInfo.text).toString());
		}
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("cfk");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
