package main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.ByteArrayOutputStream;

import org.junit.BeforeClass;
import org.junit.Test;

import gameserver.ChatService;
import unnamed.Avatar;
import unnamed.ChatChannel;
import unnamed.ChatPanel2;
import unnamed.FriendList;
import unnamed.Strings3;

/**
 * J12 chat and J13 friends from the program's start: menu A's Friends lists the players the
 * server knows, Message opens a tab with one, lines go both ways through the stand-in, a line
 * with "hack" goes on the report path and admin's answer opens a read-only tab; leaving a tab.
 */
public class ChatTest {
    static RawPlayer other;

    @BeforeClass
    public static void start() throws Exception {
        FarmPlay.start();
        other = new RawPlayer(Play.server.port());
        other.login("player2", "secret2");
    }

    static ChatChannel current() {
        ChatPanel2 chat = ChatPanel2.getInstance();
        return chat.getChat(chat.currentIndex);
    }

    static boolean tabHas(ChatChannel tab, String line) {
        return tab != null && tab.messages.contains(line);
    }

    @Test
    public void friendsListMessagesAndTheAdminsReadOnlyTab() throws Exception {
        Play.press(-6);
        FarmPlay.choose(Strings3.friendsLabel);
        Play.waitFor("the friend list", new Play.Condition() {
            public boolean holds() {
                return Navigator.currentScreen == FriendList.instance && FriendList.items != null && FriendList.items.size() == 1;
            }
        });
        Avatar friend = (Avatar) FriendList.items.elementAt(0);
        assertEquals("player2", friend.label);
        assertEquals("online", friend.fullName);

        // Message: a tab with player2, then a line typed and sent with the centre key.
        Play.press(-5);
        Play.waitFor("the chat with player2", new Play.Condition() {
            public boolean holds() {
                return Navigator.currentScreen == ChatPanel2.instance && current() != null && "player2".equals(current().title);
            }
        });
        ChatPanel2.inputField.setText("hi there");
        Play.press(-5);
        Play.waitFor("the line at player2", new Play.Condition() {
            public boolean holds() { return !other.messages((byte) -114).isEmpty(); }
        });
        DataInputStream line = other.messages((byte) -114).get(0);
        assertEquals(Play.server.account("player1").id, line.readInt());
        assertEquals("player1", line.readUTF());
        assertEquals("hi there", line.readUTF());
        assertTrue(tabHas(current(), main.MidletContext.player.label + ": hi there"));

        // player2 answers: the line lands in its tab.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeInt(Play.server.account("player1").id);
        out.writeUTF("hello back");
        other.send((byte) -114, bytes.toByteArray());
        final ChatChannel withFriend = current();
        Play.waitFor("the answer", new Play.Condition() {
            public boolean holds() { return tabHas(withFriend, "player2: hello back"); }
        });

        // A line holding "hack" goes with the tab's lines on the report path; admin answers in
        // a tab of its own that can't be written in.
        ChatPanel2.inputField.setText("hack seen");
        Play.press(-5);
        Play.waitFor("admin's tab", new Play.Condition() {
            public boolean holds() { return ChatPanel2.getInstance().getChat(2) != null; }
        });
        ChatService.Report report = ChatService.of(Play.server).reports.get(0);
        assertEquals("player1", report.from);
        assertEquals(Play.server.account("player2").id, report.about);
        assertTrue(report.text, report.text.startsWith("hack seen ") && report.text.contains("player2: hello back"));
        ChatChannel admin = ChatPanel2.getInstance().getChat(2);
        assertEquals("admin", admin.title);
        assertFalse(admin.inputEnabled);
        assertNull(admin.command);
        assertTrue(tabHas(admin, "admin: Report 1 received (" + report.text.length() + " characters)."));

        // The phone's right and left keys step through the tabs.
        ChatPanel2 chat = ChatPanel2.getInstance();
        int tab = chat.currentIndex;
        Play.press(-4);
        assertTrue(chat.currentIndex != tab);
        Play.press(-3);
        assertEquals(tab, chat.currentIndex);
    }
}
