package app.clipboard;

import android.content.Context;

import appenv.AppEnv;
import com.kwai.framework.init.InitModule;
import misc.SharedHolder;

/** Sets up the clipboard share-token manager at start; it reads the clipboard once the launch has finished. */
public class ClipboardInitModule extends InitModule {
    @Override
    public void execute() {
        Context context = AppEnv.getAppContext();
        ClipboardTokenManager.getInstance().init(context, new ClipboardHost(), new ShareSettings(context));
    }

    @Override
    public void onLaunchFinish(SharedHolder holder) {
        ClipboardTokenManager.getInstance().startWatching();
    }
}
