package natives;

/** Whether the CPU optimisation library has been loaded in this process. */
public final class NativeLibs {
    public static volatile boolean loaded;

    private NativeLibs() {
    }
}
