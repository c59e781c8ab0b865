package pymk;

import android.widget.TextView;

import com.kwai.framework.model.user.User;

import io.reactivex.functions.Consumer;

/**
 * Rebinds the name view each time a user update is emitted.
 */
public final class NameTextBinder implements Consumer<User> {
    public final TextView textView;
    public final User user;

    public NameTextBinder(TextView textView, User user) {
        this.textView = textView;
        this.user = user;
    }

    @Override
    public final void accept(User user) {
        // the captured user is shown; the emitted one only triggers the refresh
        RichTextUtil.setDisplayName(textView, this.user);
    }
}
