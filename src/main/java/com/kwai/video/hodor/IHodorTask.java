package com.kwai.video.hodor;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** A task of the Hodor download engine, with the int constants its settings take. */
public interface IHodorTask {
    /** QoS class of a task; the engine schedules higher classes first. */
    @Retention(RetentionPolicy.SOURCE)
    @interface TaskQosClass {
    }

    /** How a preload task's size is decided. */
    @Retention(RetentionPolicy.SOURCE)
    @interface PreloadTaskMode {
    }

    /** Which entries of the media cache directory are evicted first. */
    @Retention(RetentionPolicy.SOURCE)
    @interface MediaDirEvictStrategy {
    }
}
