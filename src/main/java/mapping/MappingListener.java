package mapping;

/**
 * Told the outcome of mapping the logger's recorded events into signals: the number of signals
 * made, or why mapping failed.
 */
public interface MappingListener {
    void onMappingFailure(String errorMsg);

    void onMappingSuccess(int count);
}
