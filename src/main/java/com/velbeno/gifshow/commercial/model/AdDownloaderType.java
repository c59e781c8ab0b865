package com.velbeno.gifshow.commercial.model;

/** The downloader an ad download runs on. */
public class AdDownloaderType {
}
