package pop;

/** Makes pops from their builders, one creator per render type (see the creators). */
public final class PopFactory {
    public static final Companion companion = new Companion();

    private PopFactory() {
    }

    public static final class Companion {
    }
}
