package app.monitor;

/**
 * Settings of a monitor of type M, made by their Builder.
 */
public abstract class ListProvider<M> {

    public interface Builder<C extends ListProvider<?>> {
        C build();
    }
}
