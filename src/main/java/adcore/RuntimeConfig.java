package adcore;

/** Runtime settings of an ad photo page request. */
public class RuntimeConfig {
}
