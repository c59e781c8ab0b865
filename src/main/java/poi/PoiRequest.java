/*
 * Lifecycle of a POI query: start, cancel, check running, read business identifiers.
 */
package poi;

/**
 * POI 查询
 */
public interface PoiRequest {
    boolean isStarted();

    void start();

    String getBizName();

    void cancel();

    int getSubBizType();
}
