package tkapi;

import tkbridge.BundleInfo;
import tkruntime.RuntimeConfig;

/** Result of a script call that creates a view: the view with its bundle, or the failure code. */
public interface TitleViewInflater {
    void onSuccess(RuntimeConfig view, BundleInfo info);

    void onFailure(int code, Throwable throwable, BundleInfo info);
}
