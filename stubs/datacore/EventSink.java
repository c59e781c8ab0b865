package datacore;

/** Stand-in for the on-device data engine (not part of this build): where its events end up. */
public interface EventSink {
}
