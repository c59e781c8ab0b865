package app.deeplink;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public interface RouteHandler {
    /**
     * @param context 上下文
     * @return 1 没有匹配的跳转, 继续下一个规则; 其他值 直接作为结果返回, 不再继续下一个规则
     */
    int handle(Context context, Uri uri, Intent intent, String pattern);
}
