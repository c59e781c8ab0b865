package com.kwai.emotionsdk.customize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import emotion.util.MapMarker;

/**
 * Stands in for the emotion SDK's customize screen (where users manage their own emotions); the SDK is not in the
 * tree and no registry serves it. The screen opens empty.
 */
public class CustomizeEmotionActivity extends Activity {

    /** Opens the screen from the emotion component's context. */
    public static void launch() {
        Context context = MapMarker.getContext();
        Intent intent = new Intent(context, CustomizeEmotionActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
