package timelinedata;

/**
 * A frame drawn along the timeline.
 */
public class FrameInfo {
}
