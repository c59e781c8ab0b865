/*
 * Runs the task or rights action carried by emit data. Action type 11 starts a payment through
 * WelviLioPayHelper. Every other type is logged and routed by handleTask to an EventBus
 * WelviLioEvent, a router jump, a portrait switch or nothing. emit takes activity and source from
 * the KRN view tag and launch params and closes KRN pages itself. emitWithParams takes them from
 * WelviLioParams and dismisses the given fragment.
 */
package app.welvilio.emit;

import android.app.Activity;

import app.emitdata.WelviLioEmitData;
import app.fansevent.WelviLioEvent;
import app.welvilio.pay.WelviLioParams;
import app.welvilio.pay.WelviLioPayHelper;
import app.krn2.KrnDelegate2;
import fansgrouplog.WelviLioLogger;
import com.google.gson.JsonObject;
import router.RouterLauncher;
import textutil.StringUtils2;
import com.kwai.component.welvilio.WelviLioSourceType;
import com.kwai.component.welvilio.web.dialog.WelviLioDialogFragment;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.activity.GifshowActivity;

import org.greenrobot.eventbus.EventBus;
import router3.RouteRequest;

public final class WelviLioTaskHandler implements WelviLioHandler {

    @Override
    public void emit(WelviLioEmitData emitData) {
        if (PatchProxy.applyVoidOneRefs(emitData, this, WelviLioTaskHandler.class, "5")) {
            return;
        }
        // The dimension picks the action: fans_group_task reads mTaskAction, and any other
        // dimension reads mRightAction. A missing action gives a null type, which is handled below
        // as a non-payment action.
        Integer actionType = StringUtils2.textEquals("fans_group_task", emitData.mDimension) ?
                (emitData.mTaskAction == null ? null : emitData.mTaskAction.actionType) :
                (emitData.mRightAction == null ? null : emitData.mRightAction.actionType);
        // extra always comes from mTaskAction, so under any other dimension it is null unless
        // mTaskAction is also set.
        JsonObject extra = emitData.mTaskAction == null ? null : emitData.mTaskAction.extra;
        // A missing launch params or author id becomes an empty string, so payWelviLio never
        // receives a null author id.
        String authorId = emitData.mLaunchParams == null || emitData.mLaunchParams.getAuthorId() == null ? "" : emitData.mLaunchParams.getAuthorId();
        Activity activity = KrnDelegate2.INSTANCE.getActivity(emitData.mViewTag);
        WelviLioSourceType source;
        try {
            // A missing source is parsed as "0", and a non-numeric one throws and falls back, so
            // both end up as nameOf(0).
            source = WelviLioSourceType.nameOf(Integer.parseInt((emitData.mLaunchParams == null || emitData.mLaunchParams.getSource() == null) ? "0" : emitData.mLaunchParams.getSource()));
        } catch (Exception e) {
            source = WelviLioSourceType.nameOf(0);
        }
        // Without a GifshowActivity, or with an UNKNOWN source, neither dispatch nor payment
        // happens, but the page-closing step below still runs.
        if (activity instanceof GifshowActivity
                && source != WelviLioSourceType.UNKNOWN) {
            // Only action type 11 goes to payment; null and every other type are dispatched.
            if (actionType == null || (actionType != 11)) {
                dispatchTask(emitData, source, (GifshowActivity) activity);
            } else {
                WelviLioPayHelper.INSTANCE.payWelviLio((GifshowActivity) activity, authorId, source, extra, new DismissTaskPageCallback(emitData));
            }
        }
        // Pages are closed only when isFullScreen() is 0 and shouldDismissPage agrees.
        if (emitData.mLaunchParams != null && emitData.mLaunchParams.isFullScreen() == 0) {
            if (shouldDismissPage(actionType, source)) {
                // The previous page is closed first, and only for a positive view tag. The current
                // page is closed in every case that reaches this point.
                if (emitData.mLastPageViewTag > 0) {
                    KrnDelegate2.INSTANCE.closePage(emitData.mLastPageViewTag, true);
                }

                KrnDelegate2.INSTANCE.closePage(emitData.mViewTag, true);
            }
        }
    }

