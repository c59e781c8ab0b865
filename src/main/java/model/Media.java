package model;

/**
 * An item of a LocationAdapter list; a TimingRecord among them heads a month and location section.
 */
public interface Media {
}
