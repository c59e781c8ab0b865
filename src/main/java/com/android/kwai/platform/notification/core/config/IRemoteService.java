package com.android.kwai.platform.notification.core.config;

import com.android.kwai.foundation.network.IRpcService;
import com.android.kwai.foundation.network.ThreadType;
import com.android.kwai.foundation.network.core.ICancelFeature;
import com.android.kwai.foundation.network.core.annotation.CallThreadType;
import com.android.kwai.foundation.network.core.annotation.Deserializer;
import com.android.kwai.foundation.network.core.annotation.LogicRecognize;
import com.android.kwai.foundation.network.core.annotation.Path;
import com.android.kwai.foundation.network.core.annotation.method.Post;
import com.android.kwai.foundation.network.core.deserializers.BeanDeserializer;
import com.android.kwai.platform.notification.core.NotificationConfigWrapper;

/**
 * 远端配置接口
 */
public interface IRemoteService extends IRpcService {
    /**
     * 请求方法
     *
     * @return ICancelFeature
     */
    @Path("/rest/infra/push/channel/config")
    @LogicRecognize(RemoteConfigRecognizer.class)
    @Post
    @Deserializer(BeanDeserializer.class)
    ICancelFeature fetchRemoteConfig(@CallThreadType(ThreadType.Main)
                                     Callback<NotificationConfigWrapper> callback);
}
