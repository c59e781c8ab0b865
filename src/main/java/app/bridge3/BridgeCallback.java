package app.bridge3;

import android.os.Bundle;

/**
 * Callback for a bridge method call.
 */
public interface BridgeCallback<T> {
  /**
   * Shared constants, reachable through any callback reference.
   */
  Constants CONSTANTS = Constants.INSTANCE;

  /**
   * Invoked when the method is successfully completed.
   *
   * @param data dataMap
   */
  void onSuccess(T data);

  /**
   * Invoked when the method fails.
   *
   * @param error_code    error_code
   * @param error_message error_message
   * @param error_data    error_data
   */
  void onError(int error_code, String error_message, Bundle error_data);

  public static final class Constants {
    /**
     * Bundle key under which error details for the caller are stored.
     */
    public static final String ERROR_USER_INFO_KEY = "errorUserInfo";
    public static final BridgeCallback.Constants INSTANCE = new BridgeCallback.Constants();
  }
}
