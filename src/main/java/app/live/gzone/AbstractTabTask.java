/*
 * Abstract named task: the constructor sets name, label and order remain public mutable fields,
 * and each subclass supplies execute.
 */
package app.live.gzone;

public abstract class AbstractTabTask {
    public String label;
    public String name;
    public int order;

    public AbstractTabTask(String name) {
        this.name = name;
    }

    public abstract void execute();
}
