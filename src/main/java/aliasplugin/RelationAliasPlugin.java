package aliasplugin;

/**
 * Relation alias lookups offered to other modules.
 */
public interface RelationAliasPlugin {
    boolean isAvailable();

    void loadAliasMap();

    String getAlias(String userId);

    boolean hasAlias(String userId);

    boolean isAliasLoaded();

    String resolveAlias(String userId, String name);
}
