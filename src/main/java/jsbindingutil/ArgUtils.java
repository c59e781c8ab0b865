package jsbindingutil;

/** Reads script call arguments by position. */
public final class ArgUtils {

    private ArgUtils() {
    }

    /** The argument at index, or null when the call passed fewer. */
    public static Object argAt(Object[] args, int index) {
        return args != null && index < args.length ? args[index] : null;
    }

    /** The number argument at index; 0 when the call passed fewer or no number there. */
    public static Number getNumberArg(Object[] args, int index) {
        Object arg = argAt(args, index);
        return arg instanceof Number ? (Number) arg : 0;
    }
}
