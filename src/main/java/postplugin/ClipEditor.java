package postplugin;

import android.app.Activity;

import app.misc2.PostItem;

/** The post plugin's clip editor: opens the post flow (camera/editor) with a tag and extra params. */
public interface ClipEditor extends PostItem {
    void startPost(Activity activity, String tag, String extraParams);
}
