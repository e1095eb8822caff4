package unnamed;

/**
 * Action performed by a command object.
 */
public interface Command3 {
    /**
     * Implementations run their whole action here, with no argument or result.
     */
    public abstract void execute2();
}
