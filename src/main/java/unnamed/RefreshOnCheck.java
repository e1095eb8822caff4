package unnamed;

import calrarel.CalraRel;

final class RefreshOnCheck implements Action2 {
    private InputField owner;

    static {
        CalraRel.classLoaded("bnh");
    }

    RefreshOnCheck(InputField owner) {
        this.owner = owner;
    }

    /**
     * Refreshes the owner only when InputField.shouldRefresh allows it; otherwise the action does
     * nothing.
     */
    public final void run() {
        if (InputField.shouldRefresh(this.owner))
            this.owner.refresh();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bnh");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
