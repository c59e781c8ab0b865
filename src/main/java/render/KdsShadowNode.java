package render;

import android.view.View;

import com.facebook.react.uimanager.LayoutShadowNode;
import com.facebook.react.uimanager.ReactStylesDiffMap;
import com.facebook.react.uimanager.ViewManager;

import bundleinfo.BundleInfoProvider;

/**
 * Shadow node of the KRN sync-render list: it keeps the props last given to it, so a list cell can
 * be rebuilt or updated in place from the node, and the bundle its manager serves.
 */
public class KdsShadowNode extends LayoutShadowNode {
    public final BundleInfoProvider bundleInfoProvider;
    private ReactStylesDiffMap stylesMap;
    private boolean selfLayoutFlag;

    public KdsShadowNode(BundleInfoProvider bundleInfoProvider) {
        this.bundleInfoProvider = bundleInfoProvider;
    }

    /** Whether the node carries list data; plain nodes do not. */
    public boolean isDataViewShadowNode() {
        return false;
    }

    public ReactStylesDiffMap getStylesMap() {
        return stylesMap;
    }

    public void setStylesMap(ReactStylesDiffMap stylesMap) {
        this.stylesMap = stylesMap;
    }

    /** Whether the view lays itself out from the node instead of through its parent. */
    public boolean getSelfLayoutFlag() {
        return selfLayoutFlag;
    }

    public void setSelfLayoutFlag(boolean selfLayoutFlag) {
        this.selfLayoutFlag = selfLayoutFlag;
    }

    /** Gives view the node's computed size and position at once. */
    public void synchronouslyUpdateLayoutInfoForKdsList(ViewManager viewManager, View view) {
        if (view == null) {
            return;
        }
        int x = getScreenX();
        int y = getScreenY();
        view.measure(View.MeasureSpec.makeMeasureSpec(getScreenWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(getScreenHeight(), View.MeasureSpec.EXACTLY));
        view.layout(x, y, x + getScreenWidth(), y + getScreenHeight());
    }
}
