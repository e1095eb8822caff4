package unnamed;

/**
 * Written for this build from its callers: no build of the tree holds this class.
 * Items picked to be shown in the chat line: the input screen writes them into its text.
 */
public class ItemService {
    public static int pendingCount;
    public static String[] pendingNames = new String[4];

    // Appends the pending item names, in brackets, to the text and clears them.
    public static String formatItem(String text) {
        StringBuffer result = new StringBuffer(text);
        for (int i = 0; i < pendingCount; i++) {
            result.append(" [").append(pendingNames[i]).append(']');
        }
        pendingCount = 0;
        return result.toString();
    }
}
