package com.kwai.kcube.ext.actionbar;

/** The state of a tab container's action bar; every new bar state starts at INIT. */
public enum State {
    INIT
}
