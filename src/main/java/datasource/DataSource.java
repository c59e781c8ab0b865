package datasource;

/**
 * A source of data that a session or a component is built on.
 */
public interface DataSource {
    /** Fills a component's data at bind; sources that feed no component keep it as it is. */
    default void bind(ComponentData data) {
    }
}
