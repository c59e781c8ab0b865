/*
 * Listener for a flow's start, its failure with a throwable, and its completion.
 */
package app.feedback;

public interface FlowCallback {
    void onStart();
    void onError(Throwable t);
    void onComplete();
}
