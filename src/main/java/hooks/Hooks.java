/*
 * Supplies two listener groups, each with three callbacks, through getPrimary and getSecondary.
 * EmptyHooks is the do-nothing implementation: each call builds a fresh listener whose callbacks
 * are empty. When PatchProxy returns a non-sentinel object instead, that object is cast and
 * returned.
 */
package hooks;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

public interface Hooks {
    interface PrimaryListener {
        void onFirst();

        void onSecond();

        void onThird();
    }

    interface SecondaryListener {
        void onFirst();

        void onSecond();

        void onThird();
    }

    PrimaryListener getPrimary();

    SecondaryListener getSecondary();

    class EmptyHooks implements Hooks {
        @Override
        public PrimaryListener getPrimary() {
            Object result=PatchProxy.apply((Object[])null, (Object)this, EmptyHooks.class, "2");
            // A patch result must implement PrimaryListener, or this cast throws
            // ClassCastException.
            if(result!=PatchProxyResult.class) {
                return (PrimaryListener) result;
            }
            // Each call returns a new instance, so callers cannot rely on getting the same
            // listener object twice.
            return new PrimaryListener() {
                @Override
                public void onFirst() {

                }

                @Override
                public void onSecond() {

                }

                @Override
                public void onThird() {

                }
            };
        }

        @Override
        public SecondaryListener getSecondary() {
            Object result=PatchProxy.apply((Object[])null, (Object)this, EmptyHooks.class, "1");
            if(result!=PatchProxyResult.class) {
                // The same rule holds here: a patch result that is not a SecondaryListener makes
                // the cast throw.
                return (SecondaryListener) result;
            }
            return new SecondaryListener() {
                @Override
                public void onFirst() {

                }

                @Override
                public void onSecond() {

                }

                @Override
                public void onThird() {

                }
            };
        }
    }
}
