package calrarel;

import java.util.Hashtable;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.midlet.MIDlet;

/**
 * One display per MIDlet: what is set current here is shown on the real Display of that MIDlet.
 */
public final class FakeDisplay {

    private static final Hashtable displays = new Hashtable();

    private final Display display;

    private FakeDisplay(Display display) {
        this.display = display;
    }

    public static synchronized FakeDisplay getDisplay(MIDlet midlet) {
        FakeDisplay d = (FakeDisplay) displays.get(midlet);
        if (d == null) {
            d = new FakeDisplay(Display.getDisplay(midlet));
            displays.put(midlet, d);
        }
        return d;
    }

    public void setCurrent(Displayable displayable) {
        display.setCurrent(displayable);
    }
}
