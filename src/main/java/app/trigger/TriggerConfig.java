package app.trigger;

import xe.c_2;

/**
 * Each field binds to the JSON key in its annotation; keys missing from the input leave Java
 * defaults, 0 or false.
 */
public class TriggerConfig {
    @c_2("actionCollect")
    public int mActionCollect;
    @c_2("actionFollow")
    public int mActionFollow;
    @c_2("actionLike")
    public int mActionLike;
    @c_2("actionPay")
    public int mActionPay;
    @c_2("actionPostPhoto")
    public int mActionPostPhoto;
    @c_2("enableDateTrigger")
    public boolean mEnableDateTrigger;
    @c_2("foregroundDuration")
    public long mForegroundDuration;
    @c_2("triggerDelay")
    public int mTriggerDelay;
}
