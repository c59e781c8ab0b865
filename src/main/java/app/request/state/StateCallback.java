/*
 * Single-method callback that receives the current state as a Gson JsonObject.
 */
package app.request.state;

import com.google.gson.JsonObject;

public interface StateCallback {

  void onStateChanged(JsonObject currentState);
}
