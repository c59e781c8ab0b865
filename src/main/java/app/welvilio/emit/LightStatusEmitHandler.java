/*
 * Carries a light status from emit data into WelviLioParams. emit only validates the emit data and
 * changes nothing. emitWithParams copies mStatus into params.mIsLight, so later readers of that
 * same params object see the new value. buildParams delegates to the shared helper.
 */
package app.welvilio.emit;

import app.welvilio.pay.WelviLioParams;
import com.kwai.component.welvilio.web.dialog.WelviLioDialogFragment;
import com.kwai.robust.PatchProxy;

import app.emitdata.WelviLioEmitData;

import kotlin.jvm.internal.Intrinsics;

public final class LightStatusEmitHandler implements WelviLioHandler {

  @Override
  public void emit(WelviLioEmitData emitData) {
    if (PatchProxy.applyVoidOneRefs(emitData, (Object) this, LightStatusEmitHandler.class, "2")) {
      return;
    }
    Intrinsics.checkNotNullParameter(emitData, "emitData");
    WelviLioHandler.WelviLioHandlerHelper.checkEmitData((WelviLioHandler) this, emitData);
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
    if (PatchProxy.applyVoidThreeRefs(emitData, params, fragment, this, LightStatusEmitHandler.class, "1")) {
      return;
    }
    Intrinsics.checkNotNullParameter(emitData, "emitData");
    Intrinsics.checkNotNullParameter(params, "params");
    // This writes into the caller's params object and overwrites any earlier value.
    params.mIsLight = emitData.mStatus;
  }
}
