package unnamed;

/**
 * Written for this build from its callers: no build of the tree holds this class.
 * One of the six racers of the race (RaceTrackHandler): its id, lane slot, level and rating, its score and the
 * path it runs (points of the track, in order).
 */
public class Participant {
    public byte id;
    public byte slot;
    public short level;
    public short rating;
    public int score;
    public short[] pathX = new short[0];
    public short[] pathY = new short[0];
}
