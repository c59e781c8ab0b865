/*
 * Static attach and detach hooks take an OverlayView and do nothing.
 */
package overlay;

/**
 * 处理 Overlay View 的附着与脱离动作（当前为空实现）
 */
public final class OverlayAttacher {

    public static void attach(OverlayView managedView) {
    }

    public static void detach(OverlayView managedView) {
    }

}
