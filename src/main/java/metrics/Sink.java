package metrics;

import java.util.List;

import callbacks.ErrorCallback;

/**
 * Takes lists of log records for the event logger's store and reads them back by category.
 */
public interface Sink {
    void logList(List<Object> records);

    void logNamedList(String name, List<Object> records);

    void logListWithCallback(String name, List<Object> records, ErrorCallback errorCallback);

    void registerErrorCallback(String name, ErrorCallback errorCallback);

    void clearAll();

    List<Object> getItems(int category);
}
