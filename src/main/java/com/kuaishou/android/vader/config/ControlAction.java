package com.kuaishou.android.vader.config;

import com.kuaishou.android.vader.Channel;

/**
 * What the log control config decides for a log: the channel it goes to and its sample ratio.
 */
public abstract class ControlAction {

    public abstract Channel getChannel();

    public abstract float getSampleRatio();
}
