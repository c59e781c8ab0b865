package com.smile.gifshow.annotation.plugin;

/** Creates a service's implementation; ServiceLocator calls it once, the first time the service is asked for. */
public abstract class Factory {

    public abstract Object newInstance();
}
