/*
 * A map object with a level label, an optional per-second countdown and optional effect images. On
 * each pass at least a second apart, update decrements the countdown and sends message 83 when it
 * reaches zero. Once the body image reports a positive width, update also sizes the object and
 * picks random effect offsets. paint skips some off-screen objects, then draws the body, the
 * effect images at the stored offsets, a label image with "Lv" text and, while counting, an h:m:s
 * timer. Offsets exist only after such an update, which is why paint checks offsetX for null.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public final class CharacterSprite extends GameObject
{

    public CharacterSprite()
    {
        spreadX = 0;
        spreadY = 0;
    }

    public final void update()
    {
        // Each pass runs only after 1000 ms of wall-clock time since lastTick, so countdown falls
        // by one per pass of at least a second.
        if(System.currentTimeMillis() - lastTick >= 1000L)
        {
            if(countdown > 0)
            {
                countdown--;
                // The message is sent only on the step from 1 to 0; a countdown already at 0 sends
                // nothing.
                if(countdown == 0)
                {
                    BasePacketHandler basepackethandler;
                    (basepackethandler = GameController.getHandler()).beginMessage((byte)83);
                    basepackethandler.flush();
                }
            }
            // lastTick is reset only when a pass actually runs, so each interval is measured from
            // the last pass.
            lastTick = System.currentTimeMillis();
            ImageFrame imageframe;
            // spreadX of 0 means "not yet sized", so sizing and offset generation happen once, on
            // the first pass that sees a positive image width. For example, width 60 and height 40
            // give spreadX (60/3)<<1 = 40 and spreadY 20, because division binds tighter than the
            // shift.
            if((imageframe = Assets.getImage(bodySprite)).width > 0 && spreadX == 0)
            {
                spreadX = imageframe.width / 3 << 1;
                spreadY = imageframe.height / 2;
                CharacterSprite characterodo = this;
                if(hasEffect > 0)
                {
                    // The offset count is 3 plus MathUtil2.random(3), and both offset arrays get
                    // that same length.
                    int j = MathUtil2.random(3) + 3;
                    characterodo.offsetX = new byte[j];
                    characterodo.offsetY = new byte[j];
                    for(int i = 0; i < j; i++)
                    {
                        // Subtracting half the range centres the offsets on zero; with spreadX 40
                        // the range is 30 and the value is random(30) - 15.
                        characterodo.offsetX[i] = (byte)(MathUtil2.random(characterodo.spreadX - 10) - (characterodo.spreadX - 10) / 2);
                        characterodo.offsetY[i] = (byte)(MathUtil2.random(characterodo.spreadY - 10) - (characterodo.spreadY - 10) / 2);
                    }

                }
            }
        }
    }

    public final void paint(Graphics g2)
    {
        // Culling applies only when super.kind is negative. The object is skipped when its span of
        // tileX*baseFlag ± spreadX/2 lies wholly left of scrollX or wholly right of scrollX plus
        // screenWidth.
        if(super.kind < 0 && (tileX * Scale.baseFlag + spreadX / 2 < Camera.getInstance().scrollX || tileX * Scale.baseFlag - spreadX / 2 > Camera.getInstance().scrollX + main.ui.screenWidth))
            return;
        Assets.drawImage(g2, bodySprite, tileX * Scale.baseFlag, tileY * Scale.baseFlag, 33);
        if(hasEffect > 0 && offsetX != null)
        {
            // Each effect image sits half the body height plus 5 above the base point, shifted by
            // its stored offset pair.
            for(int i = 0; i < offsetX.length; i++)
                Assets.drawImage(g2, shadowSprite, tileX * Scale.baseFlag + offsetX[i], tileY * Scale.baseFlag - (Assets.getImage(bodySprite).height / 2 + 5) + offsetY[i], 3);

        }
        // anchTiTu is how far the label rises above the base point: body height plus label height,
        // plus timer height while a countdown runs, which makes room for the timer line.
        int anchTiTu = Assets.getImage(bodySprite).height + Component.labelHeight;
        if(countdown > 0)
            anchTiTu += Component.timerHeight;
        Assets.drawImage(g2, shadowSprite, (tileX - 8) * Scale.baseFlag, tileY * Scale.baseFlag - anchTiTu, 3);
        main.ui.font.drawString(g2, (new StringBuffer("Lv")).append(level).toString(), tileX * Scale.baseFlag, tileY * Scale.baseFlag - anchTiTu - Component.labelHeight / 2, 0);
        if(countdown > 0)
        {
            // Splits the remaining seconds into hours, minutes and seconds; for example, 3725
            // gives 1, 2 and 5, shown as "1:2:5" without zero padding.
            int i1 = countdown / 3600;
            int i3 = (countdown - i1 * 3600) / 60;
            int i2 = countdown - i1 * 3600 - i3 * 60;
            main.ui.smallFont.drawString(g2, (new StringBuffer(String.valueOf(i1))).append(":").append(i3).append(":").append(i2).toString(), (tileX + 3) * Scale.baseFlag, tileY * Scale.baseFlag - anchTiTu + main.ui.font.getHeight() / 2 + 2 * Scale.baseFlag, 2);
        }
    }

    public short level;
    public short bodySprite;
    public short shadowSprite;
    public short hasEffect;
    public int countdown;
    /**
     * Zero until update sizes the object; also used as the horizontal span for culling in paint.
     */
    private int spreadX;
    private int spreadY;
    /**
     * The wall-clock time of the last update pass, in milliseconds.
     */
    public long lastTick;
    public byte offsetX[];
    public byte offsetY[];

    static 
    {
        CalraRel.classLoaded("bjo");
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("bjo");
    }

    public static void staticSuperCleaningRoutine()
    {
    }
}
