package deeplinks;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import app.deeplink.IntentHandler;
import app.deeplink.UriIntentFactory;
import service.ServiceLocator;

/**
 * Opens intents that carry a link: the link is turned into the intent of the page that handles
 * it, which is started. Returns 1 (go on to the next handler) when there is no link or no page.
 */
public class DeeplinkHandler implements IntentHandler {

    @Override
    public int handle(Context context, Intent intent) {
        if (intent == null || intent.getData() == null) {
            return 1;
        }
        Intent target = ((UriIntentFactory) ServiceLocator.get(1725753642)).createIntent(context, intent.getData());
        if (target == null) {
            return 1;
        }
        if (!(context instanceof Activity)) {
            target.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(target);
        return 0;
    }
}
