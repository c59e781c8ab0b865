package namehint;

import android.app.AlertDialog;

import com.kuaishou.client.log.content.packages.nano.ClientContent;
import com.kuaishou.client.log.event.packages.nano.ClientEvent;
import com.kwai.framework.model.user.User;
import com.velbeno.gifshow.activity.GifshowActivity;

import app.metrics2.EventReporter;
import io.reactivex.functions.Consumer;

/**
 * Tells the user, after a follow, the name a followed user has on a third-party platform: a dialog
 * with the title and that name, its show logged with the profile's content package. A failure to
 * show (the page is closing) goes to the error consumer.
 */
public final class NameHintHelper {
    private NameHintHelper() {
    }

    public static void show(GifshowActivity activity, User user, String title, String thirdPartyName,
            ClientContent.ContentPackage content, Consumer<Throwable> onError) {
        try {
            if (activity == null || activity.isFinishing()) {
                throw new IllegalStateException("no page to show the name hint on");
            }
            new AlertDialog.Builder(activity).setTitle(title).setMessage(thirdPartyName)
                    .setPositiveButton(android.R.string.ok, null).show();
            ClientEvent.ElementPackage element = new ClientEvent.ElementPackage();
            element.action2 = "THIRD_PARTY_NAME_HINT";
            EventReporter.report(4, element, content);
        } catch (Exception e) {
            try {
                onError.accept(e);
            } catch (Exception ignored) {
                // the error consumer only logs
            }
        }
    }
}
