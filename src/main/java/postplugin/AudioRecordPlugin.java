/*
 * One entry point through which a caller starts audio recording in the post plugin.
 */
package postplugin;

import android.app.Activity;

import app.bridge3.BridgeCallback;
import app.misc2.PostItem;
import bridgeapi.AudioRecordParams;

/** The post plugin's audio recorder. */
public interface AudioRecordPlugin extends PostItem {
    /**
     * The outcome arrives through callback rather than a return value.
     */
    void startRecord(Activity activity, AudioRecordParams params, BridgeCallback<Object> callback);
}
