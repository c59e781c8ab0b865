package crash.guard;

/** Protection against one known crash: installed once, it tells which exceptions may be ignored. */
public abstract class Guard {
    public final GuardBuilder builder;

    public Guard(GuardBuilder builder) {
        this.builder = builder;
    }

    public boolean isDisabled() {
        return builder.disabled;
    }

    public abstract void install();

    public abstract boolean isIgnorable(Exception exception);
}
