package action;

/**
 * Action 是一个行为的封装
 */
public interface Action {
    /**
     * Runs the behaviour with no arguments or result.
     */
    default void execute() {
    }

    /**
     * Runs the behaviour on the given target (the slide pager or its host).
     */
    void apply(Object target);
}
