/*
 * Callbacks for the stages of a request: start, complete, cancel, error and timing; every method
 * except onCancel receives a file string.
 */
package app.request.state;

import com.kuaishou.gifshow.network.degrade.RequestTiming;

public interface RequestListener {

  void onStart(String file);

  void onComplete(String file, boolean fromRsp);

  void onCancel();

  void onError(String file);

  void onTiming(String file, RequestTiming timing);
}
