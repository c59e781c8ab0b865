package com.kwai.framework.location;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import com.kuaishou.llcrm.R;

/** What page authorization prompts say by default, and the commands pages may never be granted. */
public final class LocationAuthorizationHelper {
    public static final int defaultAlertBodyRes = R.string.yoda_authorization_alert_body;
    public static final int defaultAlertDescRes = R.string.yoda_authorization_alert_desc;

    /** Commands refused whatever the policy (filled from the web config). */
    public static final Set<String> blacklist = new CopyOnWriteArraySet<>();

    private LocationAuthorizationHelper() {
    }

    public static boolean isInBlacklist(String command) {
        return command != null && blacklist.contains(command);
    }
}
