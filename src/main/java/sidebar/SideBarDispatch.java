/*
 * Four empty static methods marked @Hook, one per sidebar event (start, target, progress,
 * settled), each taking a SideBarScrollListener and a progress value; their bodies do nothing.
 */
package sidebar;

import aop.Hook;

public final class SideBarDispatch {

    @Hook
    public static void dispatchScrollStart(SideBarScrollListener listener, float progress) {
    }

    @Hook
    public static void dispatchScrollTo(SideBarScrollListener listener, float progress) {
    }

    @Hook
    public static void dispatchProgress(SideBarScrollListener listener, float progress) {
    }

    @Hook
    public static void dispatchSettled(SideBarScrollListener listener, float progress) {
    }
}
