package com.velbeno.gifshow.log;

import tasklog.TaskEvent;

/** The app's log service as the payment plugin uses it: task events. */
public interface LogManager {
    void logTaskEvent(TaskEvent event);
}
