/*
 * Lazily created singleton holding a list of LogRecord tasks and an optional TaskListener; a
 * PatchProxy hook may supply the instance instead.
 */
package app.task2;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.List;

import app.log5.LogRecord;

public class TaskCenter {
  public static volatile TaskCenter instance;

  public static TaskCenter getInstance() {
    Object apply = PatchProxy.apply((Object[]) null, (Object) null, TaskCenter.class, "1");
    if (apply != PatchProxyResult.class) {
      return (TaskCenter) apply;
    }
    // Double-checked locking on the class; the volatile field makes the constructed instance
    // visible to other threads once it is published.
    if (instance == null) {
      synchronized (TaskCenter.class) {
        if (instance == null) {
          instance = new TaskCenter();
        }
      }
    }
    return instance;
  }


  public TaskListener getListener() {
    // Returns the listener as is, or null when none has been set.
    TaskListener taskListener = this.listener;
    if (taskListener != null) {
      return taskListener;
    }
    return null;
  }

  public interface TaskListener {
    void onTaskChanged(LogRecord log);
  }

  public List<LogRecord> tasks = new ArrayList<>();

  public TaskListener listener;
}
