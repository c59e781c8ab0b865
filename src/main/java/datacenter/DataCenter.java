package datacenter;

/**
 * Data shared by the components of one list page (held by the list bindings).
 */
public class DataCenter {
}
