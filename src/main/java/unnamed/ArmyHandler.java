package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.Vector;

/**
 * Written for this build from its callers: no build of the tree holds this class.
 * The army menu (menu A's Army entry), the screens the army actions (SendArmiesAction, ArmyUnitAction,
 * SkillLevelUpAction1/2, BattleReportButton) come from. The entry asks for the army with
 * CommandQueue.ARMY (empty); the answer has the same id: B n, n x army (I id, U name, S units);
 * B n, n x unit (S id, U name, I army, 0 the reserve); B n, n x skill (S id, U name, B level);
 * B n, n x report (U opponent, I points, B outcome, 0 won; S icon). The menu offers the form
 * that sends two armies, each unit's moves, each skill's two upgrades and the battle reports.
 */
public final class ArmyHandler implements Command3 {
    private static int[] armyIds = new int[0];

    public void execute2() {
        CommandQueue.getInstance().requestArmy();
    }

    public static void handle(Packet packet) throws IOException {
        DataInputStream in = packet.reader();
        Vector items = new Vector();
        items.addElement(new MenuItem3(Strings3.sendArmiesLabel, new Command3() {
            public void execute2() {
                openForm();
            }
        }));
        int[] ids = new int[in.readByte()];
        String[] names = new String[ids.length];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = in.readInt();
            names[i] = in.readUTF() + " (" + in.readShort() + ")";
        }
        armyIds = ids;
        for (int n = in.readByte(); n > 0; n--) {
            final FriendEntry unit = new FriendEntry(in.readShort());
            final String name = in.readUTF();
            int army = in.readInt();
            String place = Strings3.unitActions[3];
            for (int i = 0; i < ids.length; i++) {
                if (ids[i] == army) {
                    place = names[i];
                }
            }
            items.addElement(new MenuItem3(name + ": " + place, new Command3() {
                public void execute2() {
                    Vector moves = new Vector();
                    for (int i = 0; i < armyIds.length; i++) {
                        moves.addElement(new MenuItem3(Strings3.unitActions[2] + armyIds[i], new ArmyUnitAction(2, armyIds[i], unit)));
                    }
                    moves.addElement(new MenuItem3(Strings3.unitActions[3], new ArmyUnitAction(3, 0, unit)));
                    moves.addElement(new MenuItem3(Strings3.unitActions[4], new ArmyUnitAction(4, 0, unit)));
                    moves.addElement(main.Navigator.backItem);
                    main.Navigator.showMenu(name, moves);
                }
            }));
        }
        for (int n = in.readByte(); n > 0; n--) {
            final SkillSlot skill = new SkillSlot();
            skill.skillId = in.readShort();
            skill.name = in.readUTF();
            skill.level = in.readByte();
            items.addElement(new MenuItem3(skill.name + " " + skill.level, new Command3() {
                public void execute2() {
                    Vector upgrades = new Vector();
                    upgrades.addElement(new MenuItem3(Strings3.skillUpgrades[0], new SkillLevelUpAction1(skill)));
                    upgrades.addElement(new MenuItem3(Strings3.skillUpgrades[1], new SkillLevelUpAction2(skill)));
                    upgrades.addElement(main.Navigator.backItem);
                    main.Navigator.showMenu(skill.name, upgrades);
                }
            }));
        }
        final Vector reports = new Vector();
        for (int n = in.readByte(), i = 0; i < n; i++) {
            BattleReport report = new BattleReport();
            report.opponent = in.readUTF();
            report.points = in.readInt();
            report.outcome = in.readByte();
            report.iconId = in.readShort();
            reports.addElement(new BattleReportButton(report.opponent, null, i, report, 0));
        }
        items.addElement(new MenuItem3(Strings3.reportsLabel, new Command3() {
            public void execute2() {
                Hud3.getInstance().showTabs(new String[] {Strings3.reportsLabel}, new Vector[] {reports}, null);
            }
        }));
        items.addElement(main.Navigator.backItem);
        main.Navigator.showMenu(Strings3.armyLabel, items);
    }

    // The form of two fields, the army to send and the opponent's id; its OK is SendArmiesAction.
    static void openForm() {
        ItemSlot2[] fields = new ItemSlot2[] {new ItemSlot2(), new ItemSlot2()};
        main.Navigator.pendingSelection = fields;
        ListScreen.getInstance().setItems(fields, Strings3.sendArmiesLabel, Strings3.armyFieldLabels,
                new MenuItem3(Strings3.sendArmiesLabel, new SendArmiesAction(GameEngine.getInstance(), fields)));
        main.Navigator.popup = ListScreen.getInstance();
    }
}
