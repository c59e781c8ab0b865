package com.kwai.sdk.etools_api;

/** Tells the debug float tools whether the app shows its night theme. */
public interface IDayNightSetting {

    boolean isNightMode();
}
