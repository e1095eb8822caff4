/*
 * The stand-in's part for the emotes (the emote list and the auto-emote loops): records every
 * emote a client shows (GameEngine.EMOTE = -92, body B emote id) with its account and time.
 * It relays nothing: no handler of the client reads another player's emote (Avatar.iconId is
 * never set from a message), so the other clients of the area have nothing to show.
 */
package gameserver;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class EmoteService implements GameServer.Service {
    static final byte EMOTE = -92;

    /** An emote a client showed. */
    public static final class Emote {
        public final String user;
        public final int id;
        public final long time;

        Emote(String user, int id, long time) {
            this.user = user;
            this.id = id;
            this.time = time;
        }
    }

    private final List<Emote> emotes = new ArrayList<Emote>();

    public EmoteService(GameServer server) {
    }

    /** The emote service of a server. */
    public static EmoteService of(GameServer server) {
        for (GameServer.Service service : server.services) {
            if (service instanceof EmoteService) {
                return (EmoteService) service;
            }
        }
        return null;
    }

    public boolean handle(GameServer.Client client, byte type, DataInputStream body) throws IOException {
        if (type != EMOTE) {
            return false;
        }
        int id = body.readByte();
        if (client.account != null) {
            synchronized (emotes) {
                emotes.add(new Emote(client.account.user, id, System.currentTimeMillis()));
            }
        }
        return true;
    }

    /** The emotes received so far, oldest first. */
    public List<Emote> received() {
        synchronized (emotes) {
            return new ArrayList<Emote>(emotes);
        }
    }
}
