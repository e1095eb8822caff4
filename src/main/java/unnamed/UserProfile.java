package unnamed;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;

/**
 * Written for this build from its callers: no build of the tree holds this class.
 * The logged-in player's account as the login reply gives it, then kept up to date by the
 * server's messages: id, status, the three balances (gold, points, gems), the land shown, and
 * where the HUD shows a balance change. Profile bytes: I id, B status, I gold, I points, I gems,
 * S land.
 */
public class UserProfile {
    public int id;
    public int status;
    public int[] balances = new int[3];
    // The profile's text lines (the status bar shows the third).
    public String[] details = new String[3];
    public int currentLevel;
    public byte active;
    public byte touchX;
    // The HUD spot where a balance change floats up.
    public int lineHeight;
    public int padding;
    // The screen the session shows next (GameController3 sets 4 for the land).
    public int screen;
    // The points held before the last purchase.
    public int pointsBefore;

    public void load(byte[] profile) {
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(profile));
        try {
            this.id = in.readInt();
            this.status = in.readByte();
            for (int i = 0; i < this.balances.length; i++) {
                this.balances[i] = in.readInt();
            }
            this.currentLevel = in.readShort();
            // Status 0 is a new player: the tutorial runs in its first session.
            main.Navigator.tutorialActive = this.status == 0;
        } catch (IOException e) {
            // A short profile leaves the rest as it was.
        }
        this.lineHeight = main.Navigator.screenWidth - 20;
        this.padding = main.Navigator.font.getLineHeight() + 2;
    }

    public void setScreen(int screen) {
        this.screen = screen;
    }

    // Records the points held before a purchase.
    public void onKeyPressed(int pointsBefore) {
        this.pointsBefore = pointsBefore;
    }

    public void setBalance(int gems) {
        this.balances[2] = gems;
    }
}
