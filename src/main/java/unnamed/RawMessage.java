package unnamed;

/**
 * Written for this build from its callers: no build of the tree holds this class.
 * A message built by callers that write its type as its first byte (TopUpMenu's -76 and -91
 * requests, through ActionDispatcher3.getWriter and CommandQueue.getWriter): the first byte
 * begins the message, the rest is its body, flush sends it.
 */
public class RawMessage extends MessageWriter {
    private boolean begun;

    public void writeByte(int value) {
        if (!this.begun) {
            this.begun = true;
            begin((byte) value);
        } else {
            super.writeByte(value);
        }
    }

    public void send() {
        this.begun = false;
        super.send();
    }
}
