package popup.dialog;

/**
 * Requested icon size; its width and height replace the icon's layout params in pixels.
 */
public interface SizeSpec {

    /**
     * @return width in px, or one of {@link android.view.ViewGroup.LayoutParams#MATCH_PARENT} or
     *     {@link android.view.ViewGroup.LayoutParams#WRAP_CONTENT}
     */
    int getWidth();

    /**
     * @return height in px, or one of {@link android.view.ViewGroup.LayoutParams#MATCH_PARENT} or
     *     {@link android.view.ViewGroup.LayoutParams#WRAP_CONTENT}
     */
    int getHeight();

    /**
     * @return a positive value will force the view's width/height ratio.
     */
    float getAspectRatio();
}
