/*
 * Command exposing two separate entry points with no arguments, invoke and execute.
 */
package feed.action;

public interface Action {
    void invoke();

    void execute();
}
