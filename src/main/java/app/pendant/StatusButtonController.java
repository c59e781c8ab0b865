/*
 * Plugin contract for a status button that takes a ChangeWidgetStatusBtnConfig, its Status and a
 * Callback<Object>, and reports whether it is selected or expanded.
 */
package app.pendant;

import callback.Callback;

import com.kwai.feature.api.pendant.core.model.ChangeWidgetStatusBtnConfig;

import plugin.Plugin;

public interface StatusButtonController extends Plugin {

    void setConfig(ChangeWidgetStatusBtnConfig config);

    void setStatus(ChangeWidgetStatusBtnConfig.Status status);

    boolean isSelected();

    void setCallback(Callback<Object> callback);

    boolean isExpanded();
}
