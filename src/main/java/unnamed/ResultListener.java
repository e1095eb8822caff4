/*
 * Callback contract: implementers are handed a Packet through onResult.
 */
package unnamed;

public interface ResultListener {
    void onResult(Packet packet);
}
