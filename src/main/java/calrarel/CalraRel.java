package calrarel;

import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Image;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;
import javax.microedition.rms.RecordStoreNotFoundException;

import calrarel.misc.PublicKeys;

/**
 * The packer's runtime: every class reports its loading here, and images, record stores,
 * resources, keys and commands pass through it. In this one-program build it forwards each call
 * to the platform.
 */
public final class CalraRel {

    // The console the classes write their traces to.
    public static PrintStream out = System.out;

    private static final int PLACEHOLDER_SIZE = 16;

    // The original names of the classes loaded so far, in the order they were loaded.
    public static final Vector loaded = new Vector();

    private CalraRel() {
    }

    // Records that the class with this original name was initialised.
    public static void classLoaded(String originalName) {
        if (!loaded.contains(originalName)) {
            loaded.addElement(originalName);
        }
    }

    // The game's art is not in the tree: a missing image gives a blank (transparent) placeholder.
    public static Image createImage(String path, String caller) throws IOException {
        InputStream in = CalraRel.class.getResourceAsStream(path);
        if (in == null) {
            return Image.createRGBImage(new int[PLACEHOLDER_SIZE * PLACEHOLDER_SIZE], PLACEHOLDER_SIZE, PLACEHOLDER_SIZE, true);
        }
        in.close();
        return Image.createImage(path);
    }

    // Opens the store; a store that doesn't exist gives null when it isn't to be created.
    public static RecordStore openRecordStore(String name, boolean createIfNecessary, String caller)
            throws RecordStoreException {
        try {
            return RecordStore.openRecordStore(name, createIfNecessary);
        } catch (RecordStoreNotFoundException e) {
            return null;
        }
    }

    public static void deleteRecordStore(String name, String caller) throws RecordStoreException {
        RecordStore.deleteRecordStore(name);
    }

    public static InputStream getResourceAsStream(Class c, String path, String caller) {
        return c.getResourceAsStream(path);
    }

    public static void globalKeyPressed(PublicKeys target, int keyCode) {
        target.__keyPressed(keyCode);
    }

    public static void globalKeyRepeated(PublicKeys target, int keyCode) {
        target.__keyRepeated(keyCode);
    }

    public static void globalKeyReleased(PublicKeys target, int keyCode) {
        target.__keyReleased(keyCode);
    }

    // Returns whether the command was consumed here; no command is consumed in this build.
    public static boolean previewCommandAction(CommandListener listener, Command command, Displayable displayable) {
        return false;
    }
}
