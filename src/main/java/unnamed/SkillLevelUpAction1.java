package unnamed;

import calrarel.CalraRel;

/**
 * Sends a skill upgrade for the current player with 1 as the last argument. SkillLevelUpAction2
 * passes 2 instead.
 */
final class SkillLevelUpAction1 implements Action4
{
	private final SkillSlot cell;

    static {
        CalraRel.classLoaded("cax");
    }

	SkillLevelUpAction1(final SkillSlot cell) {
		this.cell = cell;
	}
	
	@Override
	public final void execute() {
		ChatService.getInstance().upgradeSkill(Controller2.player.id, this.cell.skillId, 1);
	}

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("cax");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
