package com.kwai.llmerchant.home;

/**
 * Gets the first look at a back press on a GifshowActivity. Returning true consumes the press, so
 * neither older listeners nor the default back handling see it.
 */
public interface BackPressListener {

    boolean onBackPressed();
}
