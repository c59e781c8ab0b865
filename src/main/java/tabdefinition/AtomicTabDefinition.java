package tabdefinition;

/**
 * A kind of tab that shows one page and holds no other tabs.
 */
public abstract class AtomicTabDefinition extends TabDefinition {

    protected AtomicTabDefinition(String type) {
        super(type);
    }
}
