/*
 * Callback contract for a screen: it receives packets through onEvent and is told when it is shown
 * and hidden.
 */
package unnamed;

public interface ScreenListener
    {
        public abstract void onEvent(Packet event);

        public abstract void onShow();

        public abstract void onHide();
    }
