package textstyle;

/** The text look of a comment panel's comments: size in pixels and color. */
public class CommentTextStyle {
    public float textSize;
    public int textColor;
}
