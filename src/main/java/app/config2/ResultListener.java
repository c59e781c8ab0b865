/*
 * Callback contract that receives an InstallCallback through its single onResult method.
 */
package app.config2;


public interface ResultListener {
    void onResult(InstallCallback callback);
}
