package storage;

/** A clean handler waiting to run: its name and when it was queued. */
public class CleanTaskInfo {
    public String name;
    public long queuedAtMs;
}
