/*
 * ObservableSource that, on each subscription, reads KEventBus.stickyEvents under eventClass. If
 * the stored value is an instance of that class, it emits it, then completes, so a subscriber gets
 * at most one item.
 */
package app.eventbus;

import com.kwai.platform.keventbus.KEventBus;
import com.kwai.robust.PatchProxy;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;

import java.util.concurrent.ConcurrentHashMap;

/**
 * 粘性事件 Observable 辅助类
 * 用于处理粘性事件的订阅逻辑
 */
public final class StickyEventObservable<T> implements ObservableSource<T> {
    public final Class eventClass;

    /**
     * 订阅粘性事件
     * 如果存在符合条件的粘性事件，立即发送给观察者
     *
     * @param observer 事件观察者，接收粘性事件
     */
    @Override
    public final void subscribe(Observer<? super T> observer) {
        // A true result ends subscribe before any emission or completion signal.
        if (PatchProxy.applyVoidOneRefs(observer, this, StickyEventObservable.class, "1")) {
            return;
        }
        // 从 KEventBus 中获取粘性事件并发送
        ConcurrentHashMap stickyEvents = KEventBus.stickyEvents;
        // A null eventClass makes this get throw NullPointerException, because ConcurrentHashMap
        // rejects null keys.
        Object stickyEvent = stickyEvents.get(eventClass);
        // The isInstance check keeps the cast below from failing; a value of another class is
        // skipped and only completion is sent.
        if (stickyEvent != null && eventClass.isInstance(stickyEvent)) {
            Object castEvent = eventClass.cast(stickyEvent);
            if (castEvent != null) {
                observer.onNext((T) castEvent);
            }
        }
        // 发送完成信号
        observer.onComplete();
    }

    public StickyEventObservable(Class eventClass) {
        this.eventClass = eventClass;
    }
}
