/*
 * Only method declarations appear here, with no implementation. Two of them, getEventTag and
 * isDropped, receive the event itself and so can answer per event; every other method takes no
 * argument and answers for the app, device or session as a whole.
 */
package com.velbeno.gifshow.log;

import com.kuaishou.client.log.packages.nano.ClientLog;

import java.util.List;
import java.util.Map;

import tasks.SessionState;

/**
 * The common parameters stamped on every reported log event (app, device, user, session, patch
 * state) and the checks that decide whether an event is reported.
 */
public interface ReportCommonParams {
    String getBuildType();

    String getAppName();

    String getPackageName();

    String getEventTag(ClientLog.ReportEvent event);

    String getPatchInfo();

    String getNetworkType();

    String getLocation();

    String getModel();

    String getLanguage();

    String getManufacturer();

    String getProcessName();

    String getChannel();

    String getOsVersion();

    String getDeviceId();

    int getVersionCode();

    int getPlatform();

    String getAppVersion();

    String getAbi();

    String getCountry();

    int getScreenHeight();

    int getScreenWidth();

    String getStyleType();

    String getGlobalId();

    SessionState getSessionState();

    /**
     * getVisitorId and getUserId return a boxed Long, so unlike the primitive getters they can
     * yield null, and unboxing that without a check throws.
     */
    Long getVisitorId();

    Long getUserId();

    int getProductId();

    int getAppType();

    int getNetworkState();

    Map<String, String> getExtraHeaders();

    String getExtraInfo();

    List<String> getExperimentIds();

    boolean isBackground();

    boolean isLowDisk();

    boolean isDebug();

    boolean isAllowed();

    boolean isOffline();

    boolean isDropped(ClientLog.ReportEvent event);

    boolean isTestMode();

    boolean isSampled();
}
