/*
 * Callbacks that a FileTailer makes for lines, missing or truncated files and errors.
 */
package io.tail;

public interface TailListener {

    void onAttached(FileTailer tailer);

    void onFileMissing();

    void onTruncated();

    void onLine(String line);

    void onError(Exception e);
}
