package app.jsbridge2;

import android.app.Activity;

import app.bridge3.BridgeCallback;
import app.bridge3.BridgeModule;

import bridgebeans.DialogInstaller;
import bridgebeans.DialogCallback;
import bridgebeans.ContentViewProvider;
import bridgebeans.PickerParams;
import bridgebeans.PickerResult;
import bridgebeans.MapMarker;
import bridgebeans.RuntimeConfig;

import annotations.BackgroundTask;
import annotations.Tag;

/**
 * Bridge methods under the "ui" namespace. Every annotated action forces the main thread because
 * each one touches views or windows.
 */
public interface UiBridge extends BridgeModule {
    @Override
    String getModuleName();

    void showDialog(Activity activity, @Tag MapMarker mapMarker, BridgeCallback<RuntimeConfig> bridgeCallback);

    @BackgroundTask(value = "showBottomAlert", forceMainThread = true)
    void showBottomAlert(Activity context, @Tag ContentViewProvider contentViewProvider);

    @BackgroundTask(value = "selectCity", forceMainThread = true)
    void selectCity(Activity activity, @Tag DialogInstaller dialogInstaller, BridgeCallback<DialogCallback> bridgeCallback);

    @BackgroundTask(value = "showPicker", forceMainThread = true)
    void showPicker(Activity activity, @Tag PickerParams pickerParams, BridgeCallback<PickerResult> bridgeCallback);

    /**
     * The color arrives as a string field.
     */
    @BackgroundTask(value = "updateBottomNavigationBarColor", forceMainThread = true)
    void updateBottomNavigationBarColor(Activity activity, @Tag("color") String str);

    /**
     * The style is an int bound from the "style" field.
     */
    @BackgroundTask(value = "setStatusBarStyle", forceMainThread = true)
    void setStatusBarStyle(Activity activity, @Tag("style") int i14, BridgeCallback<Object> bridgeCallback);
}
