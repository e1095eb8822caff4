package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.Vector;

/**
 * Written for this build from its callers: no build of the tree holds this class.
 * The race (RacePopup, RaceJoinAction). The server opens the race popup with RACE: I race id,
 * U title (over the avatar), B n, n x U line (the top box), B m, m x row (U label, B option,
 * B keep, 1 when choosing the row leaves the popup open; U prompt, the input asked before the row
 * is sent, empty for none). A row is sent with RACE_JOIN: I race id, B option, U the input text.
 * RACE_TRACK (empty) starts the race: the track's messages go to the event handler (RaceTrackHandler), which
 * shows them on the track (BattleScreen) until the player leaves it for the map.
 */
public final class RaceHandler {
    /** Server to client: the race popup (see above). */
    public static final byte RACE = -88;
    /** Client to server: I race id, B option, U text (RaceJoinAction). */
    public static final byte RACE_JOIN = -87;

    private RaceHandler() {
    }

    /** Server to client, empty: the race starts; its track's messages (RaceTrackHandler) follow. */
    public static final byte RACE_TRACK = -71;

    public static void handle(Packet packet) throws IOException {
        if (packet.type == RACE_TRACK) {
            if (RaceTrackHandler.instance == null) {
                RaceTrackHandler.instance = new RaceTrackHandler();
            }
            NetMessageRouter.getInstance().handler = RaceTrackHandler.instance;
            main.Navigator.popup = null;
            return;
        }
        DataInputStream in = packet.reader();
        final int race = in.readInt();
        String title = in.readUTF();
        String[] lines = new String[in.readByte()];
        for (int i = 0; i < lines.length; i++) {
            lines[i] = in.readUTF();
        }
        Vector rows = new Vector();
        byte[] keep = new byte[in.readByte()];
        for (int i = 0; i < keep.length; i++) {
            String label = in.readUTF();
            final byte option = in.readByte();
            keep[i] = in.readByte();
            final String prompt = in.readUTF();
            rows.addElement(new MenuItem3(label, new Command3() {
                public void execute2() {
                    if (prompt.length() > 0) {
                        main.Navigator.inputField.show(prompt, new RaceJoinAction(race, option), 0);
                    } else {
                        CommandQueue.getInstance().enqueue(race, option, "");
                    }
                }
            }));
        }
        new RacePopup().open(title, lines, rows, keep);
    }
}
