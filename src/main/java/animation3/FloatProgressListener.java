/*
 * Callback that receives a float progress value through onProgress.
 */
package animation3;

public interface FloatProgressListener {

  void onProgress(float progress);

}
