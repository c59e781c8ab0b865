package crash.guard;

/** Configures a guard before it is built; a disabled guard installs nothing. */
public abstract class BaseGuardBuilder {
    public boolean disabled;

    public BaseGuardBuilder setDisabled(boolean disabled) {
        this.disabled = disabled;
        return this;
    }

    public abstract Guard build();
}
