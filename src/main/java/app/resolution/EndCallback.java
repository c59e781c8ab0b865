package app.resolution;

import app.state3.Resolution;

/** A value that a tab has set, with the time it was set (later values are newer). */
public class EndCallback<T> implements Resolution<T> {

    private final T value;
    private final long updateTime;

    public EndCallback(T value, long updateTime) {
        this.value = value;
        this.updateTime = updateTime;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    @Override
    public boolean isValid() {
        return true;
    }

    @Override
    public T value() {
        return value;
    }
}
