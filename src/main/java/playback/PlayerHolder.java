package playback;

import we.g_2;

/**
 * Pairs a fixed delegate with a mutable attachment slot that starts out null.
 */
public class PlayerHolder {

    public final g_2 delegate;
    public Object attachment = null;

    public PlayerHolder(g_2 delegate) {
        this.delegate = delegate;
    }
}
