package unnamed;

import calrarel.CalraRel;

final class ResultAction implements Action
{
    private final Army[] fields;

    static {
        CalraRel.classLoaded("bem");
    }

    ResultAction(final Army[] fields) {
        super();
        this.fields = fields;
    }

    @Override
    public final void run() {
        AlertManager.getInstance();
        // Only if the fields pass validation are the first two texts submitted, so fields needs at
        // least two entries. Then the screen goes back, tasks are flushed and the dialog is
        // cleared.
        if (AlertManager.validate(this.fields)) {
            ActionDispatcher4.getInstance().submit(this.fields[0].getText(), this.fields[1].getText());
            main.canvas.goBack();
            TaskRunner.flush();
            main.canvas.dialog = null;
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bem");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
