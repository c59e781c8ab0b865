package message;

import android.widget.Toast;

import appenv.AppEnv;

/** Short messages the pop layer shows the user. */
public final class PopMessages {
    public static final PopMessages instance = new PopMessages();

    private PopMessages() {
    }

    public void show(String message) {
        Toast.makeText(AppEnv.getContext(), message, Toast.LENGTH_SHORT).show();
    }
}
