/*
 * Applied as the consumer of a ShareController load. The controller builds the intent for the
 * current page, the draft id is added as the "draft_id" extra, and the page starts that intent.
 */
package app.post.bridge;

import android.content.Intent;

import app.share8.ShareController;
import bridgeapi.PublishDraftIdParams;
import com.velbeno.gifshow.activity.GifshowActivity;
import io.reactivex.functions.Consumer;
import logging.Logger;

/** Once the publish controller is loaded, opens its publish page for the draft id on the page in front. */
class PublishDraftFunction implements Consumer<ShareController> {
    private final PostBridgeModuleImpl mModule;
    private final PublishDraftIdParams mParams;

    PublishDraftFunction(PostBridgeModuleImpl module, PublishDraftIdParams params) {
        mModule = module;
        mParams = params;
    }

    @Override
    public void accept(ShareController controller) {
        GifshowActivity activity = Linear.activityHolder.get();
        // This flow has no callback, so a missing page is only logged and the draft id is dropped.
        if (activity == null) {
            Logger.getInstance().warn("PostBridgeModuleImpl", "publishFromDraftId: activity is null");
            return;
        }
        Intent intent = controller.createIntent(activity);
        intent.putExtra("draft_id", mParams.mDraftId);
        activity.startActivity(intent);
    }
}
