package javak.microedition.lcdui;

import calrarel.CalraRel;
import calrarel.misc.PublicKeys;

/**
 * The packer's stand-in for javax Canvas: platform key events go through CalraRel's global key
 * hooks first, which hand them back through the __ methods to the program's KeyPressed,
 * KeyRepeated and KeyReleased handlers.
 */
public abstract class Kalvaz extends javax.microedition.lcdui.Canvas implements PublicKeys {

    public Kalvaz() {
    }

    protected void keyPressed(int keyCode) {
        CalraRel.globalKeyPressed(this, keyCode);
    }

    protected void keyRepeated(int keyCode) {
        CalraRel.globalKeyRepeated(this, keyCode);
    }

    protected void keyReleased(int keyCode) {
        CalraRel.globalKeyReleased(this, keyCode);
    }

    public void __keyPressed(int keyCode) {
        KeyPressed(keyCode);
    }

    public void __keyRepeated(int keyCode) {
        KeyRepeated(keyCode);
    }

    public void __keyReleased(int keyCode) {
        KeyReleased(keyCode);
    }

    protected void KeyPressed(int keyCode) {
    }

    protected void KeyRepeated(int keyCode) {
    }

    protected void KeyReleased(int keyCode) {
    }
}
