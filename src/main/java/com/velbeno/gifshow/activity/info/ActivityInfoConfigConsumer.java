package com.velbeno.gifshow.activity.info;

import com.kwai.framework.config.StartupSectionConsumer;

/** The "activityInfoConfig" section of the startup config. */
public class ActivityInfoConfigConsumer extends StartupSectionConsumer {
    public ActivityInfoConfigConsumer() {
        super("activityInfoConfig");
    }
}
