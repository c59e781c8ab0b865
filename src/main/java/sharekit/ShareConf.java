package sharekit;

import android.app.Activity;

import panelconfig.SharePanelConfig;

/** What one share from the share panel works with: the screen, the business page (sub-biz), the panel's config and the shared resource's type. */
public class ShareConf {
    private final Activity currentActivity;
    private final String subBiz;
    private SharePanelConfig panelConfig;
    private String shareResourceType;

    public ShareConf(Activity currentActivity, String subBiz) {
        this.currentActivity = currentActivity;
        this.subBiz = subBiz;
    }

    public Activity getCurrentActivity() {
        return currentActivity;
    }

    public String getSubBiz() {
        return subBiz;
    }

    public SharePanelConfig getPanelConfig() {
        return panelConfig;
    }

    public void setPanelConfig(SharePanelConfig panelConfig) {
        this.panelConfig = panelConfig;
    }

    public String getShareResourceType() {
        return shareResourceType;
    }

    public void setShareResourceType(String shareResourceType) {
        this.shareResourceType = shareResourceType;
    }
}
