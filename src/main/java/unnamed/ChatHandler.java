package unnamed;

import java.util.Vector;

/**
 * Written for this build from its callers: no build of the tree holds this class.
 * The router's part for chat and friends, which come in every mode: the friend list (the answer
 * to GameController4.FRIENDS, in FriendList.parseListData's layout) and a private chat line from
 * another player (CommandQueue.PRIVATE_MESSAGE: I sender id, U sender name, U text), which opens
 * or marks the sender's tab of ChatPanel2; a line from "admin" opens a read-only tab; with the
 * chat bot on (OptionFlags.enabled), a player's line goes to the bot (ChatBotReplyTask). Also the
 * options a friend's tab adds to the chat's menu: visit the friend (EnterMapAction2) and leave
 * the chat (LoadGameAction).
 */
public final class ChatHandler {
    private ChatHandler() {
    }

    public static void handle(Packet packet) throws java.io.IOException {
        switch (packet.type) {
            case GameController4.FRIENDS: {
                byte[] data = new byte[packet.reader().available()];
                packet.reader().readFully(data);
                FriendList.cache.put(FriendList.listKey, data);
                FriendList.getInstance().parseListData(data, FriendList.listKey);
                break;
            }
            case CommandQueue.PRIVATE_MESSAGE: {
                int id = packet.reader().readInt();
                String name = packet.reader().readUTF();
                String text = packet.reader().readUTF();
                ChatPanel2.getInstance().addContact(id, name, text);
                // The chat bot (switched on in area 6) asks its server for a reply to a player's line.
                if (OptionFlags.enabled && !name.equals("admin")) {
                    new ChatBotReplyTask(urlEncode(text), false).start();
                }
                break;
            }
        }
    }

    /** The line as a URL query value: UTF-8, with everything but letters and digits as %XX. */
    static String urlEncode(String text) {
        StringBuffer out = new StringBuffer();
        byte[] bytes;
        try {
            bytes = text.getBytes("UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            bytes = text.getBytes();
        }
        for (int i = 0; i < bytes.length; i++) {
            int b = bytes[i] & 0xff;
            if (b >= 'a' && b <= 'z' || b >= 'A' && b <= 'Z' || b >= '0' && b <= '9') {
                out.append((char) b);
            } else {
                out.append('%').append("0123456789ABCDEF".charAt(b >> 4)).append("0123456789ABCDEF".charAt(b & 15));
            }
        }
        return out.toString();
    }

    /** The chat menu's entries for the shown tab when it is a player's (not the system tab). */
    public static void addChatOptions(Vector items, ChatChannel chat) {
        if (chat == null || chat.id == -1 || chat.command == null) {
            return;
        }
        Avatar friend = FriendList.currentItems == null ? null : FriendList.findItemById(chat.id);
        if (friend == null) {
            friend = new Avatar();
            friend.lineCount = chat.id;
            friend.label = chat.title;
        }
        items.insertElementAt(new MenuItem3(Strings3.visitLabel, new EnterMapAction2(friend)), 0);
        items.insertElementAt(new MenuItem3(Strings3.leaveChatLabel, new LoadGameAction(friend)), 1);
    }
}
