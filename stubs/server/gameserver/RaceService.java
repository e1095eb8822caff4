/*
 * The race in the game-server stand-in. open() (every two minutes from GameServer's main, while no
 * race is run and nobody has entered) starts taking entries for a race of six racers and
 * shows every logged-in player the race popup (RACE -88: I race id, U title, B n, n x U line,
 * B m, m x row: U label, B option, B keep open, U prompt). A row comes back as RACE_JOIN (-87:
 * I race id, B option, U text): option 1 enters a racer under the typed name for the fee (taken
 * from the gold), option 2 leaves the race and gets the fee back, option 3 (a racer's) starts it.
 * A refusal is a NOTICE (-104); an entry is answered with the popup showing the new roster.
 * The start fills the six places with the house's racers and puts the players on the track
 * (RACE_TRACK -71), whose messages are the event handler's (RaceTrackHandler): 1 the roster (B 0, 6 x (B id,
 * B slot, S level, S rating), S round), 1 the roster with the paths (B 1, false, 6 x (B id,
 * S level, B n, n x (S x 0-100, S lane)), S round, S seconds), 2 an event (S id, U label, S amount,
 * B kind, B source, B target); after the time limit 5 each racer's score, the distance it ran
 * (B id, I score), then 10 the summary (B kind, U title, B 0, I the player's place, I prize,
 * I points, I racers). The winner takes the fees. RACER (-74: B racer, B action 2) cheers a racer
 * on the track, answered with an event.
 */
