package share;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.entity.QPhoto;
import com.velbeno.gifshow.plugin.impl.SharePlugin.KwaiOp;
import com.velbeno.gifshow.share.KwaiOperator;
import com.velbeno.gifshow.share.OperationModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.panel2.BundleAdapter;
import app.panel2.UiTransform;
import app.runtime.model.PlatformShareInfo;
import app.share.im.GarneVioPanelSource;
import app.share.ops.OperationFinder;
import app.share4.ShareApi;
import config.PanelConfig;
import kotlin.jvm.internal.Ref;
import logging.ShareLogger;
import messageswitch.MessageConfigs;
import messageswitch.MessageSwitch;
import model.SharePanelResponse;
import model.SharePanelResponse.OperationItem;
import operation.DefaultOperationFactory;
import panelconfig.SharePanelConfig;
import service.ServiceLocator;
import sharekit.ShareConf;
import sharekit.ShareItem;
import sharekit.ShareItemsUpdate;
import sharemodel.ShareInfo;
import sharemodel.ShareTarget;

/**
 * The share plugin's photo share dialog (plugin id 1722432088): it asks the server for the photo's panel (rows of
 * channel elements and each channel's share data), lists in the panel's rows the operation found for each element's
 * channel, and runs the chosen one on the photo. A channel that no operation stands for is shared by the share
 * manager's channel factories (behind the privacy notice) with the server's share data of the channel. The IM element
 * is the row of IM targets (GarneVioPanelSource), which sends the server's IM share text of the photo: the targets the
 * IM side last loaded, refreshed with its conversations once the panel shows.
 */
public class ShareDialogPluginImpl implements ShareDialogPlugin {
    private static final String TAG = "ShareDialog";

