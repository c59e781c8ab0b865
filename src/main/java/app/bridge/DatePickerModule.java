/*
 * Bridge date-picker module. showDatePicker turns a DialogTimeConfig into a DatePickerBuilder,
 * shows the picker on the given Activity's window, and answers the callback with epoch
 * milliseconds on selection or an error on cancel. isAvailable and hasPermission are simple
 * probes, and hasPermission reads BridgeModuleRegistry.appContext.
 */
package app.bridge;

import android.app.Activity;
import android.view.View;
import android.view.Window;

import app.bridge3.BridgeCallback;
import app.payload.DialogTimeConfig;
import app.payload.TimestampHolder;

import bridge.modules.DatePickerBridgeModule;
import bridge.modules.DatePickerBridgeModuleDefaults;

import com.kuaishou.llcrm.R;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.utility.SystemUtil;

import dialog.DialogUtils;

import java.util.Calendar;
import java.util.Date;

import picker.DatePickerBuilder;

import theme.DayNightSwitch;

public class DatePickerModule implements DatePickerBridgeModule {

  @Override
  public boolean isAvailable() {
    Object result = PatchProxy.apply(null, this, DatePickerModule.class, "1");
    if (result != PatchProxyResult.class) {
      return (Boolean) result;
    }

    return DayNightSwitch.isEnabled();
  }

  @Override
  public boolean hasPermission(String permissionName) {
    Object result = PatchProxy.applyOneRefs(permissionName, this, DatePickerModule.class, "2");
    if (result != PatchProxyResult.class) {
      return (boolean) result;
    }

    return SystemUtil.hasPermission(BridgeModuleRegistry.appContext, permissionName);
  }

  @Override
  public void showDatePicker(final Activity activityContext, final DialogTimeConfig config, final BridgeCallback<TimestampHolder> callback) {
    if (PatchProxy.applyVoidThreeRefs(activityContext, config, callback, this, DatePickerModule.class, "3")) {
      return;
    }

    // A missing config is reported as error 100 with no message, and no picker is shown.
    if (config == null) {
      callback.onError(100, null, null);
      return;
    }

    DatePickerBuilder dialog = new DatePickerBuilder();
    // Only the exact strings "dark" and "light" select theme 2 or 1; any other style, including
    // null, leaves the builder's theme untouched.
    if ("dark".equals(config.mStyle)) {
      dialog.setTheme(2);
    } else if ("light".equals(config.mStyle)) {
      dialog.setTheme(1);
    }

    dialog.title = config.mTitle;
    // A zero default timestamp leaves dialog.date unset, so the later setDate call gets whatever
    // the builder holds by default.
    if (config.mDefaultTimestamp != 0L) {
      Calendar defaultTimestamp = Calendar.getInstance();
      defaultTimestamp.setTimeInMillis(config.mDefaultTimestamp);
      dialog.date = defaultTimestamp;
    }

    // Type 2 shows only the fourth and fifth picker columns; every other type shows the first
    // three.
    if (config.mTimeType == 2) {
      dialog.visibleFields = new boolean[]{false, false, false, true, true, false};
    } else {
      dialog.visibleFields = new boolean[]{true, true, true, false, false, false};
    }

    dialog.listener = new DatePickerBuilder.OnTimeSelectListener() {

      @Override
      public void onCancel() {
        if (PatchProxy.applyVoid(null, this, getClass(), "1")) {
          return;
        }

        callback.onError(0, "user canceled", null);
      }

      @Override
      public void onTimeSelect(Date date, View view) {
        if (PatchProxy.applyVoidTwoRefs(date, view, this, getClass(), "2")) {
          return;
        }

        callback.onSuccess(new TimestampHolder(date.getTime()));
      }
    };
    dialog.cyclic = false;
    dialog.confirmEnabled = true;
    if (config.mForceDialogTop) {
      dialog.container = DialogUtils.getTopContainer();
    }

    if (config.mUseDialogStyle) {
      dialog.dialogStyle = true;
    }

    // Zero start and zero end mean no range: the picker is built without bounds and its finish
    // button starts disabled. If either is nonzero the range branch runs. So start 0 with a
    // nonzero end gives a range beginning at epoch millisecond 0, and the finish button follows
    // confirmEnabled, which is true here.
    if (config.mStartTimestamp == 0L && config.mEndTimestamp == 0L) {
      // build runs only while pickerView is still null, and every builder field above is assigned
      // before it runs.
      if (dialog.pickerView == null) {
        dialog.build(activityContext, activityContext.getWindow(), null, null);
      }

      if (dialog.pickerView.findViewById(R.id.finish) != null) {
        dialog.pickerView.findViewById(R.id.finish).setEnabled(false);
      }

      dialog.pickerView.setDate(dialog.date);
      dialog.pickerView.show();
    } else {
      Calendar startDate = Calendar.getInstance();
      startDate.setTimeInMillis(config.mStartTimestamp);

      Calendar endDate = Calendar.getInstance();
      endDate.setTimeInMillis(config.mEndTimestamp);

      Window window = activityContext.getWindow();
      if (dialog.pickerView == null) {
        dialog.build(activityContext, window, startDate, endDate);
      }

      if (dialog.pickerView.findViewById(R.id.finish) != null) {
        dialog.pickerView.findViewById(R.id.finish).setEnabled(dialog.confirmEnabled);
      }

      dialog.pickerView.setDate(dialog.date);
      dialog.pickerView.show();
    }
  }

  @Override
  public String getModuleName() {
    return DatePickerBridgeModuleDefaults.getModuleName(this);
  }
}
