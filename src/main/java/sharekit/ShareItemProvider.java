package sharekit;

import java.util.List;

import io.reactivex.Observable;
import panelconfig.SharePanelConfig;
import panelconfig.SharePanelEvent;
import share.ShareUrlManager;

/** A source of share panel items for a panel element, and of the share action its share link runs. */
public interface ShareItemProvider<TConf extends ShareConf> {
    boolean isEnabledFor(String subBiz);

    boolean isDisabled();

    List<ShareItem> getShareItems(Observable<SharePanelEvent> panelEvents, TConf conf, SharePanelConfig.PanelElement parentItem);

    ShareAction createShareAction(SharePanelEvent.PhotoShareType shareType, TConf conf, String businessId, String tagId,
            ShareUrlManager urlManager);
}
