package anrthread;

/** A native tid that blocked the main thread, with the dispatch and idle stamps current when it was seen. */
public final class BlockedTidState {
    public final int tid;
    public final long dispatchToken;
    public final long idleToken;

    public BlockedTidState(int tid, long dispatchToken, long idleToken) {
        this.tid = tid;
        this.dispatchToken = dispatchToken;
        this.idleToken = idleToken;
    }
}
