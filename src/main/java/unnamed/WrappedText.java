package unnamed;

/**
 * Written for this build from its callers: no build of the tree holds this class.
 * Holds the lines ListPanel.loadStrings wraps from the list resources' prefix.
 */
public class WrappedText {
    public static String[] lines;
}
