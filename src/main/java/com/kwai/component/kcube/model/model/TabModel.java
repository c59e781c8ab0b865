package com.kwai.component.kcube.model.model;

import com.google.gson.annotations.SerializedName;

import tabconfig.TabItem;

/**
 * The home page's tab tree as configured: its root tab with the tabs below it.
 */
public class TabModel {

    @SerializedName("tabConfig")
    public TabItem mTabConfig;
}
