/*
 * Holds the string keys that CommentSwitch uses to look up its two comment feature switches.
 */
package app.comment2;

public final class CommentKeys {
    public static final String KEY_ENABLE_COMMENT_AT_MORE = "enableCommentAtMore";
    public static final String KEY_ENABLE_COMMENT_KEYBOARD_WITH_PICTURE = "enableCommentKeyboardWithPicture";
    public static final CommentKeys INSTANCE = new CommentKeys();
}
