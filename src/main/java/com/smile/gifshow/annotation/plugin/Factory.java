package com.smile.gifshow.annotation.plugin;

/** Creates the instance registered for a service key; ServiceLocator asks it once and keeps what it returns. */
public abstract class Factory {

    public abstract Object newInstance();
}
