package app.accessors;

/**
 * The provider that creates these accessors; each accessor keeps it beside its target.
 */
public class Owner {
}
