/*
 * A lazily created singleton that draws one line of user info at x 2 and y panelY (2). The line
 * joins the third entry of userInfo.infoTexts, two decoded fragments and infoValue. The screen's
 * textRenderer prepares that string and then draws it. staticSuperCleaningRoutine drops the
 * instance, so the next getInstance call builds a new one.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import calrarel.CalraRel;

public final class UserInfoLine {
  static {
    CalraRel.classLoaded("cns");
  }
  private static UserInfoLine instance;
  private int panelY = 2;

  public UserInfoLine() {
    Image[] img = new Image[] {null, null, null, null};
    int[] len = new int[] {7, 8, 10};
  }

  public static UserInfoLine getInstance() {
    if (instance == null) {
      instance = new UserInfoLine();
    }
    return instance;
  }

  public final void drawInfo(Graphics g) {
    String info = main.app.userInfo.infoTexts[2] + StringTable2.decode(new int[] {39, 115, 439, 7914, 117, 110, 39}) + StringTable2.decode(new int[] {35, 48, 35}) + main.app.userInfo.infoValue;
    // prepare is given the same string that drawText draws right after, so the two calls must stay
    // paired.
    main.screen.textRenderer.prepare(info);
    main.screen.textRenderer.drawText(g, info, 2, this.panelY, 0);
  }

  public static void staticClinitSuperClone() {
    CalraRel.classLoaded("cns");
  }

  public static void staticSuperCleaningRoutine() {
    instance = null;
  }
}
