/*
 * Sends a follow request for the author carried in the params. emit only passes the emit data to
 * the shared helper's check. The request itself is made only in emitWithParams, which takes the
 * activity and the author from params.
 */
package app.welvilio.emit;

import com.kwai.component.welvilio.web.dialog.WelviLioDialogFragment;
import com.kwai.framework.model.user.User;
import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.activity.GifshowActivity;

import app.welvilio.pay.WelviLioParams;
import app.emitdata.WelviLioEmitData;
import follow.FollowRequester;

public final class WelviLioFollowHandler implements WelviLioHandler {

    @Override
    public void emit(WelviLioEmitData emitData) {
        if (PatchProxy.applyVoidOneRefs(emitData, this, WelviLioFollowHandler.class, "2")) return;
        WelviLioHandler.WelviLioHandlerHelper.checkEmitData(this, emitData);
    }

    @Override
    @kotlin.Deprecated(message = "后续会尽可能删掉该方法。 不建议业务方继续调用")
    public WelviLioParams buildParams(WelviLioEmitData emitData) {
        return WelviLioHandler.WelviLioHandlerHelper.buildParams(this, emitData);
    }

    @Override
    public void emitWithParams(WelviLioEmitData emitData, WelviLioParams params, WelviLioDialogFragment dialog) {
        if (PatchProxy.applyVoidThreeRefs(emitData, params, dialog, this, WelviLioFollowHandler.class, "1")) return;
        GifshowActivity activity = params.getActivity();
        User authorUser = params.getAuthorUser();
        // Precondition: params must supply a non-null author user, because its id is read without
        // a check.
        String id = authorUser.getId();
        FollowRequester.request(activity, id, true);
    }
}
