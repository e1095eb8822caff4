package unnamed;

/**
 * Written for this build from its callers: no build of the tree holds this class.
 * The end of a race (RaceTrackHandler, message 10): its kind, the title shown and four amounts (the player's
 * place, the prize, the points and the racers).
 */
public class BattleSummary {
    public byte kind;
    public String title;
    public int firstAmount;
    public int secondAmount;
    public int thirdAmount;
    public int fourthAmount;
}
