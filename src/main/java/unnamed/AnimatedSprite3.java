package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

/**
 * Animates one sprite from a vertical strip image held by item 874, cycling through one of three
 * fixed frame sequences. tick moves the sequence position on every second canvas frame and picks
 * the strip row; paint draws that row at the sprite's position. When stopped is set, tick shows
 * fixedFrame instead. Frame size is static, so all instances share it.
 */
public final class AnimatedSprite3
{
    private int x;
    private int y;
    private int sequence;
    private int frameIndex;
    private int currentFrame;
    int fixedFrame;
    boolean stopped;
    /**
     * Each entry is a strip row index that paint multiplies by frameHeight, so a 6 reads the
     * source region starting at y 300 at normal scale.
     */
    private static int[][] frameTable = { { 0x6, 0x0, 0x7, 0x1, 0x6, 0x2, 0x7, 0x3 },
                                          { 0x6, 0x5, 0x7, 0x4, 0x6, 0x3, 0x7, 0x2 },
                                          { 0x7, 0x4, 0x6, 0x1, 0x7, 0x3, 0x6, 0x5 } };
    private static byte frameWidth;
    private static byte frameHeight;

    static
    {
        CalraRel.classLoaded("cow");
    }

    public AnimatedSprite3(int x, int y, int sequence, int fixedFrame, boolean unused)
    {
        this.x = x;
        this.y = y;
        this.sequence = sequence;
        this.fixedFrame = fixedFrame;
        stopped = false;
        // Every construction overwrites the shared size, so the last sprite built decides it for
        // all: 54 by 50, or 108 by 108 when scale is 2.
        frameHeight = 50;
        frameWidth = 54;
        if (ActionDispatcher.scale == 2)
        {
            frameHeight = 108;
            frameWidth = 108;
        }
    }

    public final void paint(Graphics graphics)
    {
        // Anchor 17 is TOP | HCENTER, so x is the frame's horizontal centre.
        if (ItemLookup.get((short)874).imageIndex != -1)
        {
            graphics.drawRegion(ItemLookup.get((short)874).image, 0, currentFrame * frameHeight, frameWidth, frameHeight, 0, x, y, 17);
        }
    }

    public final void tick()
    {
        if (!stopped)
        {
            // Stepping only on even frames halves the rate; after the eighth entry frameIndex
            // wraps to 0.
            if (main.canvas.frameCount % 2 == 0)
            {
                frameIndex++;
                if (frameIndex > frameTable[sequence].length - 1)
                {
                    frameIndex = 0;
                }
            }
            currentFrame = frameTable[sequence][frameIndex];
        }
        else
        {
            currentFrame = fixedFrame;
        }
    }

    // Re-runs the static initialisation when CalraRel reloads the class
    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("cow");
        // The table is rebuilt because the cleaning routine nulls it; the frame sizes stay 0 until
        // a constructor runs again.
        frameTable = new int[][] { { 0x6, 0x0, 0x7, 0x1, 0x6, 0x2, 0x7, 0x3 },
                                   { 0x6, 0x5, 0x7, 0x4, 0x6, 0x3, 0x7, 0x2 },
                                   { 0x7, 0x4, 0x6, 0x1, 0x7, 0x3, 0x6, 0x5 } };
    }

    // Clears static state for CalraRel
    public static void staticSuperCleaningRoutine()
    {
        frameTable = null;
        frameWidth = 0;
        frameHeight = 0;
    }
}
