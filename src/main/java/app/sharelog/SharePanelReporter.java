/*
 * Turns share-panel callbacks into analytics events. Each callback builds a JSON payload and sends
 * it through the EventReporter from Azeroth.get(). Most payloads start with common fields taken
 * from the ShareConfiguration, and several callbacks first write a ShareDebugLogger entry. Two
 * callbacks keep state between calls: onErrorReport stores the cancel type that onRequestSent
 * later reports, and onRetryProgress queues element payloads that onTokenReceived drains into one
 * element_list report. For either value to appear, its producer must run before its consumer.
 */
package app.sharelog;

import com.kwai.robust.PatchProxy;

import share.EnvironmentConfig;
import share.ShareConfiguration;
import share.ShareOperation;

import java.util.ArrayList;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import util.StringUtils;

import eventreport.ActionEventFactory;
import eventreport.ClientEventFactory;
import eventreport.CustomEvent;
import eventreport.EventReporter;
import eventreport.MetricPoint;

import azeroth.Azeroth;

import debuglog.EventLogger;

import sharemodel.PainterModel;
import panel.PanelItem;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * Implements ShareEventListener. Each callback first offers the call to PatchProxy, and when that
 * returns true the method returns without logging, building or sending anything.
 */
public class SharePanelReporter implements ShareEventListener {
    /**
     * Supplies sub_biz, subject id, share content and resource type for most payloads, plus the
     * performance stat that onDataReady and onProgressUpdate mark. It is fixed at construction.
     */
    public final ShareConfiguration config;
    // Elements shown on the panel, reported together as "element_list" when the panel disappears.
    public final ArrayList<JsonObject> elements = new ArrayList<JsonObject>();
    /**
     * Sent as cancel_type by onRequestSent. It stays "OTHER" until onErrorReport replaces it and
     * is never reset, so every later cancel report reuses the last value set.
     */
    public String cancelType = "OTHER";

    public SharePanelReporter(final ShareConfiguration conf) {
        config = conf;
    }

