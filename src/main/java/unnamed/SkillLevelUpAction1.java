package unnamed;

import calrarel.CalraRel;

/**
 * Sends a skill upgrade for the current player with 1 as the last argument. SkillLevelUpAction2
 * passes 2 instead.
 */
final class SkillLevelUpAction1 implements Command3
{
	private final SkillSlot cell;

    static {
        CalraRel.classLoaded("cax");
    }

	SkillLevelUpAction1(final SkillSlot cell) {
		this.cell = cell;
	}
	
	@Override
	public final void execute2() {
		Network2.getInstance().sendCommand(main.MidletContext.user.id, this.cell.skillId, 1);
	}

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("cax");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
