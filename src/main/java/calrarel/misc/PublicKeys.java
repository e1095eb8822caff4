package calrarel.misc;

/**
 * The way back from CalraRel's global key hooks to a canvas: each key event that a canvas hands
 * to CalraRel comes back through one of these methods.
 */
public interface PublicKeys {
    void __keyPressed(int keyCode);

    void __keyRepeated(int keyCode);

    void __keyReleased(int keyCode);
}
