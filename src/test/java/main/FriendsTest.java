package main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.Test;

import gameserver.FarmService;
import unnamed.ChatPanel2;
import unnamed.FriendList;
import unnamed.GameEngine;
import unnamed.LandMapScreen;
import unnamed.MenuItem3;
import unnamed.PlatformFlags;
import unnamed.Strings3;

/**
 * J13 friends and J12's leaving a tab, from the program's start: a friend's tab offers to visit
 * the friend (the friend's land, the visit message, the tab closed) and to leave the chat (the
 * tab closed, the friend told by admin).
 */
public class FriendsTest {
    static RawPlayer other;
    static int friendId;

    @BeforeClass
    public static void start() throws Exception {
        FarmPlay.start();
        other = new RawPlayer(Play.server.port());
        other.login("player2", "secret2");
        friendId = Play.server.account("player2").id;
        // player2 has been to the farm: the land a visit shows.
        FarmService.of(Play.server).land(Play.server.account("player2"));
        // The chat's options menu (close, visit, leave) is on the left soft key of keypad phones;
        // a touch screen's chat has Back there instead.
        PlatformFlags.touchEnabled = false;
    }

    static void openChatWithFriend() throws Exception {
        Play.press(-6);
        FarmPlay.choose(Strings3.friendsLabel);
        Play.waitFor("the friend list", new Play.Condition() {
            public boolean holds() {
                return Navigator.currentScreen == FriendList.instance && FriendList.items != null && FriendList.items.size() == 1;
            }
        });
        Play.press(-5);
        Play.waitFor("the chat with player2", new Play.Condition() {
            public boolean holds() { return Navigator.currentScreen == ChatPanel2.instance && hasTab(); }
        });
    }

    static boolean hasTab() {
        ChatPanel2 chat = ChatPanel2.getInstance();
        for (int i = 0; chat.getChat(i) != null; i++) {
            if (chat.getChat(i).id == friendId) {
                return true;
            }
        }
        return false;
    }

    // Menu A's Friends, once the land's Select (showList(true)) opened the cached list, has the Message button.
    @Test
    public void menuFriendsShowsTheMessageButtonAfterTheLandsSelect() throws Exception {
        openFriendList();
        closeFriendList();
        synchronized (Navigator.class) {
            LandMapScreen.openFriendList();
        }
        assertEquals(4, FriendList.getInstance().centerButton.code);
        closeFriendList();
        openFriendList();
        MenuItem3 center = FriendList.getInstance().centerButton;
        closeFriendList();
        assertEquals(Strings3.message, center == null ? null : center.label);
        assertEquals(0, center.code);
    }

    // A text list (type 0) cut off after its header leaves the friend list's rows and mode: it still paints.
    @Test
    public void aTruncatedListKeepsTheFriendListPaintable() throws Exception {
        openFriendList();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeUTF("News");
        out.writeInt(1);
        out.writeByte(0);
        out.writeByte(0);
        out.writeShort(1);
        synchronized (Navigator.class) {
            FriendList.getInstance().parseListData(bytes.toByteArray(), "news");
        }
        Play.paint(FriendList.getInstance(), Image.createImage(Navigator.screenWidth, Navigator.screenHeight));
        closeFriendList();
    }

    static void openFriendList() throws Exception {
        Play.press(-6);
        FarmPlay.choose(Strings3.friendsLabel);
        Play.waitFor("the friend list", new Play.Condition() {
            public boolean holds() {
                return Navigator.currentScreen == FriendList.instance && FriendList.items != null && FriendList.items.size() == 1;
            }
        });
    }

    /** Back to the world, where the next case starts (these cases' names sort before the last one). */
    static void closeFriendList() throws Exception {
        Play.press(-7);
        Play.waitFor("the world", new Play.Condition() {
            public boolean holds() { return Navigator.currentScreen == GameEngine.screen; }
        });
    }

    @Test
    public void leavingTellsTheFriendAndVisitingShowsTheFriendsLand() throws Exception {
        openChatWithFriend();
        Play.press(-6);
        FarmPlay.choose(Strings3.leaveChatLabel);
        Play.waitFor("player2 told", new Play.Condition() {
            public boolean holds() { return !other.messages((byte) -114).isEmpty(); }
        });
        assertFalse(hasTab());
        DataInputStream line = other.messages((byte) -114).get(0);
        assertEquals(0, line.readInt());
        assertEquals("admin", line.readUTF());
        assertEquals("player1 left the chat.", line.readUTF());

        Play.press(-6);
        FarmPlay.choose(Strings3.backLabel);
        openChatWithFriend();
        Play.press(-6);
        FarmPlay.choose(Strings3.visitLabel);
        Play.waitFor("player2's land", new Play.Condition() {
            public boolean holds() {
                return Navigator.currentScreen == LandMapScreen.instance && LandMapScreen.ownerId == friendId;
            }
        });
        assertFalse(hasTab());
        assertEquals("player2", FriendList.findItemById(friendId).label);
    }
}
