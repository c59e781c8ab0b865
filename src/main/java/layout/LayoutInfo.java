package layout;

/**
 * Layout record of one view of a React page: how often it was laid out since the window began,
 * and where it sits on screen.
 */
public class LayoutInfo {
    public final int reactTag;
    public final String viewClass;
    public int layoutCount;
    public long layoutTime;
    public int screenX;
    public int screenY;
    public int screenWidth;
    public int screenHeight;

    public LayoutInfo(int reactTag, String viewClass) {
        this.reactTag = reactTag;
        this.viewClass = viewClass;
    }

    /** Counts one layout pass of the view and keeps its new screen bounds. */
    public void onLayout(int x, int y, int width, int height) {
        layoutCount++;
        screenX = x;
        screenY = y;
        screenWidth = width;
        screenHeight = height;
    }

    public int getLayoutCount() {
        return layoutCount;
    }

    public void resetLayoutCount() {
        layoutCount = 0;
    }

    public int getReactTag() {
        return reactTag;
    }

    public String getViewClass() {
        return viewClass;
    }

    public int getScreenX() {
        return screenX;
    }

    public int getScreenY() {
        return screenY;
    }

    public int getScreenWidth() {
        return screenWidth;
    }

    public int getScreenHeight() {
        return screenHeight;
    }

    public long getLayoutTime() {
        return layoutTime;
    }

    public void setLayoutTime(long layoutTime) {
        this.layoutTime = layoutTime;
    }
}
