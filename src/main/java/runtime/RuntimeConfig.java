package runtime;

/** Base of the runtime configurations that a place factory creates. */
public class RuntimeConfig {
    /** Whether runtime logging is on. */
    public static com.google.common.base.Supplier<Boolean> enabled = () -> Boolean.TRUE;
}
