package unnamed;

/**
 * Written for this build from its callers: no build of the tree holds this class.
 * The yes of a server question (GameController3.showPrompt): closes the menu and sends the
 * question's data back as the answer.
 */
final class PromptAction implements Command3 {
    private final String data;

    PromptAction(String data) {
        this.data = data;
    }

    public final void execute2() {
        main.Navigator.closeMenu();
        NetMessageRouter.getInstance().sendAnswer(this.data);
    }
}
