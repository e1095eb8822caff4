package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

final class UnitInfoButton extends MenuItem3 {
	private final MonsterType unit;
	private final byte mode;

	static {
		CalraRel.classLoaded("cfh");
	}

	UnitInfoButton(Controller2 controller, String text, Action4 action, MonsterType unit, byte mode) {
		super(text, action);
		this.unit = unit;
		this.mode = mode;
	}

	public final void paint(Graphics g, int x, int y) {
		unit.draw(g, x + UiState.cellSize / 2, y + UiState.cellSize / 2, 3);
	}

	public final void onActivate() {
		// Only active mode produces output; in any other mode activation does nothing, not even
		// selecting the unit.
		if (mode == UiState.ACTIVE_MODE) {
			UiState.clearMessages();
			Controller2.select(unit);
			String s = "";
			// Only categories 10, 20, 40 and 50 get a name prefix; any other category leaves the
			// prefix empty.
			if (unit.category == 20) {
				s = Constants.prefix20;
			} else if (unit.category == 10) {
				s = Constants.prefix10;
			} else if (unit.category == 40) {
				s = Constants.prefix40;
			} else if (unit.category == 50) {
				s = Constants.prefix50;
			}
			UiState.addLine(new StringBuffer().append(s).append(ItemLookup.unitName(unit)).toString());
			// Passing true to describe, where the details button passes false, gives this button
			// its own second line.
			UiState.addLine(GameMain.game.describe(unit.position[0], unit.position[1],
					true));
			UiState.addLine(new StringBuffer().append(Constants.labelDescription).append(ItemLookup.unitDescription(unit)).toString());
			UiState.addLine(new StringBuffer().append(Constants.labels[0]).append(Controller2.selectionInfo.text).toString());
		}
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("cfh");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
