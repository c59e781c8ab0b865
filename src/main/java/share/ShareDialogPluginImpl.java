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

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.panel2.BundleAdapter;
import app.panel2.UiTransform;
import app.runtime.model.PlatformShareInfo;
import app.share.ops.OperationFinder;
import app.share4.ShareApi;
import config.PanelConfig;
import logging.ShareLogger;
import model.SharePanelResponse.OperationItem;
import operation.DefaultOperationFactory;
import panelconfig.SharePanelConfig;
import service.ServiceLocator;

/**
 * The share plugin's photo share dialog (plugin id 1722432088): it asks the server for the photo's panel (rows of
 * channel elements and each channel's share data), lists in the panel's rows the operation found for each element's
 * channel, and runs the chosen one on the photo.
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
                    show((GifshowActivity) activity, model, answer.getRawJson().getAsJsonObject());
                }, error -> ShareLogger.get().error(TAG, "no share panel: " + error));
    }

    /** Shows the panel's rows: each element that an operation stands for, as that operation. */
    private void show(GifshowActivity activity, OperationModel model, JsonObject panel) {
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
        KwaiOperator operator = new KwaiOperator(activity, model);
        DefaultOperationFactory factory = new DefaultOperationFactory();
        List<SharePanelData> rows = new ArrayList<>();
        for (SharePanelConfig.Bundle bundle : config.mSharePanel.mBundle) {
            List<ShareOperation> items = new ArrayList<>();
            for (SharePanelConfig.PanelElement element : bundle.mArea) {
                KwaiOp op = KwaiOp.of(element.mId);
                app.share7.ShareOperation operation = op == null ? null : OperationFinder.findOperation(model, op, factory);
                if (operation == null) {
                    continue;
                }
                element.mDisplayName = activity.getString(operation.getTextResId());
                element.mIconResId = operation.getIconResId();
                items.add(new PanelOperation(element, () -> operation.operate(operator).subscribe(
                        done -> ShareLogger.get().info(TAG, "shared on " + element.mId),
                        error -> ShareLogger.get().error(TAG, element.mId + " share failed: " + error))));
            }
            if (!items.isEmpty()) {
                rows.add(new SharePanelData(items));
            }
        }
        Dialog dialog = new Dialog(activity);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(new BundleAdapter(rows, new PanelConfig.PanelTheme(), dialog::dismiss, null, null, new PanelTransform()));
        dialog.setContentView(list);
        dialog.show();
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
