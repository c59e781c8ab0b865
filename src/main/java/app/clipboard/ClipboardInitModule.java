package app.clipboard;

import android.content.Context;

import appenv.AppEnv;
import com.kwai.framework.activitycontext.ActivityContext;
import com.kwai.framework.init.InitModule;

/** Sets up the clipboard share-token manager at start; it reads the clipboard each time the app comes to the foreground. */
public class ClipboardInitModule extends InitModule implements ActivityContext.AppVisibilityListener {
    public ClipboardInitModule() {
        ActivityContext.addListener(this);
    }

    @Override
    public void execute() {
        Context context = AppEnv.getAppContext();
        ClipboardTokenManager.getInstance().init(context, new ClipboardHost(), new ShareSettings(context));
    }

    @Override
    public void onForeground() {
        ClipboardTokenManager.getInstance().startWatchingOnShow();
    }

    @Override
    public void onBackground() {
    }
}