    @kotlin.Deprecated(message = "后续会尽可能删掉该方法。 不建议业务方继续调用")
    @Override
    public WelviLioParams buildParams(WelviLioEmitData emitData) {
        return WelviLioHandlerHelper.buildParams(this, emitData);
    }

    /**
     * Unlike emit, this path does no activity or source check and never closes KRN pages. The
     * author id comes from the params' author user, or is empty when absent. The fragment is
     * dismissed only when it is non-null and shouldDismissPage is true.
     */
    @Override
    public void emitWithParams(WelviLioEmitData emitData, WelviLioParams params, WelviLioDialogFragment fragment) {
        if (PatchProxy.applyVoidThreeRefs(emitData, params, fragment, this, WelviLioTaskHandler.class, "7")) {
            return;
        }
        Integer actionType = StringUtils2.textEquals("fans_group_task", emitData.mDimension) ?
                (emitData.mTaskAction == null ? null : emitData.mTaskAction.actionType) :
                (emitData.mRightAction == null ? null : emitData.mRightAction.actionType);
        String authorId = params.getAuthorUser() == null || params.getAuthorUser().getId() == null ? "" : params.getAuthorUser().getId();
        JsonObject extra = emitData.mTaskAction == null ? null : emitData.mTaskAction.extra;
        if (actionType == null || (actionType != 11)) {
            dispatchTask(emitData, params.getSource(), params.getActivity());
        } else {
            WelviLioPayHelper.INSTANCE.payWelviLio(params.getActivity(), authorId, params.getSource(),
                    extra, new DismissPageCallback(emitData));
        }
        if (shouldDismissPage(actionType, params.getSource()) && fragment != null) {
            fragment.dismiss();
        }
    }

    /**
     * Recomputes action type and schema with the same dimension rule as emit. A missing action or
     * a null schema becomes an empty schema, and the view tag is passed on as decimal text.
     */
    public final void dispatchTask(WelviLioEmitData emitData, WelviLioSourceType source, GifshowActivity activity) {
        if (PatchProxy.applyVoidThreeRefs(emitData, source, activity, this, WelviLioTaskHandler.class, "1")) {
            return;
        }
        final Integer actionType = StringUtils2.textEquals("fans_group_task", emitData.mDimension) ?
                (emitData.mTaskAction == null ? null : emitData.mTaskAction.actionType) :
                (emitData.mRightAction == null ? null : emitData.mRightAction.actionType);
        String schema = StringUtils2.textEquals("fans_group_task", emitData.mDimension) ?
                (emitData.mTaskAction == null ? "" : emitData.mTaskAction.schema) :
                (emitData.mRightAction == null ? "" : emitData.mRightAction.schema);
        schema = schema == null ? "" : schema;
        JsonObject extra = emitData.mTaskAction == null ? null : emitData.mTaskAction.extra;
        String viewTag = String.valueOf(emitData.mViewTag);
        WelviLioLogger.log("WelviLioEmitHandler", new HandleTaskLogger(actionType, schema, extra));
        handleTask(source, actionType, schema, viewTag, activity);
    }

