package startup;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import app.startup4.StartupInfo;

import kotlin.jvm.functions.Function1;

/**
 * Works out what started the app from the first activity: a push (the push id the config reads
 * from it), a launcher tap, a link, or anything else; details are the push detail, else the link.
 */
public final class DownloadDispatcher2 {
    private DownloadDispatcher2() {
    }

    public static StartupInfo resolve(Activity activity, Function1<Activity, String> pushDetailInvoker,
            Function1<Activity, String> pushIdInvoker) {
        String pushId = pushIdInvoker.invoke(activity);
        String pushDetail = pushDetailInvoker.invoke(activity);
        Intent intent = activity.getIntent();
        Uri data = intent != null ? intent.getData() : null;
        String source;
        if (pushId != null && !pushId.isEmpty()) {
            source = "PUSH";
        } else if (intent != null && Intent.ACTION_MAIN.equals(intent.getAction())
                && intent.hasCategory(Intent.CATEGORY_LAUNCHER)) {
            source = "LAUNCHER";
        } else if (data != null) {
            source = "SCHEME";
        } else {
            source = "OTHER";
        }
        String details = pushDetail != null && !pushDetail.isEmpty() ? pushDetail
                : data != null ? data.toString() : "";
        return new StartupInfo(source, details, pushId);
    }
}
