package sharestate;

/** A share item state active when given true (null or false: inactive). */
public class DefaultShareItemState implements ShareItemState {
    private final Boolean active;

    public DefaultShareItemState(Boolean active) {
        this.active = active;
    }

    @Override
    public boolean isActive() {
        return Boolean.TRUE.equals(active);
    }
}
