/*
 * Base observer whose change and position callbacks are empty, so subclasses override only what
 * they need.
 */
package calrario.tree;

public abstract class TreeObserver {

    public void onChanged() {
    }

    public void onPositionChanged(int position) {
    }
}
