/*
 * A splash screen that loads the logo on activation and counts calls to onExit, handing over after
 * enough frames. Before loading, activate clears the navigator queue, resets the canvas and marks
 * PlatformFlags ready. A failed load is only printed, so logoImage keeps its previous value.
 */
package unnamed;

import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import calrarel.CalraRel;

public final class LogoScreen extends BaseScreen3 {
  public static LogoScreen instance;
  
  public int frameCount = 0;
  
  public static Image logoImage;

  static {
    CalraRel.classLoaded("dbk");
  }
  
  public static LogoScreen getInstance() {
    if (instance == null)
      return instance = new LogoScreen(); 
    return instance;
  }
  
  public final void activate() {
    main.Navigator.queue.removeAllElements();
    main.Navigator.canvas.reset();
    PlatformFlags.ready = true;
    try {
      logoImage = CalraRel.createImage((new StringBuffer(String.valueOf(Strings3.resourcePath()))).append("/on/logo.on").toString(), "dbk");
    } catch (IOException e) {
      e.printStackTrace();
    } 
    super.activate();
  }
  
  public final void onExit() {
    // The first call starts the background, the logo shows once the count passes 1, and every call
    // from the 23rd on restores the saved last position and activates PlatformFlags.
    if (this.frameCount > 21) {
      GameState4.lastX = main.MidletContext.settings.lastX;
      GameState4.lastY = main.MidletContext.settings.lastY;
      PlatformFlags.getInstance().activate();
    } else if (this.frameCount == 0) {
      main.Navigator.background.start();
    } 
    this.frameCount++;
  }
  
  public final void paintScreen(Graphics g) {
    main.Navigator.background.paint(g);
    if (this.frameCount > 1)
      g.drawImage(logoImage, main.Navigator.centerX, main.Navigator.screenHeight / 2, 3); 
  }

  public static void staticClinitSuperClone() {
    CalraRel.classLoaded("dbk");
  }

  public static void staticSuperCleaningRoutine() {
    instance = null;
    logoImage = null;
  }
}
