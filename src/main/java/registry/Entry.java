package registry;

/**
 * One entry of the registry.
 */
public class Entry {
}
