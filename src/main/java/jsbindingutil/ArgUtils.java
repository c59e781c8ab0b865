package jsbindingutil;

/** Reads script call arguments by position. */
public final class ArgUtils {

    private ArgUtils() {
    }

    /** The argument at index, or null when the call passed fewer. */
    public static Object argAt(Object[] args, int index) {
        return args != null && index < args.length ? args[index] : null;
    }
}
