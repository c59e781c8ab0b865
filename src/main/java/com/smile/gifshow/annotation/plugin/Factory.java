package com.smile.gifshow.annotation.plugin;

/** Makes the instance registered for a plugin or singleton key. */
public abstract class Factory {

    public abstract Object newInstance();
}