    @Override
    public void showShareDialog(Activity activity, String shareId, QPhoto photo, String panelType) {
        OperationModel model = new OperationModel(OperationModel.Type.PHOTO, photo.getEntity());
        ((ShareApi) ServiceLocator.get(1794286572)).getSharePanel(null, panelType, "PHOTO", photo.getPhotoId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(answer -> {
                    if (answer.getResult() != 1 || answer.getRawJson() == null) {
                        ShareLogger.get().error(TAG, "no share panel: " + answer.getErrorMessage());
                        return;
                    }
                    show((GifshowActivity) activity, model, photo.getPhotoId(), panelType, answer.getRawJson().getAsJsonObject());
                }, error -> ShareLogger.get().error(TAG, "no share panel: " + error));
    }

    /** Shows the panel's rows: each element that an operation stands for, as that operation. */
    private void show(GifshowActivity activity, OperationModel model, String photoId, String panelType, JsonObject panel) {
        Gson gson = new Gson();
        if (panel.has("shareInfos")) {
            Map<String, PlatformShareInfo> infos = gson.fromJson(panel.get("shareInfos"),
                    new TypeToken<Map<String, PlatformShareInfo>>() { }.getType());
            model.platformShareInfos.putAll(infos);
        }
        SharePanelConfig config = gson.fromJson(panel, SharePanelConfig.class);
        if (config.mSharePanel == null || config.mSharePanel.mBundle == null) {
            return;
        }
        // A panel without a type shares as a plain photo.
        String subBiz = panelType != null ? panelType : "PHOTO";
        KwaiOperator operator = new KwaiOperator(activity, model);
        DefaultOperationFactory factory = new DefaultOperationFactory();
        Dialog dialog = new Dialog(activity);
        RecyclerView list = new RecyclerView(activity);
        List<SharePanelData> rows = new ArrayList<>();
        for (SharePanelConfig.Bundle bundle : config.mSharePanel.mBundle) {
            ArrayList<ShareOperation> items = new ArrayList<>();
            boolean im = false;
            for (SharePanelConfig.PanelElement element : bundle.mArea) {
                if ("im".equals(element.mId)) {
                    // As the IM source's items: no IM row while the server's message config switches messaging off.
                    MessageConfigs.MessageConfig messages = MessageConfigs.currentConfig();
                    if (MessageSwitch.isConfigEnabled() && (messages == null || !messages.mEnableMessage)) {
                        continue;
                    }
                    im = true;
                    ShareConf conf = new ShareConf(activity, subBiz);
                    conf.setPanelConfig(config);
                    conf.setShareResourceType("PHOTO");
                    GarneVioPanelSource<ShareConf> source = new GarneVioPanelSource<>(imConf -> imShareText(model),
                            (imConf, target, success, error) -> ShareLogger.get().info(TAG, "IM share to " + target.mDisplayName + ": " + success + " " + error));
                    int first = items.size();
                    for (ShareItem target : source.getShareItems(null, conf, element)) {
                        items.add(new PanelOperation(target.getElement(), target::onClick));
                    }
                    refresh(source, items, first, items.size() - first, list);
                    continue;
                }
                KwaiOp op = KwaiOp.of(element.mId);
                app.share7.ShareOperation operation = op == null ? null : OperationFinder.findOperation(model, op, factory);
                if (operation == null) {
                    if (CHANNEL_FACTORIES.isEnabled(element.mActionUrl)) {
                        items.add(channelShare(activity, photoId, subBiz, element, rows.size(), items, dialog));
                    }
                    continue;
                }
                element.mDisplayName = activity.getString(operation.getTextResId());
                element.mIconResId = operation.getIconResId();
                items.add(new PanelOperation(element, () -> operation.operate(operator).subscribe(
                        done -> ShareLogger.get().info(TAG, "shared on " + element.mId),
                        error -> ShareLogger.get().error(TAG, element.mId + " share failed: " + error))));
            }
            // An IM row that is empty now stays: its refresh fills it.
            if (!items.isEmpty() || im) {
                rows.add(new SharePanelData(items));
            }
        }
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(new BundleAdapter(rows, new PanelConfig.PanelTheme(), dialog::dismiss, null, null, new PanelTransform()));
        dialog.setContentView(list);
        dialog.show();
    }

    /** The IM source's targets as the IM side has them now, in the row in place of the count items shown from first. */
    private static void refresh(GarneVioPanelSource<ShareConf> source, List<ShareOperation> row, int first, int count,
            RecyclerView list) {
        Observable<ShareItemsUpdate> update = source.refreshItems();
        if (update == null) {
            return;
        }
        update.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(answer -> {
            row.subList(first, first + count).clear();
            List<ShareOperation> targets = new ArrayList<>();
            for (ShareItem target : answer.items) {
                targets.add(new PanelOperation(target.getElement(), target::onClick));
            }
            row.addAll(first, targets);
            list.getAdapter().notifyDataSetChanged();
        }, error -> ShareLogger.get().error(TAG, "no IM targets: " + error));
    }

    /** The server's IM share text of the photo (its caption and link), or null without one. */
    private static Object imShareText(OperationModel model) {
        PlatformShareInfo info = model.platformShareInfos.get("im");
        return info != null && info.mShareContent != null ? info.mShareContent.mShareMessage : null;
    }

    /** The share services of the channels the app shares itself, each behind the privacy notice. */
    static final ShareFactories CHANNEL_FACTORIES = new ShareFactories();

    static {
        CHANNEL_FACTORIES.register("wechat", new privacy.share.ShareServiceFactory<>(new app.share.wechat.ShareServiceFactory()), null);
        CHANNEL_FACTORIES.register("qq", new privacy.share.ShareServiceFactory<>(new app.share.qq.QqShareServiceFactory()), null);
        CHANNEL_FACTORIES.register("qzone", new privacy.share.ShareServiceFactory<>(new app.share.qq.ShareChannelFactory()), null);
        CHANNEL_FACTORIES.register("weibo", new privacy.share.ShareServiceFactory<>(new app.share.image.WeiboShareFactory()), null);
        CHANNEL_FACTORIES.register("more", new privacy.share.ShareServiceFactory<>(new app.share6.MoreShareFactory()), null);
    }

    /**
     * The element of a channel the share manager shares: the server's share data of the channel (share/any) is asked
     * at once; a click shares it on the element's channel and closes the panel.
     */
    @SuppressWarnings("unchecked")
    private ShareOperation channelShare(GifshowActivity activity, String photoId, String subBiz, OperationItem element,
            int rowIndex, ArrayList<ShareOperation> row, Dialog dialog) {
        ShareConfiguration configuration = new ShareBuilder(activity, subBiz, photoId, null).build();
        ShareManager manager = new ShareManager(configuration, CHANNEL_FACTORIES, dialog::dismiss);
        ShareUrlManager urlManager = new ShareUrlManager(null, element.mActionUrl);
        configuration.setCallback(urlManager);
        ((ShareApi) ServiceLocator.get(1794286572)).shareAny(photoId, 3, element.mActionUrl, null, null, null, null)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(answer -> {
                    if (answer.getResult() != 1 || answer.getRawJson() == null) {
                        ShareLogger.get().error(TAG, "no share data for " + element.mActionUrl + ": " + answer.getErrorMessage());
                        return;
                    }
                    Gson gson = new Gson();
                    configuration.shareTarget = gson.fromJson(answer.getRawJson(), ShareTarget.class);
                    new ShareDataConsumer<>(manager, element.mActionUrl, urlManager)
                            .accept(gson.fromJson(answer.getRawJson(), ShareInfo.class));
                }, error -> ShareLogger.get().error(TAG, "no share data for " + element.mActionUrl + ": " + error));
        PanelOperation item = new PanelOperation(element, () -> { });
        return new ShareOperationWrapper(item, new ShareItemClickAction(item, rowIndex, element, urlManager, row, manager,
                new Ref.BooleanRef(), new SharePanelResponse(), null, new ArrayList()));
    }

    /** A panel element that runs its action when chosen. */
    static final class PanelOperation implements ShareOperation {
        private final OperationItem element;
        private final Runnable action;

        PanelOperation(OperationItem element, Runnable action) {
            this.element = element;
            this.action = action;
        }

        @Override
        public OperationItem getElement() {
            return element;
        }

        @Override
        public Map<String, String> getExtraInfo() {
            return null;
        }

        @Override
        public void execute() {
            action.run();
        }
    }

    /** The panel's default layouts and binding. */
    static final class PanelTransform implements UiTransform {
        @Override
        public int getLayoutId(int itemType) {
            return -1;
        }

        @Override
        public int getDropTarget(ShareOperation op, int viewType, int position) {
            return UiTransform.UiTransformKt.getDropTarget(this, op, viewType, position);
        }

        @Override
        public void onOperationDropped(ShareOperation op, View itemView, int viewType, int position, int panelIndex,
                PanelConfig.PanelElement panelElement) {
            UiTransform.UiTransformKt.onOperationDropped(this, op, itemView, viewType, position, panelIndex, panelElement);
        }

        @Override
        public boolean canDrop(ShareOperation op, View v, int itemType, int position, int panelIndex,
                PanelConfig.PanelElement panelElement) {
            return UiTransform.UiTransformKt.canDrop(this, op, v, position, panelIndex, itemType, panelElement);
        }

        @Override
        public int getBundleTarget(SharePanelData bundle, int panelIndex) {
            return UiTransform.UiTransformKt.getBundleTarget(this, bundle, panelIndex);
        }

        @Override
        public List<RecyclerView.ItemDecoration> getChildItems(int panelIndex) {
            return new ArrayList<>();
        }

        @Override
        public void onBundleDropped(SharePanelData bundleData, View itemView, int viewType, int panelIndex, PanelConfig.PanelArea area) {
            UiTransform.UiTransformKt.onBundleDropped(this, bundleData, itemView, viewType, panelIndex, area);
        }

        @Override
        public boolean canDropBundle(SharePanelData bundleData, View itemView, int viewType, int panelIndex, PanelConfig.PanelArea area) {
            return false;
        }

        @Override
        public int getItemLayoutId(int itemType) {
            return -1;
        }
    }
}
