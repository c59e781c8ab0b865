package com.velbeno.gifshow.plugin.impl.search;

/** The data of a search ad banner. */
public class BannerEntity {
}
