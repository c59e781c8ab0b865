package datasource;

/**
 * A source of data that a session or a component is built on.
 */
public interface DataSource {
}