    /**
     * Routes by action type; null, 11 or any type outside 1 to 10 and 12 does nothing. For
     * example, type 3 from LITE posts a LITE-tagged WelviLioEvent with 4, while type 3 from FEED
     * opens the schema.
     */
    private void handleTask(WelviLioSourceType type, Integer actionType, String schema, String viewTag, GifshowActivity activity) {
        if (PatchProxy.isSupport(WelviLioTaskHandler.class) && PatchProxy.applyVoid(new Object[]{type, actionType, schema, viewTag, activity}, this, WelviLioTaskHandler.class, "2")) {
            return;
        }
        // Types 12, 8 and 9 post a WelviLioEvent for FEED sources and open the schema for all
        // others.
        if (actionType != null &&
                (actionType == 12 || actionType == 8 || actionType == 9)) {
            if (type == WelviLioSourceType.FEED) {
                EventBus.getDefault().post(new WelviLioEvent(actionType, schema, null, viewTag, null, 20, null));
            } else {
                openSchema(activity, schema);
            }
        } else if (actionType != null &&
                (actionType == 2 || actionType == 4 || actionType == 6 || actionType == 3 || actionType == 7)) {
            // A second PatchProxy check guards just this branch. When it returns true, no event is
            // posted and no schema is opened.
            if (PatchProxy.isSupport(WelviLioTaskHandler.class) && PatchProxy.applyVoid(new Object[]{type, actionType, schema, viewTag, activity}, this, WelviLioTaskHandler.class, "3")) {
                return;
            }
            // LIVE and LITE each post an event tagged with their own source; every other source
            // opens the schema through the router.
            switch (type) {
                case LIVE:
                    EventBus.getDefault().post(new WelviLioEvent(actionType, schema, null, viewTag, WelviLioSourceType.LIVE, 4, null));
                    break;
                case LITE:
                    EventBus.getDefault().post(new WelviLioEvent(actionType, schema, null, viewTag, WelviLioSourceType.LITE, 4, null));
                    break;
                default:
                    openSchema(activity, schema);
                    break;
            }
        } else if (actionType != null &&
                actionType == 5) {
            if (PatchProxy.isSupport(WelviLioTaskHandler.class) && PatchProxy.applyVoid(new Object[]{type, actionType, schema, viewTag, activity}, this, WelviLioTaskHandler.class, "4")) {
                return;
            }
            // Type 5 posts an event only for LIVE, with no source tag and 20; all other sources
            // open the schema.
            switch (type) {
                case LIVE:
                    EventBus.getDefault().post(new WelviLioEvent(actionType, schema, null, viewTag, null, 20, null));
                    break;
                default:
                    openSchema(activity, schema);
                    break;
            }
        } else if (actionType != null && actionType == 1) {
            openSchema(activity, schema);
        } else if (actionType != null && actionType == 10) {
            // Type 10 requests portrait orientation (1) only when the PatchProxy call returned
            // false and the requested orientation is one of the landscape values.
            if (!PatchProxy.applyVoidOneRefs(activity, this, WelviLioTaskHandler.class, "9") && this.isLandscape(activity)) {
                activity.setRequestedOrientation(1);
            }
        }
    }

    private boolean isLandscape(Activity activity) {
        Object obj = PatchProxy.applyOneRefs(activity, this, WelviLioTaskHandler.class, "10");
        if (obj != PatchProxyResult.class) {
            return (Boolean) obj;
        }
        // 0、8、6 分别为横屏、反向横屏、传感器横屏
        int orientation = activity.getRequestedOrientation();
        // This reads the requested orientation, not the current rotation, so an unspecified or
        // plain sensor request counts as not landscape.
        return orientation == 0 || orientation == 8 || orientation == 6;
    }

    public final void openSchema(GifshowActivity activity, String schema) {
        if (PatchProxy.applyVoidTwoRefs(activity, schema, this, WelviLioTaskHandler.class, "8")) {
            return;
        }
        // The schema string goes to the router unchanged, with null as the second launch argument.
        // An empty schema is passed as is.
        RouterLauncher.launch(RouteRequest.create(activity, schema), null);
    }

    public final boolean shouldDismissPage(Integer actionType, WelviLioSourceType source) {
        Object obj = PatchProxy.applyTwoRefs(actionType, source, this, WelviLioTaskHandler.class, "6");
        if (obj != PatchProxyResult.class) {
            return (Boolean) obj;
        }
        // Returns false for action 11 from any source, and for 6 or 10 from LIVE or LITE;
        // otherwise true, including for a null type. Examples: (6, LIVE) gives false, (6, FEED)
        // gives true, (null, LITE) gives true and (2, LIVE) gives true.
        return (actionType == null || (actionType != 11))
                && ((source != WelviLioSourceType.LIVE && source != WelviLioSourceType.LITE)
                || (actionType == null || (actionType != 6 && actionType != 10)));
    }
}
