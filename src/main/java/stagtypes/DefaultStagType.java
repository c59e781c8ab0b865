package stagtypes;

/** Marks the package whose types the menu dot module's generated Gson factory serves. */
public final class DefaultStagType {
}
