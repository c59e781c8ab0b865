package com.android.kwai.platform.notification.core.config;

import android.net.Uri;

import com.android.kwai.foundation.network.core.logicrecognize.ILogicRecognize;
import com.android.kwai.platform.notification.core.NotificationConfigWrapper;

public final class RemoteConfigRecognizer implements ILogicRecognize<NotificationConfigWrapper> {
    /**
     * @param uri  请求Uri
     * @param body 响应体{@link NotificationConfigWrapper}
     * @param type 对应code
     * @return 是否是有效返回code
     */
    @Override
    public boolean recognize(Uri uri, NotificationConfigWrapper body, int type) {
        // Only a non-null body with result equal to 1 is treated as valid. The uri and type are
        // not consulted.
        return body != null && body.getResult() == 1;
    }
}
