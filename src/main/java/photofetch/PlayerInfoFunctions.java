package photofetch;

/** Holder of the player info fetch function; the patch hook keys on this class ("1"). */
public class PlayerInfoFunctions {
    public static final Companion Companion = new Companion();

    public static final class Companion {
    }
}
