/* Stand-in for the device-fingerprint (DFP) SDK's result callback. */
package callback;

public interface DfpCallback {
    void onSuccess(String dfp);

    void onFailed(int code, String message);
}
