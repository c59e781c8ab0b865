/*
 * Callback contract for binding list payloads and for updates that carry a float fraction. The
 * nested ListenerChain forwards each call, with the same arguments, to every listener in its
 * public list.
 */
package app.ui;

import com.kwai.robust.PatchProxy;

import java.util.ArrayList;
import java.util.List;

public interface PayloadListener<T> {

    void onUpdate(float fraction, List<Object> payloads);

    void onBind(List<Object> payloads);

    /**
     * Composite listener; callers register by adding to listeners, and nothing filters or removes
     * entries during a call.
     */
    public class ListenerChain<T> implements PayloadListener<T> {
        public final List<PayloadListener<T>> listeners = new ArrayList<>();

        @Override
        public void onBind(List<Object> payloads) {
            if (PatchProxy.applyVoidOneRefs(payloads, this, ListenerChain.class, "1")) {
                return;
            }
            // Walks from the last-added listener to the first, so listeners added later are called
            // first.
            for (int i = listeners.size() - 1; i >= 0; --i) {
                listeners.get(i).onBind(payloads);
            }
        }

        @Override
        public void onUpdate(float fraction, List<Object> payloads) {
            // Uses the same reverse order as onBind; a true result from the hook skips the
            // forwarding.
            if (PatchProxy.isSupport(ListenerChain.class) && PatchProxy.applyVoidTwoRefs(fraction, payloads, this, ListenerChain.class, "2")) {
                return;
            }
            for (int i = listeners.size() - 1; i >= 0; --i) {
                listeners.get(i).onUpdate(fraction, payloads);
            }
        }
    }
}
