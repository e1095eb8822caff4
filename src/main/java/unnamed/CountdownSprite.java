package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import calrarel.CalraRel;

/**
 * Draws a map icon from its own image, or from the ItemLookup table when that image is missing.
 * Ids 846 and 1029 also get a label above the icon. For 846 the label is a counter; for 1029 it is
 * a countdown drawn beside the current event's sprite. posX and posY are logical units, multiplied
 * by Entity2.scale at draw time.
 */
public final class CountdownSprite extends TextSprite
{
    private Image image;

    static
    {
        CalraRel.classLoaded("cou");
    }

    public CountdownSprite(int id, int posX, int posY)
    {
        super(id, posX, posY, 0);
        ResourceArchive.open(Constants.itemImagePack);
        // The image name is the id as decimal text, e.g. "846"; a null result makes paint fall
        // back to ItemLookup.
        image = ResourceArchive.loadImage(new StringBuffer().append(id).toString());
        if (image != null)
        {
            image.getWidth();
        }
        // Each open is paired with a release once the single image is loaded.
        ResourceArchive.release();
    }

    public final void update() {}

    public final void paint(Graphics graphics)
    {
        if (image == null)
        {
            // width is refreshed only on this fallback path.
            width = ItemLookup.get((short)iconId).width;
            ItemLookup.draw(graphics, iconId, posX * Entity2.scale, posY * Entity2.scale, 33);
        }
        else
        {
            graphics.drawImage(image, posX * Entity2.scale, posY * Entity2.scale, 33);
        }
        if (iconId == 846)
        {
            main.canvas.labelFont.drawString(graphics, new StringBuffer(String.valueOf(Controller2.counter)).toString(), posX * Entity2.scale, posY * Entity2.scale - 30* Entity2.scale, 2);
        }
        else if (iconId == 1029 && Board.eventId != 0)
        {
            SpriteFrame7 frame = Board.findFrame(Schedule.find(Board.eventId).spriteId);
            String timeText = "";
            int hours;
            // For 3725 s: hours 1 gives "1:", minutes (3725 − 3600) / 60 = 2 gives "1:2:", and
            // seconds 5 gives "1:2:5". Nothing is zero-padded, and minutes still show when they
            // are 0 but hours are not, so 3605 s reads "1:0:5".
            if ((hours = Board.remainingSeconds / 3600) > 0)
            {
                timeText = new StringBuffer(String.valueOf(hours)).append(":").toString();
            }
            int minutes;
            if ((minutes = (Board.remainingSeconds - hours * 3600) / 60) > 0 || hours > 0)
            {
                timeText = new StringBuffer(String.valueOf(timeText)).append(minutes).append(":").toString();
            }
            int seconds = Board.remainingSeconds - hours * 3600 - minutes * 60;
            timeText = new StringBuffer(String.valueOf(timeText)).append(seconds).toString();
            if (Board.remainingSeconds == 0)
            {
                timeText = "hoan thanh";
            }
            // The text position is also published to Board in logical units, which is why the
            // pixel offsets are divided by scale.
            Board.timerX = posX - main.canvas.timerFont.stringWidth(timeText) / 2 / Entity2.scale;
            Board.timerY = posY - ItemLookup.get((short)iconId).height / Entity2.scale - 10;
            // The event sprite sits where the text would start, and the text below is shifted 10
            // scaled pixels right to clear it.
            Schedule.draw(graphics, frame.frameId, posX * Entity2.scale - main.canvas.timerFont.stringWidth(timeText) / 2, posY * Entity2.scale - ItemLookup.get((short)iconId).height - 10* Entity2.scale, 0x3);
            main.canvas.timerFont.drawString(graphics, timeText, posX * Entity2.scale - main.canvas.timerFont.stringWidth(timeText) / 2 + 10* Entity2.scale, posY * Entity2.scale - ItemLookup.get((short)iconId).height - 10* Entity2.scale - ActionDispatcher.smallFontHeight / 2 + 2, 0x0);
        }
    }

    // Re-runs the static initialisation when CalraRel reloads the class
    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("cou");
    }

    // Clears static state for CalraRel
    public static void staticSuperCleaningRoutine() {}
}
