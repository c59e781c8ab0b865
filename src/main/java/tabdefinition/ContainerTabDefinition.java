package tabdefinition;

/**
 * A kind of tab that holds other tabs.
 */
public abstract class ContainerTabDefinition extends TabDefinition {

    protected ContainerTabDefinition(String type) {
        super(type);
    }
}
