/*
 * A Runnable that holds an activity and a throwable from its constructor. When run, it shows the
 * throwable's full stack trace in a cancelable AlertDialog on that activity, with a fixed title
 * and one Ok button whose listener is OkClickListener.INSTANCE.
 */
package app.page;

import android.app.Activity;
import android.app.AlertDialog;
import android.util.Log;

import com.kwai.framework.initmodule.OkClickListener;
import com.kwai.framework.initmodule.RxJavaErrorHandlerInitModule;

public final class UncaughtErrorDialog implements Runnable {
    public final Activity activity;
    public final Throwable throwable;

    @Override
    public final void run() {
        Activity activity = this.activity;
        Throwable throwable = this.throwable;
        int i = RxJavaErrorHandlerInitModule.flags;
        // Nothing is shown once the activity is finishing, so a closing screen never gets a
        // dialog.
        if (!activity.isFinishing()) {
            new AlertDialog.Builder(activity).setTitle("未处理异常(文件日志中可以看完整栈)").setMessage(Log.getStackTraceString(throwable)).setPositiveButton("Ok", OkClickListener.INSTANCE).setCancelable(true).create().show();
        }
    }

    public UncaughtErrorDialog(Activity activity, Throwable th) {
        this.activity = activity;
        this.throwable = th;
    }
}
