package app.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.kwai.framework.model.user.QCurrentUser;

import java.util.concurrent.atomic.AtomicInteger;

import activityresult.ActivityResultListener;

/**
 * One start of a login-plugin screen (login, verification, bind phone) from a context, with the
 * request code and listener its caller sets. The result goes to the listener through the activity's
 * callback host, else through the AndroidX result registry; a context that is no activity starts the
 * screen as a new task and hears nothing. The login screen closes itself on success without a result
 * code, so a logged-in user counts as RESULT_OK.
 */
public class LoginScreenLauncher {
    private static final AtomicInteger NEXT_KEY = new AtomicInteger();

    private final Context context;
    private final Intent intent;
    private int requestCode;
    private ActivityResultListener listener;

    public LoginScreenLauncher(Context context, Intent intent) {
        this.context = context;
        this.intent = intent;
    }

    public LoginScreenLauncher setRequestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public LoginScreenLauncher setResultListener(ActivityResultListener listener) {
        this.listener = listener;
        return this;
    }

    public LoginScreenLauncher setCallback(ActivityResultListener listener) {
        return setResultListener(listener);
    }

    public void execute() {
        launch();
    }

    public void launch() {
        if (listener != null && context instanceof ActivityResultListener.Host) {
            ((ActivityResultListener.Host) context).startActivityForCallback(intent, requestCode,
                    (code, resultCode, data) -> deliver(resultCode, data));
        } else if (listener != null && context instanceof ComponentActivity) {
            String key = "login_screen#" + NEXT_KEY.getAndIncrement();
            @SuppressWarnings("unchecked")
            ActivityResultLauncher<Intent>[] launcher = new ActivityResultLauncher[1];
            launcher[0] = ((ComponentActivity) context).getActivityResultRegistry().register(key,
                    new ActivityResultContracts.StartActivityForResult(), result -> {
                        launcher[0].unregister();
                        deliver(result.getResultCode(), result.getData());
                    });
            launcher[0].launch(intent);
        } else {
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }

    private void deliver(int resultCode, Intent data) {
        int code = QCurrentUser.me().isLogined() ? Activity.RESULT_OK : resultCode;
        listener.onActivityResult(requestCode, code, data);
    }
}
