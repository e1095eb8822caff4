package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

final class TimerItem extends MenuItem3
{

    TimerItem(String label, ButtonScreen sc) {
        super(label, 2, sc);
    }

    public final void paint(Graphics g, int x, int y) {

        ItemDefE item = Catalog2.getItemDef(LandMapScreen.landTier);
        SpriteFrame7 sf = LandMapScreen.findToolById(item.iconId);

        Catalog2.drawFrame(g, sf.frameId,
                main.Navigator.screenWidth / 2, (Hud3.panelHeight / 2) - 30,
                3);

        main.Navigator.font.drawText(g, item.name,
                main.Navigator.screenWidth / 2,
                (Hud3.panelHeight / 2) - 30 + 5 + Catalog2.getFrameSize(sf.frameId).height / 2 + ButtonScreen.padding + 2,
                2);

        String minutes = "";
        
        // ownerLevel is read as seconds and shown as h:m:s without zero padding, leading zero
        // fields dropped: 3725 gives "1:2:5", 65 gives "1:5".
        int hours = LandMapScreen.ownerLevel / 3600;

        StringFormatter fort = main.Navigator.alertFont;

        if (hours > 0)
            minutes = hours + ":";

        int mm = (LandMapScreen.ownerLevel - hours * 3600) / 60;

        if (mm > 0 || hours > 0)
            minutes += mm + ":";

        int ss = LandMapScreen.ownerLevel - hours * 3600 - mm * 60;

        minutes += ss;

        // Zero shows the done text in the default font instead of "0".
        if (LandMapScreen.ownerLevel == 0) {
            minutes = Strings3.timerDoneText;
            fort = main.Navigator.font;
        
        }
        fort.drawText(g, minutes,
                main.Navigator.screenWidth / 2,
                (Hud3.panelHeight / 2) - 30 + 5 + Catalog2.getFrameSize(sf.frameId).height / 2,
                2);
    }

    static {
        CalraRel.classLoaded("cpu");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("cpu");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
