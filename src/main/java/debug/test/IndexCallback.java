/*
 * Reports the index of a selection to whoever registers this callback.
 */
package debug.test;

public interface IndexCallback {

    void onSelected(int currentIndex);

}
