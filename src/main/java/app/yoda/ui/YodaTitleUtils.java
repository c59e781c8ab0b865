/*
 * Decides from a Yoda web view's LaunchModel whether its title should be hidden; any other WebView
 * keeps its title.
 */
package app.yoda.ui;

import com.kuaishou.webkit.WebView;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.yoda.bridge.YodaBaseWebView;
import com.kwai.yoda.model.LaunchModel;

public class YodaTitleUtils {
    public static boolean shouldHideTitle(WebView webView) {
        Object result = PatchProxy.applyOneRefs(webView, null, YodaTitleUtils.class, "1");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        boolean isHide = false;
        if (webView instanceof YodaBaseWebView) {
            final LaunchModel launchModel = ((YodaBaseWebView) webView).getLaunchModel();
            // Hides when the title grade exceeds 60, or when the layout is default, there is no
            // "title" extra and the grade is above 0. Example: grade 30 with no title hides, grade
            // 30 with a title shows, grade 70 always hides.
            isHide = (isDefaultLayout(launchModel) && launchModel.getExtras().get("title") == null && launchModel.getTitleGrade() > 0)
                    || launchModel.getTitleGrade() > 60;
            return isHide;
        }
        return isHide;
    }

    public static boolean isDefaultLayout(LaunchModel launchModel) {
        Object result = PatchProxy.applyOneRefs(launchModel, null, YodaTitleUtils.class, "2");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        // A missing "layoutType" extra, or the value "0", counts as the default layout.
        return launchModel.getExtras().get("layoutType") == null || "0".equals(launchModel.getExtras().get("layoutType"));
    }

}
