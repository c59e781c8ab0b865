package app.deeplink;

import android.content.Context;
import android.content.Intent;

public interface IntentHandler {
    /**
     * 处理Intent
     *
     * @param context 上下文
     * @param intent 意图
     */
    int handle(Context context, Intent intent);
}
