/*
 * Handles a launch model for a non-null host and reports its launch type.
 */
package yoda.webview;

import com.kwai.yoda.model.LaunchModel;

import androidx.annotation.NonNull;

public interface LaunchHandler {

    void handleLaunch(@NonNull String host, LaunchModel model);

    int getLaunchType();
}
