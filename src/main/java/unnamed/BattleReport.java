package unnamed;

/**
 * Written for this build from its callers: no build of the tree holds this class.
 * A battle report (BattleReportButton): the opponent, the points and the outcome (0 won).
 */
public class BattleReport {
    public String opponent;
    public int points;
    public byte outcome;
    public short iconId;
}
