package unnamed;

import calrarel.CalraRel;

/**
 * Sends a skill upgrade for the current player with 2 as the last argument. SkillLevelUpAction1
 * passes 1 instead.
 */
final class SkillLevelUpAction2 implements Command3
{
	private final SkillSlot cell;

    static {
        CalraRel.classLoaded("cav");
    }

	SkillLevelUpAction2(final SkillSlot cell) {
		this.cell = cell;
	}
	
	@Override
	public final void execute2() {
		Network2.getInstance().sendCommand(main.MidletContext.user.id, this.cell.skillId, 2);
	}

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("cav");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
