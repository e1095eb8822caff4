package unnamed;

/**
 * Written for this build from its callers: no build of the tree holds this class.
 * One of the player's skills as the army menu lists it (SkillLevelUpAction1/2 upgrade it).
 */
public class SkillSlot {
    public short skillId;
    public String name;
    public byte level;
}
