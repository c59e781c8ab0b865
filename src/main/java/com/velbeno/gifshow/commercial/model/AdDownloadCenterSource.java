package com.velbeno.gifshow.commercial.model;

/** The page that asked to open the ad download center. */
public class AdDownloadCenterSource {
}
