/*
 * Finds a context's theme resource id. A ThemedContext reports it directly; any other context is
 * asked by reflection for a getThemeResId method; 0 is the fallback.
 */
package comment.panel2;

import android.content.Context;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import reflect.ReflectionUtils;
import theme.ThemedContext;

public class ThemeUtils {
    public static int getThemeResId(Context context) {
        Object param = context;
        // Any result other than PatchProxyResult.class is a supplied value; it is unboxed and
        // returned in place of the lookup.
        Object returned = PatchProxy.applyOneRefs(param, null, ThemeUtils.class, "2");
        if (returned != PatchProxyResult.class) {
            return ((Number) returned).intValue();
        }
        int themeResId = 0;

        try {

            if (context instanceof ThemedContext) {
                ThemedContext themeCtx = (ThemedContext) context;
                return themeCtx.getThemeResId();
            }
            // A null result keeps 0, and any exception from reflection is caught below, which also
            // leaves 0.
            Integer obj = ReflectionUtils.invokeMethod(context, "getThemeResId");
            if (obj != null) {
                themeResId = obj;
            }
        } catch (Exception ignored) {

        }
        return themeResId;
    }
}
