/*
 * The army in the game-server stand-in. Every player has two armies (ids: player id x 10 + 1, + 2)
 * of at most three units, four units (in an army or in the reserve, army 0) and two skills.
 * ARMY (-89, empty) is answered with the same id: B n, n x army (I id, U name, S units); B n,
 * n x unit (S id, U name, I army); B n, n x skill (S id, U name, B level); B n, n x report
 * (U opponent, I points, B outcome, 0 won; S icon). SEND_ARMIES (-84: I army, I opponent's id)
 * fights the opponent's stronger army: the army's strength is the power of its units times
 * (attack level + 1); the winner gets strength x 10 points and both players get a report.
 * UNIT_MOVE (-83: B mode, I army, S unit) puts a unit into an army (mode 1) or the reserve
 * (0); UNIT_ACTION (-72: S unit, B action) dismisses it (action 4). COMMAND (-119: I target,
 * B action, B option) with the player's own id as the target upgrades skill `action`, paid in
 * coins (option 1: 100 x level) or gems (option 2: the level), up to level 5. Every refusal
 * and result is a NOTICE (-104).
 */
package gameserver;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ArmyService implements GameServer.Service {
    static final byte ARMY = -89, SEND_ARMIES = -84, UNIT_MOVE = -83, UNIT_ACTION = -72, COMMAND = -119,
            NOTICE = -104;
    static final int ARMY_SIZE = 3, MAX_LEVEL = 5;
    static final String[] UNIT_NAMES = {"Spearman", "Archer", "Knight", "Scout"};
    static final int[] UNIT_POWER = {3, 2, 5, 1};
    static final String[] SKILL_NAMES = {"Attack", "Defence"};

    /** One player's army state. */
    public static final class Forces {
        /** Per unit (index = unit id): the army it is in, 0 the reserve, -1 dismissed. */
        public final int[] unitArmy = new int[UNIT_NAMES.length];
        public final int[] skillLevel = {1, 1};
        /** The reports: opponent, points, outcome. */
        public final List<Object[]> reports = new ArrayList<Object[]>();
        final int[] armies = new int[2];

        Forces(int id) {
            armies[0] = id * 10 + 1;
            armies[1] = id * 10 + 2;
            unitArmy[0] = unitArmy[1] = armies[0];
            unitArmy[2] = armies[1];
        }

        int strength(int army) {
            int power = 0;
            for (int u = 0; u < unitArmy.length; u++) {
                power += unitArmy[u] == army ? UNIT_POWER[u] : 0;
            }
            return power * (skillLevel[0] + 1);
        }

        int units(int army) {
            int n = 0;
            for (int a : unitArmy) {
                n += a == army ? 1 : 0;
            }
            return n;
        }
    }

    private final GameServer server;
    private final Map<Integer, Forces> forces = new HashMap<Integer, Forces>();

    public ArmyService(GameServer server) {
        this.server = server;
    }

    public static ArmyService of(GameServer server) {
        for (GameServer.Service service : server.services) {
            if (service instanceof ArmyService) {
                return (ArmyService) service;
            }
        }
        return null;
    }

    public synchronized Forces forces(GameServer.Account account) {
        Forces f = forces.get(account.id);
        if (f == null) {
            forces.put(account.id, f = new Forces(account.id));
        }
        return f;
    }

    public synchronized boolean handle(GameServer.Client client, byte type, DataInputStream body) throws IOException {
        GameServer.Account account = client.account;
        if (account == null) {
            return false;
        }
        Forces own = forces(account);
        switch (type) {
        case ARMY:
            client.send(ARMY, army(own));
            return true;
        case SEND_ARMIES: {
            int army = body.readInt();
            GameServer.Account opponent = server.account(body.readInt());
            if (army != own.armies[0] && army != own.armies[1]) {
                notice(client, "That army is not yours.");
            } else if (own.units(army) == 0) {
                notice(client, "That army has no units.");
            } else if (opponent == null || opponent == account) {
                notice(client, "No such opponent.");
            } else {
                Forces other = forces(opponent);
                int strength = own.strength(army);
                int defence = Math.max(other.strength(other.armies[0]), other.strength(other.armies[1]));
                boolean won = strength >= defence;
                int points = (won ? strength : defence) * 10;
                (won ? account : opponent).points += points;
                own.reports.add(new Object[] {opponent.user, points, won ? 0 : 1});
                other.reports.add(new Object[] {account.user, points, won ? 1 : 0});
                notice(client, (won ? "Won" : "Lost") + " against " + opponent.user + ": " + points + " points.");
            }
            return true;
        }
        case UNIT_MOVE: {
            int mode = body.readByte();
            int army = body.readInt();
            int unit = body.readShort();
            if (unit < 0 || unit >= UNIT_NAMES.length || own.unitArmy[unit] < 0) {
                notice(client, "No such unit.");
            } else if (mode == 0) {
                own.unitArmy[unit] = 0;
                notice(client, UNIT_NAMES[unit] + " is in the reserve.");
            } else if (army != own.armies[0] && army != own.armies[1]) {
                notice(client, "That army is not yours.");
            } else if (own.unitArmy[unit] != army && own.units(army) >= ARMY_SIZE) {
                notice(client, "That army is full.");
            } else {
                own.unitArmy[unit] = army;
                notice(client, UNIT_NAMES[unit] + " joins army " + army + ".");
            }
            return true;
        }
        case UNIT_ACTION: {
            int unit = body.readShort();
            int action = body.readByte();
            if (unit < 0 || unit >= UNIT_NAMES.length || own.unitArmy[unit] < 0 || action != 4) {
                notice(client, "No such order.");
            } else {
                own.unitArmy[unit] = -1;
                notice(client, UNIT_NAMES[unit] + " is dismissed.");
            }
            return true;
        }
        case COMMAND: {
            body.mark(16);
            if (body.readInt() != account.id) {
                body.reset();
                return false;
            }
            int skill = body.readByte();
            int option = body.readByte();
            if (skill < 0 || skill >= SKILL_NAMES.length || (option != 1 && option != 2)) {
                notice(client, "No such skill.");
                return true;
            }
            int level = own.skillLevel[skill];
            if (level >= MAX_LEVEL) {
                notice(client, SKILL_NAMES[skill] + " is at its highest level.");
            } else if (option == 1 ? account.gold < 100 * level : account.gems < level) {
                notice(client, option == 1 ? "Not enough coins." : "Not enough gems.");
            } else {
                if (option == 1) {
                    account.gold -= 100 * level;
                } else {
                    account.gems -= level;
                }
                own.skillLevel[skill] = level + 1;
                notice(client, SKILL_NAMES[skill] + " rises to level " + (level + 1) + ".");
            }
            return true;
        }
        default:
            return false;
        }
    }

    private static void notice(GameServer.Client client, String text) throws IOException {
        client.send(NOTICE, GameServer.utf(text));
    }

    private static byte[] army(Forces f) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeByte(2);
        for (int i = 0; i < 2; i++) {
            out.writeInt(f.armies[i]);
            out.writeUTF("Army " + f.armies[i]);
            out.writeShort(f.units(f.armies[i]));
        }
        int units = 0;
        for (int a : f.unitArmy) {
            units += a >= 0 ? 1 : 0;
        }
        out.writeByte(units);
        for (int u = 0; u < UNIT_NAMES.length; u++) {
            if (f.unitArmy[u] >= 0) {
                out.writeShort(u);
                out.writeUTF(UNIT_NAMES[u]);
                out.writeInt(f.unitArmy[u]);
            }
        }
        out.writeByte(SKILL_NAMES.length);
        for (int s = 0; s < SKILL_NAMES.length; s++) {
            out.writeShort(s);
            out.writeUTF(SKILL_NAMES[s]);
            out.writeByte(f.skillLevel[s]);
        }
        out.writeByte(f.reports.size());
        for (Object[] r : f.reports) {
            out.writeUTF((String) r[0]);
            out.writeInt((Integer) r[1]);
            out.writeByte((Integer) r[2]);
            out.writeShort(0);
        }
        return bytes.toByteArray();
    }
}
