/*
 * Two lifecycle hooks, one to reset state and one to release it.
 */
package ui.widget;

public interface Resettable {

    @kotlin.jvm.JvmDefault void onReset();

    @kotlin.jvm.JvmDefault void onRelease();
}
