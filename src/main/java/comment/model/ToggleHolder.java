/*
 * Final holder for one boolean, whose public enabled field stays reassignable after construction.
 */
package comment.model;

public final class ToggleHolder {
    public boolean enabled;

    public ToggleHolder(boolean enabled) {
        this.enabled = enabled;
    }
}
