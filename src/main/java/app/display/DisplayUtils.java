/*
 * Display size helpers. getAvailableSize reads the display's size range and current size to pick
 * an orientation-correct width and height. When the theme is full-screen, it adds the status bar
 * height. initDisplayMetrics forwards to React Native's DisplayMetricsHolder. The three static
 * Point fields are shared buffers overwritten on every call.
 */
package app.display;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Point;
import android.view.Display;
import android.view.WindowManager;

import com.facebook.infer.annotation.Assertions;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

/**
 * Util related to Display Capabilities
 */
public class DisplayUtils {

    /**
     * Static buffers filled by getCurrentSizeRange and getSize. They hold the values from the most
     * recent call, and all callers share them.
     */
    public static final Point minSize = new Point();
    public static final Point maxSize = new Point();
    public static final Point screenSize = new Point();


    /***
     * 获取当前可用的（屏幕方向正确）屏幕大小，全屏时加上状态栏高度
     */
    public static Point getAvailableSize(Context context) {
        Object result = PatchProxy.applyOneRefs(context,null,DisplayUtils.class,"1");
        if (result != PatchProxyResult.class) {
            return (Point)result;
        }
        WindowManager windowManagerService = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
        Assertions.assertNotNull(windowManagerService);
        Display display = windowManagerService.getDefaultDisplay();
        // Fills minSize and maxSize with the smallest and largest width and height the display
        // takes across orientations.
        display.getCurrentSizeRange(minSize, maxSize);
        display.getSize(screenSize);

        int statusBarHeight = 0;
        //如果是全屏的应用
        boolean isFull = false;

        //获取当前窗口装饰的TypedArray
        int[] attrs = new int[]{android.R.attr.windowFullscreen};
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs);
        //判断是否全屏
        isFull = typedArray.getBoolean(0, false);
        typedArray.recycle();
        //获取系统状态栏高度的资源
        Resources resources = context.getResources();
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        //判断是否全屏，但是是否存在状态栏
        if(isFull && (resourceId > 0)){
            statusBarHeight = (int) resources.getDimension(resourceId);
        }

        // Width less than height means portrait, which uses the smallest width and the largest
        // height. For example, min (1080, 1000) and max (2200, 2100) give (1080, 2100 + status
        // bar). Square or landscape uses the largest width and the smallest height.
        if (screenSize.x < screenSize.y) {
            return new Point(minSize.x, maxSize.y + statusBarHeight);
        } else {
            return new Point(maxSize.x, minSize.y + statusBarHeight);
        }
    }


    /** Gives React Native the screen and window metrics of this context. */
    public static void initDisplayMetrics(Context context) {
        com.facebook.react.uimanager.DisplayMetricsHolder.initDisplayMetrics(context);
    }
}
