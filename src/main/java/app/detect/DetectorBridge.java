/*
 * Describes a detector that scores input, reports support, accepts a listener and shows permission
 * tips.
 */
package app.detect;

import android.app.Activity;

import devicedetect.DetectListener;

public interface DetectorBridge {
    int computeScore(int level, int params);
    boolean isSupported();
    void setListener(DetectListener listener);
    void showPermissionTip(Activity activity, String title, String message);
}
