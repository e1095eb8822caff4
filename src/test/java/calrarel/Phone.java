/*
 * Brings MicroEmulator up once per test run without a window. Its context has a no-UI display,
 * J2SE input, display and fonts, reads resources from the test classpath, and refuses platform
 * requests. start builds a Common over that context with in-memory record stores and the default
 * device. startMidlet builds a second Common over the same context that also launches a MIDlet
 * class, and from then on start returns that one.
 */
package calrarel;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.microemu.DisplayComponent;
import org.microemu.EmulatorContext;
import org.microemu.app.Common;
import org.microemu.app.ui.noui.NoUiDisplayComponent;
import org.microemu.app.util.DeviceEntry;
import org.microemu.device.DeviceDisplay;
import org.microemu.device.FontManager;
import org.microemu.device.InputMethod;
import org.microemu.device.j2se.J2SEDevice;
import org.microemu.device.j2se.J2SEDeviceDisplay;
import org.microemu.device.j2se.J2SEFontManager;
import org.microemu.device.j2se.J2SEInputMethod;

/** Test helper: MicroEmulator's device and emulator, headless, with record stores in memory. */
public final class Phone {

    private static Common common;
    private static EmulatorContext context;

    private Phone() {
    }

    public static synchronized Common start() {
        // The null check keeps start to one build, and because both methods are synchronized, two
        // callers can't both see null and build twice.
        if (common == null) {
            // This is set before any emulator object is made, so the AWT-backed J2SE classes run
            // without a display.
            System.setProperty("java.awt.headless", "true");
            context = new EmulatorContext() {
                private final DisplayComponent component = new NoUiDisplayComponent();
                private final InputMethod input = new J2SEInputMethod();
                private final DeviceDisplay display = new J2SEDeviceDisplay(this);
                private final FontManager fonts = new J2SEFontManager();

                public DisplayComponent getDisplayComponent() { return component; }
                public InputMethod getDeviceInputMethod() { return input; }
                public DeviceDisplay getDeviceDisplay() { return display; }
                public FontManager getDeviceFontManager() { return fonts; }
                public InputStream getResourceAsStream(String name) { return Phone.class.getResourceAsStream(name); }
                public boolean platformRequest(String url) { return false; }
            };
            common = new Common(context);
            List params = new ArrayList();
            // With --rms memory, record stores live in memory only, so a run starts with none and
            // leaves nothing on disk.
            params.add("--rms");
            params.add("memory");
            common.initParams(params, new DeviceEntry("Default device", null,
                    "org/microemu/device/default/device.xml", true, false), J2SEDevice.class);
        }
        return common;
    }

    // Starts the MIDlet as MicroEmulator's launcher does, with the system class loader, so that
    // the test sees the program's statics.
    public static synchronized void startMidlet(String midletClass) {
        // start runs first so that context exists, and the MIDlet's host shares it with the first
        // Common.
        start();
        Common midletHost = new Common(context);
        List params = new ArrayList();
        params.add("--usesystemclassloader");
        params.add("--rms");
        params.add("memory");
        params.add(midletClass);
        midletHost.initParams(params, new DeviceEntry("Default device", null,
                "org/microemu/device/default/device.xml", true, false), J2SEDevice.class);
        midletHost.initMIDlet(true);
        // Replacing common makes later start calls return the host that runs the MIDlet rather
        // than the first Common.
        common = midletHost;
    }
}
