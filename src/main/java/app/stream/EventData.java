package app.stream;

import app.data.InputData;
import app.filter4.ScheduledFilter;
import io.reactivex.functions.Consumer;

/** A built filter of an inference task's data stream: takes each event and hands the actions it yields to sink. */
public interface EventData {
    void onEvent(InputData input, Consumer<ScheduledFilter> sink) throws Exception;
}
