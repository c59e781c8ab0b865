/*
 * Implements ListenerRegistry by delegating to one RtcStateHolder that it creates and owns. add
 * and remove change the holder's registeredListeners collection directly, and the count comes from
 * the holder. Each method first runs its own PatchProxy hook and then a second hook on the holder.
 * The holder-side work is skipped when either hook reports it handled the call.
 */
package rtc.director;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import androidx.annotation.NonNull;
import rtclisteners.RtcEngineListener;
import rtcstate.RtcStateHolder;

/**
 * {@link ListenerRegistry} 的默认实现（基于 {@link RtcStateHolder}）。
 */
public class DefaultListenerRegistry implements ListenerRegistry {
    public final RtcStateHolder listeners = new RtcStateHolder();

    @Override
    public void addListener(RtcEngineListener listener) {
        if (PatchProxy.applyVoidOneRefs(listener, this, DefaultListenerRegistry.class, "2")) {
            return;
        }
        RtcStateHolder holder = listeners;
        // The second hook is invoked on the holder instance, so the holder can take over the add
        // separately from this class.
        if (!PatchProxy.applyVoidOneRefs(listener, holder, RtcStateHolder.class, "5")) {
            holder.registeredListeners.add(listener);
        }
    }

    @Override
    public void removeListener(@NonNull RtcEngineListener listener) {
        if (PatchProxy.applyVoidOneRefs(listener, this, DefaultListenerRegistry.class, "3")) {
            return;
        }
        RtcStateHolder holder = listeners;
        if (!PatchProxy.applyVoidOneRefs(listener, holder, RtcStateHolder.class, "4")) {
            holder.registeredListeners.remove(listener);
        }
    }

    @Override
    public int getListenerCount() {
        Object apply = PatchProxy.apply(null, this, DefaultListenerRegistry.class, "1");
        if (apply != PatchProxyResult.class) {
            return ((Number) apply).intValue();
        }
        RtcStateHolder holder = listeners;
        Object holderApply = PatchProxy.apply(null, holder, RtcStateHolder.class, "7");
        // The count is computed by countOf on holder.current, not by reading the size of
        // registeredListeners here.
        return holderApply != PatchProxyResult.class ? ((Number) holderApply).intValue() : holder.countOf(holder.current);
    }
}
