package com.kwai.kve;

/** Progress of a task: the finished fraction and a readable note. */
public interface ProgressCallback {
    void update(float fraction, String info);
}
