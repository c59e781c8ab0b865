package support;

import com.kwai.imsdk.msg.ChatMessage;

/** The interceptor used when the app sets none: keeps every message in the normal flow. */
public class DefaultInterceptor implements Interceptor {
    @Override
    public boolean intercept(ChatMessage message) {
        return false;
    }
}
