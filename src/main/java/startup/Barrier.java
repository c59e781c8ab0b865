package startup;

/**
 * A point of the init graph that later tasks wait behind until its dependencies are done.
 */
public abstract class Barrier extends InitModule {
}
