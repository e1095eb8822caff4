/*
 * Builds a popup list for a chat channel and shows it through ListMenu2 at position 0. Each item
 * label becomes an entry whose ItemUseAction later reads the data byte at that label's position.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

final class BroadcastAction implements Action {

  final ChatChannel owner;

  private final String title;

  private final String[] items;

  private final int index;

  private final byte mode;

  private final byte[] data;

  static {
    CalraRel.classLoaded("bbw");
  }

  BroadcastAction(ChatChannel chat,  String title, String[] menuItems,int index, byte mode,
      byte[] data) {
    owner = chat;
    this.title = title;
    items = menuItems;
    this.index = index;
    this.mode = mode;
    this.data = data;
  }

  public final void execute() {
    Vector menu = new Vector();
    // The options entry with id 50 is added only for an unmuted channel whose title equals the
    // default title.
    if(!ChatChannel.isMuted(owner) && title.equals(ChatChannel.defaultTitle)) {
      menu.addElement(new MenuItem(Texts.channelOptionLabel, 50));
    }

    for(int i = 0; i < items.length; ++i) {
      menu.addElement(new MenuItem(items[i], new ItemUseAction(this, index, mode, data, i)));
    }

    ListMenu2.getInstance().show(menu, 0);
  }

  public static void staticClinitSuperClone() {
    CalraRel.classLoaded("bbw");
  }

  public static void staticSuperCleaningRoutine() {
  }
}
