/*
 * Callback contract that pairs a position with its progress value and adds a readiness query.
 */
package app.listener3;

public interface ProgressListener {

    void onChange(int position, int progress);

    boolean isReady();
}
