/*
 * Process-wide popup settings kept in static fields: popupFactory, a PopupLauncher that starts out
 * null, and transform, a String-to-String function. The default transform returns null for every
 * input, so callers get null until another function is assigned.
 */
package app.popup3;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PopupGlobals {
    public static final PopupGlobals instance = new PopupGlobals();
    public static PopupLauncher popupFactory;
    public static Function1<? super String, String> transform = DefaultTransform.INSTANCE;

    public static final class DefaultTransform extends Lambda implements Function1 {
        public static final DefaultTransform INSTANCE = new DefaultTransform();

        public DefaultTransform() {
            super(1);
        }

        /**
         * Returns Void, whose only value is null, unless PatchProxy supplies a result.
         */
        public final Void invoke(String it) {
            Object applied = PatchProxy.applyOneRefs(it, this, DefaultTransform.class, "1");
            if (applied != PatchProxyResult.class) {
                return (Void) applied;
            }
            return null;
        }

        /**
         * Entry point used through Function1. A non-String argument throws ClassCastException at
         * the cast.
         */
        @Override
        public Object invoke(Object o) {
            return invoke((String) o);
        }
    }
}