    /**
     * Reports a background-task action whose event status is the caller's status. The payload
     * carries the error text plus the panel item's view area, template id and content.
     */
    @Override
    public void onElveLiaRenderEvent(PanelItem tkConfig, String status, String error) {
        if (PatchProxy.applyVoidThreeRefs(tkConfig, status, error, this, SharePanelReporter.class, "10")) {
            return;
        }
        // All three arguments must be non-null; a null one throws before any payload is built or
        // sent.
        Intrinsics.checkNotNullParameter(tkConfig, "tkConfig");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(error, "error");
        JsonObject extra = new JsonObject();
        // An exception in this block, for example from mTkContent.toString() when mTkContent is
        // null, is printed and swallowed. The properties added before it stay, and the event is
        // still sent with that partial payload.
        try {
            extra.addProperty("kpn", EnvironmentConfig.INSTANCE.getKpn());
            extra.addProperty("sub_biz", this.config.getSubBiz());
            extra.addProperty("share_content_id", this.config.getSubjectId());
            // The SDK version string is written literally in each payload that carries it, so
            // changing it means editing every method that has it.
            extra.addProperty("sdk_version", "1.14.0.4");
            extra.addProperty("share_content", StringUtils.emptyIfNull(this.config.getShareContent()));
            extra.addProperty("share_resource_type", StringUtils.emptyIfNull(this.config.getShareResourceType()));
            extra.addProperty("view_area", tkConfig.mViewArea);
            extra.addProperty("template_id", tkConfig.mTemplateId);
            extra.addProperty("error", error);
            extra.addProperty("tk_content", StringUtils.emptyIfNull(tkConfig.mTkContent.toString()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        EventReporter reporter = Azeroth.get().getEventReporter();
        // Passes an empty id to the factory, unlike the cancel, select and appear reports, which
        // pass fixed ids.
        reporter.reportActionEvent(ActionEventFactory.create("")
                .setMetricPoint(MetricPoint.builder().setBiz("ks_share_lib").setSubBiz(this.config.getSubBiz()).build())
                .setActionType("BACKGROUND_TASK_EVENT")
                .setAction("SHARE_PANEL_POPUP_TK_VIEW_RENDER")
                .setStatus(status)
                .setContent(extra.toString())
                .build());
    }

    /**
     * Reports that the user cancelled the share panel. It logs the cancel key locally, then sends
     * a USER_OPERATION action that carries the current cancelType.
     */
    @Override public void onRequestSent(Object data) {
        if (PatchProxy.applyVoidOneRefs(data, this, SharePanelReporter.class, "2")) {
            return;
        }

        // The local log entry is written before the payload is built, so it is recorded even when
        // building the payload fails.
        ShareDebugLogger.logShareEvent(
                new ShareLocalLogKeyInfo("social_share_user_did_cancel", null, null, null, null, null, null,
                        null, null, null, 1022, null), this.config);

        JsonObject extra = new JsonObject();
        try {
            extra.addProperty("kpn", EnvironmentConfig.INSTANCE.getKpn());
            extra.addProperty("sub_biz", this.config.getSubBiz());
            extra.addProperty("share_content_id", this.config.getSubjectId());
            extra.addProperty("sdk_version", "1.14.0.4");
            extra.addProperty("share_content", StringUtils.emptyIfNull(this.config.getShareContent()));
            extra.addProperty("share_resource_type", StringUtils.emptyIfNull(this.config.getShareResourceType()));
            // Holds the last value given to onErrorReport, or "OTHER" if that has not been called
            // yet.
            extra.addProperty("cancel_type", this.cancelType);
        } catch (Exception e) {
            e.printStackTrace();
        }
        EventReporter reporter = Azeroth.get().getEventReporter();
        reporter.reportActionEvent(ActionEventFactory.create("2202260")
                .setMetricPoint(MetricPoint.builder().setBiz("ks_share_lib").setSubBiz(this.config.getSubBiz()).build())
                .setActionType("USER_OPERATION")
                .setAction("CANCEL_SHARE_PANEL_POPUP_SDK")
                .setContent(extra.toString())
                .build());
    }

    /**
     * Reports the panel disappearing, sending every element payload queued by onRetryProgress
     * since the last call as one client event.
     */
    @Override public void onTokenReceived(Object data) {
        if (PatchProxy.applyVoidOneRefs(data, this, SharePanelReporter.class, "3")) {
            return;
        }

        ShareDebugLogger.logShareEvent(
                new ShareLocalLogKeyInfo("social_share_pannel_did_disappear", null, null, null, null, null, null,
                        null, null, null, 1022, null), this.config);
        JsonObject extra = new JsonObject();
        JsonArray arr = new JsonArray();
        try {
            // For example, after two onRetryProgress calls arr holds both objects in call order
            // and elements is emptied, so an immediate second onTokenReceived sends an empty
            // element_list.
            for (JsonObject element : elements) {
                arr.add(element);
            }
            // The buffer is cleared before the remaining properties are added. If one of them
            // throws, arr is never attached to extra, and the drained elements are gone from both
            // the buffer and the report.
            elements.clear();
            extra.addProperty("kpn", EnvironmentConfig.INSTANCE.getKpn());
            extra.addProperty("sub_biz", this.config.getSubBiz());
            extra.addProperty("share_content_id", this.config.getSubjectId());
            extra.addProperty("sdk_version", "1.14.0.4");
            extra.addProperty("share_content", StringUtils.emptyIfNull(this.config.getShareContent()));
            extra.addProperty("share_resource_type", StringUtils.emptyIfNull(this.config.getShareResourceType()));
            extra.add("element_list", arr);
        } catch (Exception e) {
            e.printStackTrace();
        }
        EventReporter reporter = Azeroth.get().getEventReporter();
        reporter.reportClientEvent(ClientEventFactory.create("2202258")
                .setMetricPoint(MetricPoint.builder().setBiz("ks_share_lib").setSubBiz(this.config.getSubBiz()).build())
                .setAction("SHARE_PANEL_POPUP_ELEMENT")
                .setContent(extra.toString())
                .build());
    }

    /**
     * Stores the cancel type for the next onRequestSent and sends nothing itself. A null type
     * throws before the field changes.
     */
    @Override public void onErrorReport(String type) {
        if (PatchProxy.applyVoidOneRefs(type, this, SharePanelReporter.class, "1")) {
            return;
        }
        Intrinsics.checkNotNullParameter(type, "type");
        this.cancelType = type;
    }

    /**
     * Reports the panel appearing. It writes the local log entry, marks "pannel_appeared" on the
     * performance stat, then sends a client event with only the common fields.
     */
    @Override public void onDataReady(Object data) {
        if (PatchProxy.applyVoidOneRefs(data, this, SharePanelReporter.class, "4")) {
            return;
        }

        ShareDebugLogger.logShareEvent(
                new ShareLocalLogKeyInfo("social_share_pannel_did_appear", null, null, null, null, null, null, null,
                        null, null, 1022, null), this.config);
        this.config.getSharePerformanceStat().recordEvent("pannel_appeared");

        JsonObject extra = new JsonObject();
        try {
            extra.addProperty("kpn", EnvironmentConfig.INSTANCE.getKpn());
            extra.addProperty("sub_biz", this.config.getSubBiz());
            extra.addProperty("share_content_id", this.config.getSubjectId());
            extra.addProperty("sdk_version", "1.14.0.4");
            extra.addProperty("share_content", StringUtils.emptyIfNull(this.config.getShareContent()));
            extra.addProperty("share_resource_type", StringUtils.emptyIfNull(this.config.getShareResourceType()));
        } catch (Exception e) {
            e.printStackTrace();
        }

        EventReporter reporter = Azeroth.get().getEventReporter();
        reporter.reportClientEvent(ClientEventFactory.create("2304960")
                .setMetricPoint(MetricPoint.builder().setBiz("ks_share_lib").setSubBiz(this.config.getSubBiz()).build())
                .setAction("SHARE_PANEL_POPUP_SDK")
                .setContent(extra.toString())
                .build());
    }

    @Override public void onProgressUpdate(ShareOperation op, int row, int column) {
        // Unlike the single-argument callbacks, this method tries the patch dispatch only when
        // PatchProxy.isSupport returns true for this class.
        if (PatchProxy.isSupport(SharePanelReporter.class) && PatchProxy.applyVoidThreeRefs(op, row, column, this, SharePanelReporter.class, "5")) {
            return;
        }
        Intrinsics.checkNotNullParameter(op, "op");
        // Reports the user selecting a panel element at the given grid row and column.
        // op.getElement() is read here, outside the try, so an exception from it stops the method
        // before the performance mark and the report.
        ShareDebugLogger.logShareEvent(
                new ShareLocalLogKeyInfo("social_share_user_select_element", op.getElement().mActionUrl, null,
                        null, null, null, null, null, null, null, 1020, null), this.config);
        this.config.getSharePerformanceStat().recordEvent("user_select_action");
        JsonObject extra = new JsonObject();
        try {
            extra.addProperty("kpn", EnvironmentConfig.INSTANCE.getKpn());
            extra.addProperty("sub_biz", this.config.getSubBiz());
            extra.addProperty("share_content_id", this.config.getSubjectId());
            extra.addProperty("element_id", StringUtils.emptyIfNull(op.getElement().mId));
            extra.addProperty("action_url", StringUtils.emptyIfNull(op.getElement().mActionUrl));
            extra.addProperty("extra_info", StringUtils.emptyIfNull(op.getElement().mExtraInfo));
            extra.addProperty("sdk_version", "1.14.0.4");
            extra.addProperty("share_content", StringUtils.emptyIfNull(this.config.getShareContent()));
            extra.addProperty("share_resource_type", StringUtils.emptyIfNull(this.config.getShareResourceType()));
            extra.addProperty("row", row);
            extra.addProperty("column", column);
            // Map entries are written after the fixed fields, and JsonObject replaces a member
            // that has the same name. So an entry keyed "row" with value "x" overwrites the
            // numeric row. A null key or value is written as an empty string.
            Map<String, String> extraInfoMap = op.getExtraInfo();
            if (extraInfoMap != null) {
                for (Map.Entry<String, String> e : extraInfoMap.entrySet()) {
                    String key = e.getKey();
                    String value = e.getValue();
                    extra.addProperty(StringUtils.emptyIfNull(key), StringUtils.emptyIfNull(value));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        EventReporter reporter = Azeroth.get().getEventReporter();
        reporter.reportActionEvent(ActionEventFactory.create("2202259")
                .setMetricPoint(MetricPoint.builder().setBiz("ks_share_lib").setSubBiz(this.config.getSubBiz()).build())
                .setActionType("USER_OPERATION")
                .setAction("SHARE_PANEL_POPUP_ELEMENT")
                .setContent(extra.toString())
                .build());
    }

    /**
     * Builds the same element fields as a selection, but without the common fields. It only queues
     * the payload in elements for onTokenReceived and reports nothing itself.
     */
    @Override
    public void onRetryProgress(ShareOperation op, int row, int column) {
        if (PatchProxy.isSupport(SharePanelReporter.class) && PatchProxy.applyVoidThreeRefs(op, row, column, this, SharePanelReporter.class, "6")) {
            return;
        }
        // A null op throws before anything is queued. An exception from op.getElement() inside the
        // try is swallowed instead.
        Intrinsics.checkNotNullParameter(op, "op");
        JsonObject extra = new JsonObject();
        try {
            extra.addProperty("element_id", StringUtils.emptyIfNull(op.getElement().mId));
            extra.addProperty("action_url", StringUtils.emptyIfNull(op.getElement().mActionUrl));
            extra.addProperty("extra_info", StringUtils.emptyIfNull(op.getElement().mExtraInfo));

            Map<String, String> extraInfoMap = op.getExtraInfo();
            if (extraInfoMap != null) {
                for (Map.Entry<String, String> e : extraInfoMap.entrySet()) {
                    String key = e.getKey();
                    String value = e.getValue();
                    extra.addProperty(StringUtils.emptyIfNull(key), StringUtils.emptyIfNull(value));
                }
            }

            // Here row and column are written after the map entries, so they win over map keys
            // with the same name. For example, an entry row=x ends up as the numeric row.
            extra.addProperty("row", row);
            extra.addProperty("column", column);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The object is added even when building it threw, so a partially filled payload can be
        // queued and later sent in element_list.
        elements.add(extra);
    }

    /**
     * Sends a QR-code panel client event with the common fields and the given type as poster_type.
     * A null type throws before anything is built.
     */
    @Override public void onLogEvent(String type) {
        if (PatchProxy.applyVoidOneRefs(type, this, SharePanelReporter.class, "7")) {
            return;
        }
        Intrinsics.checkNotNullParameter(type, "type");
        JsonObject extra = new JsonObject();
        try {
            extra.addProperty("kpn", EnvironmentConfig.INSTANCE.getKpn());
            extra.addProperty("sub_biz", this.config.getSubBiz());
            extra.addProperty("share_content_id", this.config.getSubjectId());
            extra.addProperty("sdk_version", "1.14.0.4");
            extra.addProperty("share_content", StringUtils.emptyIfNull(this.config.getShareContent()));
            extra.addProperty("share_resource_type", StringUtils.emptyIfNull(this.config.getShareResourceType()));
            extra.addProperty("poster_type", type);
        } catch (Exception e) {
            e.printStackTrace();
        }

        EventReporter reporter = Azeroth.get().getEventReporter();
        reporter.reportClientEvent(ClientEventFactory.create("")
                .setMetricPoint(MetricPoint.builder().setBiz("ks_share_lib").setSubBiz(this.config.getSubBiz()).build())
                .setAction("SHARE_PANEL_POPUP_QR_CODE_SDK")
                .setContent(extra.toString())
                .build());
    }

    /**
     * Sends a client event for the panel item view with the same item fields as onShareStart. The
     * two differ only in that this one goes out as a client event and onShareStart as a
     * USER_OPERATION action.
     */
    @Override public void onShareCancel(PanelItem tkConfig) {
        if (PatchProxy.applyVoidOneRefs(tkConfig, this, SharePanelReporter.class, "8")) {
            return;
        }
        Intrinsics.checkNotNullParameter(tkConfig, "tkConfig");
        JsonObject extra = new JsonObject();
        try {
            extra.addProperty("kpn", EnvironmentConfig.INSTANCE.getKpn());
            extra.addProperty("sub_biz", this.config.getSubBiz());
            extra.addProperty("share_content_id", this.config.getSubjectId());
            extra.addProperty("sdk_version", "1.14.0.4");
            extra.addProperty("share_content", StringUtils.emptyIfNull(this.config.getShareContent()));
            extra.addProperty("share_resource_type", StringUtils.emptyIfNull(this.config.getShareResourceType()));
            extra.addProperty("view_area", tkConfig.mViewArea);
            extra.addProperty("template_id", tkConfig.mTemplateId);
            // Same catch behaviour as the render report: a failing toString is printed, and the
            // event still goes out without tk_content.
            extra.addProperty("tk_content", StringUtils.emptyIfNull(tkConfig.mTkContent.toString()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        EventReporter reporter = Azeroth.get().getEventReporter();
        reporter.reportClientEvent(ClientEventFactory.create("")
                .setMetricPoint(MetricPoint.builder().setBiz("ks_share_lib").setSubBiz(this.config.getSubBiz()).build())
                .setAction("SHARE_PANEL_POPUP_TK_VIEW")
                .setContent(extra.toString())
                .build());
    }

    /**
     * Reports the panel item view as a USER_OPERATION action with the common fields plus view
     * area, template id and content. A null tkConfig throws before anything is sent.
     */
    @Override public void onShareStart(PanelItem tkConfig) {
        if (PatchProxy.applyVoidOneRefs(tkConfig, this, SharePanelReporter.class, "9")) {
            return;
        }
        Intrinsics.checkNotNullParameter(tkConfig, "tkConfig");
        JsonObject extra = new JsonObject();
        try {
            extra.addProperty("kpn", EnvironmentConfig.INSTANCE.getKpn());
            extra.addProperty("sub_biz", this.config.getSubBiz());
            extra.addProperty("share_content_id", this.config.getSubjectId());
            extra.addProperty("sdk_version", "1.14.0.4");
            extra.addProperty("share_content", StringUtils.emptyIfNull(this.config.getShareContent()));
            extra.addProperty("share_resource_type", StringUtils.emptyIfNull(this.config.getShareResourceType()));
            extra.addProperty("view_area", tkConfig.mViewArea);
            extra.addProperty("template_id", tkConfig.mTemplateId);
            extra.addProperty("tk_content", StringUtils.emptyIfNull(tkConfig.mTkContent.toString()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        EventReporter reporter = Azeroth.get().getEventReporter();
        reporter.reportActionEvent(ActionEventFactory.create("")
                .setMetricPoint(MetricPoint.builder().setBiz("ks_share_lib").setSubBiz(this.config.getSubBiz()).build())
                .setActionType("USER_OPERATION")
                .setAction("SHARE_PANEL_POPUP_TK_VIEW")
                .setContent(extra.toString())
                .build());
    }

    /**
     * Reports the outcome of generating a poster: timing, tk and poster success flags, painter id,
     * poster type and error, plus the poster item fields when the model has them. It writes no
     * share content or resource type.
     */
    @Override public void onPosterGenerateEvent(PainterModel painterModel, long costMills, boolean tkSuccess, boolean isPosterSuccess, String errorMsg) {
        if (PatchProxy.isSupport(SharePanelReporter.class) && PatchProxy.applyVoid(new Object[]{painterModel, costMills, tkSuccess, isPosterSuccess, errorMsg}, this, SharePanelReporter.class, "11")) {
            return;
        }
        // A null model or error message throws before anything is logged or sent.
        Intrinsics.checkNotNullParameter(painterModel, "painterModel");
        Intrinsics.checkNotNullParameter(errorMsg, "errorMsg");
        JsonObject jsonObject = new JsonObject();
        try {
            jsonObject.addProperty("kpn", EnvironmentConfig.INSTANCE.getKpn());
            jsonObject.addProperty("sub_biz", this.config.getSubBiz());
            jsonObject.addProperty("share_content_id", this.config.getSubjectId());
            jsonObject.addProperty("sdk_version", "1.14.0.4");
            PanelItem mPosterTkConfig = painterModel.mPosterTkConfig;
            // When mPosterTkConfig is null, view area, template id and content are left out and
            // poster_should_tk is false. Otherwise all three are added and the flag is true.
            if (mPosterTkConfig != null) {
                jsonObject.addProperty("view_area", mPosterTkConfig.mViewArea);
                jsonObject.addProperty("template_id", mPosterTkConfig.mTemplateId);
                jsonObject.addProperty("tk_content", StringUtils.emptyIfNull(mPosterTkConfig.mTkContent.toString()));
            }
            jsonObject.addProperty("painter_id", painterModel.mPainterId);
            jsonObject.addProperty("cost_mills", costMills);
            jsonObject.addProperty("tk_success", tkSuccess);
            jsonObject.addProperty("is_poster_success", isPosterSuccess);
            jsonObject.addProperty("poster_should_tk", painterModel.mPosterTkConfig != null);
            jsonObject.addProperty("poster_type", painterModel.mType);
            jsonObject.addProperty("error", errorMsg);

            // The same JSON text is written to EventLogger before reporting, so the local log and
            // the report carry identical content.
            EventLogger.log$default(EventLogger.INSTANCE, null, jsonObject.toString(), 1, null);

            // Unlike the other reports, this is a custom event with a sample rate of 1.0 and no
            // sub-biz on its metric point. The send sits inside the try, so any exception while
            // building skips the report entirely instead of sending a partial payload.
            CustomEvent event = CustomEvent.builder()
                    .setMetricPoint(MetricPoint.builder().setBiz("ks_share_lib").setSampleRate(1.0f).build())
                    .setAction("SHARE_PANEL_POSTER_GENERATE_EVENT")
                    .setContent(jsonObject.toString())
                    .setCategory("USER_GROWTH")
                    .build();
            Intrinsics.checkNotNullExpressionValue(event, "CustomEvent.builder()\n  …GROWTH\")\n        .build()");
            Azeroth azeroth = Azeroth.get();
            Intrinsics.checkNotNullExpressionValue(azeroth, "Azeroth.get()");
            azeroth.getEventReporter().reportCustomEvent(event);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
