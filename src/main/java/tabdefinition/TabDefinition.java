package tabdefinition;

/**
 * A kind of home tab, registered under its type name.
 */
public abstract class TabDefinition {

    public final String type;

    protected TabDefinition(String type) {
        this.type = type;
    }
}
