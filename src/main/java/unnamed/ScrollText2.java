package unnamed;

/**
 * Written for this build from its callers: no build of the tree holds this class.
 */
public class ScrollText2 {
    // A text row of FriendList (lists of type 0): an icon, a title and a text line; textWidth is
    // the text's width in the small font, which sets how far the selected row's text scrolls.
    public short iconId;
    public String title;
    public String text;
    public int textWidth;
}
