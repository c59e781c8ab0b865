/*
 * Handles a dismiss emit in two ways. emit validates the emit data and re-enables pages through
 * KrnDelegate2. emitWithParams dismisses the given dialog fragment, and does nothing when there is
 * none. buildParams only delegates to the shared helper.
 */
package app.welvilio.emit;

import app.welvilio.pay.WelviLioParams;
import app.krn2.KrnDelegate2;
import com.kwai.component.welvilio.web.dialog.WelviLioDialogFragment;
import com.kwai.robust.PatchProxy;

import app.emitdata.WelviLioEmitData;

import kotlin.jvm.internal.Intrinsics;

public final class DismissEmitHandler implements WelviLioHandler {

  /**
   * 重新启用 mViewTag 对应的页面；mLastPageViewTag 大于 0 时也一并启用
   */
  @Override
  public void emit(WelviLioEmitData emitData) {
    if (PatchProxy.applyVoidOneRefs(emitData, (Object) this, DismissEmitHandler.class, "2")) {
      return;
    }
    Intrinsics.checkNotNullParameter(emitData, "emitData");
    // Validation runs before any page is touched.
    WelviLioHandler.WelviLioHandlerHelper.checkEmitData(this, emitData);
    // Zero or negative last tags are skipped. For example, mLastPageViewTag 0 re-enables only
    // mViewTag, while 7 re-enables page 7 first and then mViewTag.
    int lastViewTag = emitData.mLastPageViewTag;
    if (lastViewTag > 0) {
      KrnDelegate2.INSTANCE.setPageEnabled(lastViewTag, true);
    }
    KrnDelegate2.INSTANCE.setPageEnabled(emitData.mViewTag, true);
  }

  /**
   * 构造 WelviLioParams, 后续会尽可能删掉该方法。 不建议业务方继续调用
   */
  @kotlin.Deprecated(message = "后续会尽可能删掉该方法。 不建议业务方继续调用")
  @Override
  public WelviLioParams buildParams(WelviLioEmitData emitData) {
    Intrinsics.checkNotNullParameter(emitData, "emitData");
    return WelviLioHandler.WelviLioHandlerHelper.buildParams(this, emitData);
  }

  @Override
  public void emitWithParams(WelviLioEmitData emitData, WelviLioParams params,
                             WelviLioDialogFragment fragment) {
    if (PatchProxy.applyVoidThreeRefs(emitData, params, fragment, this,
        DismissEmitHandler.class, "1")) {
      return;
    }
    Intrinsics.checkNotNullParameter(emitData, "emitData");
    Intrinsics.checkNotNullParameter(params, "params");
    // A null fragment is a no-op; params is checked but not otherwise used.
    if (fragment != null) {
      fragment.dismiss();
    }
  }
}
