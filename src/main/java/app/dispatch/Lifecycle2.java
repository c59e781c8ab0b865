/*
 * Declares four lifecycle callbacks for implementers: create, start, stop and destroy.
 */
package app.dispatch;

public interface Lifecycle2 {

    void onStop();

    void onCreate();

    void onDestroy();

    void onStart();
}
