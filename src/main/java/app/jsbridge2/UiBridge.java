/*
 * Declares the UI bridge module for dialogs, bottom alerts, city and picker selection, and bar
 * styling; each of these methods takes an Activity. Every annotated method sets forceMainThread,
 * and UiModuleKt returns "ui" as the module name.
 */
package app.jsbridge2;

import android.app.Activity;

import app.bridge3.BridgeCallback;
import app.bridge3.BridgeModule;

import bridgemodel.CityParams;
import bridgemodel.CityResult;
import bridgemodel.BottomAlertParams;
import bridgemodel.PickerParams;
import bridgemodel.PickerResult;
import bridgemodel.DialogParams;
import bridgemodel.ButtonResult;

import annotations.BackgroundTask;
import annotations.Tag;

public interface UiBridge extends BridgeModule {
    @Override
    String getModuleName();

    void showDialog(Activity activity, @Tag DialogParams mapMarker, BridgeCallback<ButtonResult> bridgeCallback);

    /**
     * Like updateBottomNavigationBarColor, this method takes no callback, so the caller gets no
     * result.
     */
    @BackgroundTask(value = "showBottomAlert", forceMainThread = true)
    void showBottomAlert(Activity context, @Tag BottomAlertParams contentViewProvider);

    @BackgroundTask(value = "selectCity", forceMainThread = true)
    void selectCity(Activity activity, @Tag CityParams dialogInstaller, BridgeCallback<CityResult> bridgeCallback);

    @BackgroundTask(value = "showPicker", forceMainThread = true)
    void showPicker(Activity activity, @Tag PickerParams pickerParams, BridgeCallback<PickerResult> bridgeCallback);

    @BackgroundTask(value = "updateBottomNavigationBarColor", forceMainThread = true)
    void updateBottomNavigationBarColor(Activity activity, @Tag("color") String str);

    @BackgroundTask(value = "setStatusBarStyle", forceMainThread = true)
    void setStatusBarStyle(Activity activity, @Tag("style") int i14, BridgeCallback<Object> bridgeCallback);
}
