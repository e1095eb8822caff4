package main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import java.util.Vector;

import org.junit.BeforeClass;
import org.junit.Test;

import gameserver.GameServer;
import unnamed.ActionHandler;
import unnamed.NetMessageRouter;
import unnamed.Packet;
import unnamed.autokc;

/**
 * The router's rule: core messages (login reply, mode switch, texts) are its own, every other one
 * goes to the handler the last mode switch installed.
 */
public class RouterTest {
    private static final Vector handled = new Vector();
    private static final ActionHandler RECORDER = new ActionHandler() {
        public void onResult(Packet packet) { handled.addElement(packet); }
    };

    @BeforeClass
    public static void start() throws Exception {
        Play.startServer();
        Play.startGame();
    }

    @Test
    public void aMessageOutsideTheCoreGoesToTheCurrentModesHandlerANoticeDoesNot() throws Exception {
        NetMessageRouter router = NetMessageRouter.getInstance();
        handled.removeAllElements();
        router.handler = RECORDER;
        Packet other = new Packet((byte) 60, new byte[] {1, 2, 3});
        router.onMessage(other);
        assertEquals(1, handled.size());
        assertSame(other, handled.elementAt(0));
        // A notice is shown, and read by the automation: "out of diamonds" stops autokc's selling.
        autokc.isbankc = true;
        router.onMessage(new Packet(NetMessageRouter.NOTICE, GameServer.utf("B\u1ea1n \u0111\u00e3 h\u1ebft kim c\u01b0\u01a1ng.")));
        assertEquals(1, handled.size());
        assertEquals("B\u1ea1n \u0111\u00e3 h\u1ebft kim c\u01b0\u01a1ng.", Navigator.dialog.text);
        assertFalse(autokc.isbankc);
    }

    @Test
    public void aModeSwitchInstallsTheHandlerTheNextMessagesGoTo() throws Exception {
        NetMessageRouter router = NetMessageRouter.getInstance();
        handled.removeAllElements();
        router.handler = RECORDER;
        router.onMessage(new Packet(NetMessageRouter.SWITCH_MODE, new byte[] {12}));
        assertNotSame(RECORDER, router.handler);
        // Mode 12's handler shows a server text (77).
        router.onMessage(new Packet((byte) 77, GameServer.utf("Xin ch\u00e0o")));
        assertEquals(0, handled.size());
        assertEquals("Xin ch\u00e0o", Navigator.dialog.text);
        assertEquals(12, MidletContext.state);
    }
}
