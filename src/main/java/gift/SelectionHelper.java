package gift;

/**
 * Reads the selected flag from a CommentGiftView's SelectableState; the view must be non-null.
 */
public final class SelectionHelper {
    public static boolean isSelected(CommentGiftView commentGiftView) {
        return commentGiftView.getState().mIsSelected;
    }
}
