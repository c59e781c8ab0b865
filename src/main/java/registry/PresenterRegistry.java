package registry;

/** Registry of presenters by key; an Entry is what a presenter is registered with. */
public final class PresenterRegistry {

    private PresenterRegistry() {
    }

    /** A registered presenter's entry. */
    public static class Entry {
    }
}
