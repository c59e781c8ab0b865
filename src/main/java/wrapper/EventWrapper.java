package wrapper;

import com.tkruntime.v8.V8ObjectProxy;
import com.zalnedex.core.bridge.d_2;

/** What a native element of a script page is made with: the page bridge and the element's script proxy. */
public class EventWrapper {
    public final d_2 bridge;
    public final V8ObjectProxy proxy;

    protected EventWrapper(d_2 bridge, V8ObjectProxy proxy) {
        this.bridge = bridge;
        this.proxy = proxy;
    }

    public static class Builder {
        private final d_2 bridge;
        private final V8ObjectProxy proxy;

        public Builder(d_2 bridge, V8ObjectProxy proxy) {
            this.bridge = bridge;
            this.proxy = proxy;
        }

        public EventWrapper build() {
            return new EventWrapper(bridge, proxy);
        }
    }
}
