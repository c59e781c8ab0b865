/*
 * Bridge module for the intimacy widget. Both methods take a BridgeCallback, and their task
 * strings differ from the method names: isAddIntimateWidget and toAddWidget.
 */
package social.bridge;

import android.app.Activity;

import app.bridge3.BridgeCallback;
import app.bridge3.BridgeModule;

import annotations.BackgroundTask;

public interface IntimateWidgetApi extends BridgeModule {

    /**
     * 判断是否已添加亲密小组件
     */
    @BackgroundTask("isAddIntimateWidget")
    void addIntimateWidgetStatus(Activity activity, BridgeCallback<Object> callback);

    /**
     * 添加小组件
     */
    @BackgroundTask("toAddWidget")
    void addWidget(Activity activity, BridgeCallback<Object> callback);

}
