package com.kwai.framework.app.huaweisuperapp;

/** How far a launch by Huawei's super-app prelaunch has got: prelaunched in the background, or launched by the user. */
public enum HuaweiSuperAppPrelaunchStage {
    PRELAUNCH,
    USER_LAUNCH
}
