package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

/**
 * Written for this build from its callers: no build of the tree holds this class.
 * The screen of the six-participant event, the race's track, which RaceTrackHandler fills: the roster, the
 * paths the racers run within the time limit, the events and scores, and the summary at the end.
 * Up and down pick a racer, 5 cheers it (RetryTask2), the right soft key leaves once the race
 * has ended (back to the map, as after a battle: mode 12). The floating labels (FloatingLabel) draw over it.
 */
public class BattleScreen extends BaseScreen3 {
    public static BattleScreen instance;

    public Participant[] participants = new Participant[0];
    public short round;
    // Seconds the racers take to run their paths, counted from timeSyncedAt (milliseconds).
    public short timeLimit;
    public long timeSyncedAt;
    public byte selectedIndex;
    public BattleSummary summary;
    // The events shown under the track, newest last.
    public Vector events = new Vector();
    public String message = "";

    public static BattleScreen getInstance() {
        if (instance == null) {
            instance = new BattleScreen();
        }
        return instance;
    }

    /**
     * A roster, paths or both: participants null keeps the roster shown; a roster alone (before
     * the start) clears the paths' clock.
     */
    public void setup(Participant[] participants, short round, boolean pathsOnly, boolean rosterOnly) {
        if (participants != null) {
            this.participants = participants;
        }
        this.round = round;
        if (rosterOnly) {
            this.timeLimit = 0;
            this.summary = null;
            this.events.removeAllElements();
            this.message = "";
        }
        if (main.Navigator.currentScreen != this) {
            activate();
        }
        this.rightButton = null;
        this.centerButton = new MenuItem3(Strings3.cheerLabel, 0, this);
    }

    public void addEvent(short eventId, String label, short amount, byte kind, byte source, byte target) {
        this.events.addElement(label + " " + amount);
        if (this.events.size() > 3) {
            this.events.removeElementAt(0);
        }
    }

    public void showMessage(String message) {
        this.message = message;
    }

    /** The racer's place on its path now: the share of the time limit gone. */
    public int step(Participant p) {
        if (p.pathX.length == 0) {
            return -1;
        }
        long gone = System.currentTimeMillis() - this.timeSyncedAt;
        long total = Math.max(1, this.timeLimit * 1000L);
        return (int) Math.min(p.pathX.length - 1, gone * p.pathX.length / total);
    }

    public void processInput() {
        if (this.summary != null && this.rightButton == null) {
            this.rightButton = new MenuItem3(Strings3.leaveLabel, 1, this);
        }
        if (main.Navigator.isKeyPressed(2) && this.selectedIndex > 0) {
            this.selectedIndex--;
        } else if (main.Navigator.isKeyPressed(8) && this.selectedIndex < this.participants.length - 1) {
            this.selectedIndex++;
        } else {
            super.processInput();
        }
    }

    // 0: cheer the selected racer; 1: leave the track.
    public void onKeyReleased(int code) {
        if (code == 0 && this.selectedIndex < this.participants.length && this.summary == null) {
            new RetryTask2(this.participants[this.selectedIndex]).execute2();
        } else if (code == 1) {
            instance = null;
            CommandQueue.getInstance().enqueueOp(12);
        }
    }

    public void onExit() {
    }

    public void paintScreen(Graphics g) {
        int width = main.Navigator.screenWidth;
        int lineHeight = main.Navigator.font.getLineHeight() + 2;
        g.setColor(0x305020);
        g.fillRect(0, 0, width, main.Navigator.screenHeight);
        g.setColor(0xffffff);
        main.Navigator.font.drawText(g, this.summary != null ? this.summary.title : Strings3.raceRoundLabel + this.round,
                width / 2, 2, Graphics.HCENTER | Graphics.TOP);
        for (int i = 0; i < this.participants.length; i++) {
            Participant p = this.participants[i];
            int y = 4 + lineHeight * (i + 1);
            g.setColor(i == this.selectedIndex ? 0x80a060 : 0x406030);
            g.fillRect(0, y, width, lineHeight - 1);
            int step = step(p);
            int x = step < 0 ? 0 : p.pathX[step] * (width - 20) / 100;
            g.setColor(0xffcc00);
            g.fillRect(x + 4, y + 2, 12, lineHeight - 5);
            g.setColor(0xffffff);
            main.Navigator.font.drawText(g, p.id + " " + p.score, 2, y, Graphics.LEFT | Graphics.TOP);
        }
        int y = 8 + lineHeight * (this.participants.length + 1);
        for (int i = 0; i < this.events.size(); i++, y += lineHeight) {
            main.Navigator.font.drawText(g, (String) this.events.elementAt(i), 2, y, Graphics.LEFT | Graphics.TOP);
        }
        main.Navigator.font.drawText(g, this.message, 2, y, Graphics.LEFT | Graphics.TOP);
        super.paintScreen(g);
    }
}
