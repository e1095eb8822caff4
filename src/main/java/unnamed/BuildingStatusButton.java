/*
 * Menu button for one building slot. It paints the slot's unit icon over a two-row bar that shows
 * progress. When activated while the status view is on and its level is the active mode, it
 * rewrites the status lines with the remaining percentage, the name with a category prefix, the
 * note, and then either a description or a tier.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

final class BuildingStatusButton extends MenuItem3 {
	private final ItemSlot building;
	private final int level;
	private final int mode;

	static {
		CalraRel.classLoaded("cfo");
	}

	BuildingStatusButton(String text, Action4 action, ItemSlot building, int level, int mode) {
		super(text, action);
        this.building = building;
        this.level = level;
        this.mode = mode;
    }

	public final void paint(Graphics g, int x, int y) {
		MonsterType unit = ItemLookup.findUnit(this.building.id);
		unit.drawIcon(g, x + UiState.cellSize / 2, y + UiState.cellSize / 2, 3);
		ScrollableList2.fillRect(x + 3, y + UiState.cellSize - 3 * ActionDispatcher.lineHeight, UiState.cellSize - 5, 2 * ActionDispatcher.lineHeight, 1, g);
		// The overlay bar shrinks as progress grows. With cellSize 45 and progress 25, its width
		// is 40 - 25*40/100 = 30, and the full-width bar drawn just before stays visible past it.
		ScrollableList2.fillRect(x + 3, y + UiState.cellSize - 3 * ActionDispatcher.lineHeight, UiState.cellSize - 5 - this.building.progress * (UiState.cellSize - 5) / 100, 2 * ActionDispatcher.lineHeight, 11907085, g);
	}

	public final void onActivate() {
		if (UiState.showStatus) {
			if (this.level == UiState.ACTIVE_MODE) {
				MonsterType unit = ItemLookup.findUnit(this.building.id);
				UiState.clearMessages();
				// The remaining share is 100 minus progress, so progress 25 prints 75%.
				UiState.addLine(new StringBuffer().append(Constants.labelRemaining).append(100 - this.building.progress).append("%").toString());
				String s = "";
				// Only categories 20 and 10 get a prefix; any other category leaves it empty.
				if (unit.category == 20) {
					s = Constants.prefix20;
				} else if (unit.category == 10) {
					s = Constants.prefix10;
				}
				UiState.addLine(new StringBuffer().append(s).append(ItemLookup.unitName(unit)).toString());
				if (this.building.note != null && !this.building.note.equals("")) {
					UiState.addLine(this.building.note);
				}
				// Mode 0 ends with the description line. Any other mode prints a tier instead, and
				// adds no tier line when parentId is -2.
				if (this.mode == 0) {
					UiState.addLine(new StringBuffer().append(Constants.labels[2]).append(": ").append(ItemLookup.unitDescription(unit)).toString());
					return;
				} else if (unit.parentId != -2) {
					byte tier;
					// A non-negative parentId takes the tier from the parent unit and a negative
					// one from the unit itself; either must be a MonsterBase or the cast throws
					// ClassCastException.
					if (unit.parentId >= 0) {
						tier = ((MonsterBase)ItemLookup.findUnit(unit.parentId)).tier;
					} else {
						tier = ((MonsterBase) unit).tier;
					}
					UiState.addLine(new StringBuffer().append(Constants.labels[2]).append(": ").append(tier).toString());
				}
			}
		}
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("cfo");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
