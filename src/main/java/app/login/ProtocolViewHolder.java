/*
 * Holds the login layout's content view and multi-account container, looked up once from the given
 * root. A null root leaves both fields null, and an id not found also gives null.
 */
package app.login;

import android.view.KeyEvent;
import android.view.View;

import com.kuaishou.llcrm.R;

public final class ProtocolViewHolder {
    public View footerView;
    public View titleView;
    public View loginContentView;
    public View multiAccountContainer;

    public ProtocolViewHolder(View view) {
        // findViewById's result is held as KeyEvent.Callback, which View implements, and is cast
        // back to View below.
        KeyEvent.Callback callback;
        View containerView;
        if (view != null) {
            callback = view.findViewById(R.id.login_content);
        } else {
            callback = null;
        }
        View contentView = (View) callback;
        this.loginContentView = contentView;
        if (view != null) {
            containerView = view.findViewById(R.id.lllogin_multi_account_container);
        } else {
            containerView = null;
        }
        View multiAccountView = containerView;
        this.multiAccountContainer = multiAccountView;
    }

    public interface LoginViewListener {
        void onResult(String ksUserId);
    }
}
