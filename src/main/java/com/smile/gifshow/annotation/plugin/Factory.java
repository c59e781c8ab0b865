package com.smile.gifshow.annotation.plugin;

/** Makes the implementation of a plugin or API interface; create() makes it once and hands out the same object. */
public abstract class Factory {

    private Object instance;

    public abstract Object newInstance();

    public synchronized Object create() {
        if (instance == null) {
            instance = newInstance();
        }
        return instance;
    }
}
