package com.kwai.framework.perf.phonelevel;

/**
 * Tells whether the device is a low-end phone, so that optional work (pre-inflation, preloading)
 * can be skipped there. Looked up through ServiceLocator key -404437045.
 */
public interface PhoneLevelService {

    boolean isLowPhone();
}
