package model;

/**
 * One item of an ItemBatch.
 */
public class TimingRecord {
}
