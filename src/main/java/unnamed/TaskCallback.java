/*
 * Callback interface with a start hook, a hook that receives a Packet result, and a finish hook.
 */
package unnamed;

public interface TaskCallback {

    void onStart();

    void onResult(Packet packet);

    void onFinish();
}
