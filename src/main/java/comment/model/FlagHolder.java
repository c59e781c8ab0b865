/*
 * Mutable holder for one boolean, which is set at construction and can be reassigned through the
 * public field.
 */
package comment.model;

public class FlagHolder {
    public boolean enabled;

    public FlagHolder(boolean enabled) {
        this.enabled = enabled;
    }
}
