/*
 * Static helpers that forward a state change to a CommentStateListener. The show, expand, collapse
 * and hide variants each call the listener's matching method once, so a null listener makes them
 * throw NullPointerException.
 */
package comment.panel;

public final class CommentStateUtils {

    public CommentStateUtils() {
    }


    public static void resetHidden(CommentStateListener listener) {

    }


    public static void resetShown(CommentStateListener listener) {

    }


    public static void resetExpanded(CommentStateListener listener) {

    }


    public static void resetCollapsed(CommentStateListener listener) {

    }


    public static void showWithFlag(CommentStateListener listener, boolean flag) {

        listener.show();
    }


    public static void expandWithFlag(CommentStateListener listener, boolean flag) {

        listener.expand();
    }


    public static void collapseWithFlag(CommentStateListener listener, boolean flag) {

        listener.collapse();
    }

    public static void hideWithFlag(CommentStateListener listener, boolean flag) {

        listener.hide();
    }


}
