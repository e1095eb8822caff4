package unnamed;

/**
 * Written for this build from its callers: no build of the tree holds this class.
 * An appearance change queued on an avatar: target becomes its appearance tick ticks after the
 * previous queued change.
 */
public class PendingActionE {
    public int tick;
    public short target;
}
