package unnamed;

/**
 * Written for this build from its callers: no build of the tree holds this class.
 * The yes answer of a question the server asked on the land (LandMapScreen.showCommandPrompt):
 * sends back the command the server named, with an empty body.
 */
final class CommandPromptTask implements Command3 {
    private final byte command;

    CommandPromptTask(byte command) {
        this.command = command;
    }

    public final void execute2() {
        MessageWriter writer = PacketSender3.getInstance();
        writer.writeCommand(this.command);
        writer.send();
    }
}
