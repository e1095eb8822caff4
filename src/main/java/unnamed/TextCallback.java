package unnamed;

/**
 * Callback interface receiving a String result.
 */
public interface TextCallback {
    /**
     * Called with the result string.
     * @param result the result string
     */
    void onText(String result);
}
