package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public final class MessagePanel extends BaseScreen2 {
   private static MessagePanel instance;
   public Vector lines;
   public String title = "";
   public int listOffset;
   public int x;
   public int y;
   public int width;
   public int height;

   static {
      CalraRel.classLoaded("cxl");
   }

   public static MessagePanel getInstance() {
      if(instance == null) {
         instance = new MessagePanel();
      }

      return instance;
   }

   public final void onKeyReleased(int key) {
      switch(key) {
      case 0:
         main.Navigator.popScreen();
         instance = null;
      default:
      }
   }

   public MessagePanel() {
      this.y = 0;
      this.rightButton = new MenuItem3(Strings3.backLabel, 0, this);
   }

   public final void onExit() {
   }

   public final void activate() {
      if(this.lines != null && this.lines.size() > 0) {
         main.Navigator.popup = this;
      }

   }

   public final void paintScreen(Graphics graphics) {
      main.Navigator.frameDrawer.drawFrame(graphics, this.x, this.y, this.width, this.height, 0);
      int lineY = this.y + ListPanel.borderStyle + (5 + ButtonScreen.headerHeight - ButtonScreen.lineHeight / 2);

      for(int i = 0; i < this.lines.size(); ++i) {
         String line;
         // Lines starting with "0" are drawn centred, without the marker
         if((line = (String)this.lines.elementAt(i)).substring(0, 1).equals("0")) {
            main.Navigator.titleFont.drawText(graphics, line.substring(1), this.x + this.width / 2, lineY + 3 + ButtonScreen.lineHeight / 2 - ButtonScreen.padding / 2, 2);
         } else {
            main.Navigator.textFont.drawText(graphics, line, this.x + 15, lineY + 3, 0);
         }

         lineY += ButtonScreen.lineHeight;
      }

      super.paintScreen(graphics);
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("cxl");
   }

   public static void staticSuperCleaningRoutine() {
      instance = null;
   }
}
