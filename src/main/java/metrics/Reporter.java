package metrics;

import java.util.List;

import callbacks.ResultCallback;
import logging.ReportBatch;

/**
 * Uploads the event logger's batches and tells the registered callbacks of the results.
 */
public interface Reporter {
    List<ReportBatch> getBatches();

    ReportBatch getBatch();

    void addResultCallback(ResultCallback callback);

    void setResultCallback(ResultCallback callback);

    void addNamedCallback(String tag, ResultCallback callback);

    void registerNamedCallback(String tag, ResultCallback callback);
}
