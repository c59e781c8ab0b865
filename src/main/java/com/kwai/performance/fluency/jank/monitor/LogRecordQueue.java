package com.kwai.performance.fluency.jank.monitor;

/** Queue of main-thread log records kept for jank reports; a jank record holds its packed records. */
public class LogRecordQueue {

    /** A run of main-thread messages packed into one record. */
    public static class PackedRecord {
    }
}
