package prediction;

import java.util.List;

/** Posted on the RxBus when the feature download priority changes. */
public class FtPriorityEvent {
    public final List<String> priority;

    public FtPriorityEvent(List<String> priority) {
        this.priority = priority;
    }
}
