package stage;

/** A stage a page's work spent on one thread, as the page's sender reports it. */
public class ThreadStage {
    public String name;
    public String thread;
    public long startTs;
    public long endTs;
}
