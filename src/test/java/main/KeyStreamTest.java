package main;

import static org.junit.Assert.assertEquals;

import java.util.Vector;

import org.junit.Test;

import unnamed.ActionCallback2;
import unnamed.NetMessageRouter;
import unnamed.Packet;
import unnamed.ServerConnection;

/**
 * The wire rule the jobs rest on: after the -27 key exchange every byte is XORed with the key,
 * an index per direction, in the client's ServerConnection and in the stand-in alike.
 */
public class KeyStreamTest {

    @Test
    public void framesLongerThanTheKeyCrossBothWaysIntactFrameAfterFrame() throws Exception {
        Play.startServer();
        final Vector received = new Vector();
        ServerConnection connection = ServerConnection.getInstance();
        connection.setListener(new ActionCallback2() {
            public void onReady() { }
            public void onMessage(Packet message) { received.addElement(message); }
            public void onTimeout() { }
            public void onDisconnected() { }
        });
        connection.connect(System.getProperty("server"));
        // Unknown accounts: the refusal echoes the name the stand-in decoded. Each name is longer
        // than any key (8-31 bytes), so the indexes wrap, and each frame goes on where the last
        // one left off.
        String[] names = new String[5];
        for (int i = 0; i < names.length; i++) {
            StringBuffer name = new StringBuffer();
            for (int j = 0; j <= i * 7; j++) {
                name.append("Ng\u01b0\u1eddi ch\u01a1i ").append(j).append(' ');
            }
            names[i] = name.toString();
            Packet login = new Packet(NetMessageRouter.LOGIN);
            login.writer().writeUTF(names[i]);
            login.writer().writeUTF("x");
            login.writer().writeByte(-1);
            login.writer().writeByte(0);
            connection.onResult(login);
        }
        Play.waitFor("the five refusals", new Play.Condition() {
            public boolean holds() { return received.size() == 5; }
        });
        for (int i = 0; i < names.length; i++) {
            Packet refusal = (Packet) received.elementAt(i);
            assertEquals(NetMessageRouter.LOGIN_FAILED, refusal.type);
            assertEquals("No account " + names[i] + ".", refusal.reader().readUTF());
        }
        connection.disconnect();
    }
}
