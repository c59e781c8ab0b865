package action;

/**
 * Action 是一个行为的封装
 */
public interface Action {
    /**
     * Runs the behaviour with no arguments or result.
     */
    void execute();
}
