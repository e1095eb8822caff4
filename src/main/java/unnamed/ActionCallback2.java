package unnamed;

/**
 * Callback with a start step, one event per message, and a stop step.
 */
public interface ActionCallback2 {
    void onStart();

    void onEvent(Packet message);

    void onStop();
}
