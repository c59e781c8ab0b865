/*
 * Abstract filter provider with public level and priority fields; only priority has a setter.
 */
package filter;

public abstract class FilterBase implements FilterProvider {
    public int level;
    public int priority;

    public void setPriority(int priority) {
        this.priority = priority;
    }
}
