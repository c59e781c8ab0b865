package rtc.director;

import androidx.annotation.NonNull;
import rtclisteners.RtcEngineListener;

/**
 * RTC 监听器注册中心抽象。
 *
 * <p>当前默认实现是 {@link DefaultListenerRegistry}，内部使用 {@link rtcstate.RtcStateHolder} 承载注册/移除逻辑。</p>
 *
 */
public interface ListenerRegistry {
    /**
     * Listeners must not be null.
     */
    void addListener(@NonNull RtcEngineListener listener);

    void removeListener(@NonNull RtcEngineListener listener);

    /**
     * The count reflects the holder's current state.
     */
    int getListenerCount();
}
