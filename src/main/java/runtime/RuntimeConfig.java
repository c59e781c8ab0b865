package runtime;

/** Base of the runtime configurations that a place factory creates. */
public class RuntimeConfig {
}