package gameserver;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public final class RaceService implements GameServer.Service {
    static final byte RACE = -88, RACE_JOIN = -87, NOTICE = -104, RACE_TRACK = -71, RACER = -74;
    static final byte ROSTER = 1, EVENT = 2, SCORE = 5, SUMMARY = 10;
    static final int FEE = 100, SEATS = 6, JOIN = 1, LEAVE = 2, START = 3, STEPS = 10;

    private final GameServer server;
    /** The race taking entries (0: none yet). */
    public int race;
    /** The racers of the race: account id to racer name, in the order they entered. */
    public final Map<Integer, String> racers = new LinkedHashMap<Integer, String>();
    /** The race being run: the six racers' names, players' clients (null: the house's) and distances. */
    public final List<String> names = new ArrayList<String>();
    public final List<GameServer.Client> clients = new ArrayList<GameServer.Client>();
    public int[] distances;
    public boolean running;
    /** The cheers the racers got, by racer index. */
    public int[] cheers = new int[SEATS];
    /** How long the racers run, in seconds. */
    public short seconds = 2;
    private final Random random = new Random();

    public RaceService(GameServer server) {
        this.server = server;
    }

    public static RaceService of(GameServer server) {
        for (GameServer.Service service : server.services) {
            if (service instanceof RaceService) {
                return (RaceService) service;
            }
        }
        return null;
    }

    /** A new race takes entries: every logged-in player sees its popup. */
    public synchronized void openUnlessRunning() throws IOException {
        if (!running && racers.isEmpty()) {
            open();
        }
    }

    public synchronized void open() throws IOException {
        race++;
        racers.clear();
        for (GameServer.Client client : server.clients()) {
            if (client.account != null) {
                client.send(RACE, popup());
            }
        }
    }

    private byte[] popup() throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeInt(race);
        out.writeUTF("Race " + race);
        out.writeByte(2);
        out.writeUTF("Racers " + racers.size() + "/" + SEATS + ": " + String.join(", ", racers.values()));
        out.writeUTF("Fee " + FEE + " coins");
        out.writeByte(3);
        out.writeUTF("Join");
        out.writeByte(JOIN);
        out.writeByte(0);
        out.writeUTF("Racer name:");
        out.writeUTF("Leave");
        out.writeByte(LEAVE);
        out.writeByte(0);
        out.writeUTF("");
        out.writeUTF("Start");
        out.writeByte(START);
        out.writeByte(0);
        out.writeUTF("");
        return bytes.toByteArray();
    }

    public synchronized boolean handle(GameServer.Client client, byte type, DataInputStream body) throws IOException {
        if (type == RACER && client.account != null) {
            int racer = body.readByte();
            int action = body.readByte();
            if (!running || racer < 0 || racer >= SEATS || action != 2) {
                client.send(NOTICE, GameServer.utf("No race is running."));
            } else {
                cheers[racer]++;
                client.send(EVENT, GameServer.body((short) 1, "Go " + names.get(racer) + "!", (short) cheers[racer], (byte) 2, (byte) -1, (byte) racer));
            }
            return true;
        }
        if (type != RACE_JOIN || client.account == null) {
            return false;
        }
        int id = body.readInt();
        int option = body.readByte();
        String name = body.readUTF().trim();
        GameServer.Account account = client.account;
        String refusal = null;
        if (id != race || race == 0) {
            refusal = "That race is over.";
        } else if (option == LEAVE) {
            if (racers.remove(account.id) == null) {
                refusal = "You are not in the race.";
            } else {
                account.gold += FEE;
            }
        } else if (option == START) {
            if (!racers.containsKey(account.id)) {
                refusal = "Only a racer starts the race.";
            } else {
                start();
                return true;
            }
        } else if (option != JOIN) {
            refusal = "No such choice.";
        } else if (name.length() == 0 || name.length() > 12) {
            refusal = "A racer's name has 1 to 12 letters.";
        } else if (racers.containsKey(account.id)) {
            refusal = "You are in the race already.";
        } else if (racers.containsValue(name)) {
            refusal = "That name races already.";
        } else if (racers.size() >= SEATS) {
            refusal = "The race is full.";
        } else if (account.gold < FEE) {
            refusal = "Not enough coins for the fee.";
        } else {
            account.gold -= FEE;
            racers.put(account.id, name);
        }
        if (refusal != null) {
            client.send(NOTICE, GameServer.utf(refusal));
            return true;
        }
        client.send(RACE, popup());
        return true;
    }

    /** The race starts: the house fills the places, the players go to the track. */
    private void start() throws IOException {
        names.clear();
        clients.clear();
        for (Map.Entry<Integer, String> racer : racers.entrySet()) {
            names.add(racer.getValue());
            GameServer.Client c = null;
            for (GameServer.Client other : server.clients()) {
                if (other.account != null && other.account.id == racer.getKey()) {
                    c = other;
                }
            }
            clients.add(c);
        }
        for (int i = names.size(); i < SEATS; i++) {
            names.add("House " + i);
            clients.add(null);
        }
        distances = new int[SEATS];
        cheers = new int[SEATS];
        ByteArrayOutputStream roster = new ByteArrayOutputStream();
        ByteArrayOutputStream paths = new ByteArrayOutputStream();
        roster.write(0);
        paths.write(GameServer.body((byte) 1, false));
        for (int i = 0; i < SEATS; i++) {
            distances[i] = 60 + random.nextInt(41);
            roster.write(GameServer.body((byte) i, (byte) i, (short) 1, (short) distances[i]));
            paths.write(GameServer.body((byte) i, (short) 1, (byte) STEPS));
            for (int k = 0; k < STEPS; k++) {
                paths.write(GameServer.body((short) (distances[i] * k / (STEPS - 1)), (short) i));
            }
        }
        roster.write(GameServer.body((short) race));
        paths.write(GameServer.body((short) race, seconds));
        running = true;
        for (GameServer.Client c : clients) {
            if (c != null) {
                c.send(RACE_TRACK, new byte[0]);
                c.send(ROSTER, roster.toByteArray());
                c.send(ROSTER, paths.toByteArray());
            }
        }
        final long millis = seconds * 1000L;
        Thread finish = new Thread() {
            public void run() {
                try {
                    Thread.sleep(millis);
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        finish.setDaemon(true);
        finish.start();
    }

    /** The time is up: the scores, the winner takes the fees, the summary. */
    synchronized void finish() throws IOException {
        running = false;
        int winner = 0;
        for (int i = 1; i < SEATS; i++) {
            if (distances[i] > distances[winner]) {
                winner = i;
            }
        }
        int prize = FEE * racers.size();
        if (clients.get(winner) != null) {
            clients.get(winner).account.gold += prize;
        }
        for (int i = 0; i < SEATS; i++) {
            GameServer.Client c = clients.get(i);
            if (c == null) {
                continue;
            }
            for (int r = 0; r < SEATS; r++) {
                c.send(SCORE, GameServer.body((byte) r, distances[r]));
            }
            int place = 1;
            for (int r = 0; r < SEATS; r++) {
                place += distances[r] > distances[i] ? 1 : 0;
            }
            c.send(SUMMARY, GameServer.body((byte) (i == winner ? 0 : 1), names.get(winner) + " wins!", (byte) 0, place,
                    i == winner ? prize : 0, distances[i], SEATS));
        }
        racers.clear();
        race++;
    }
}
