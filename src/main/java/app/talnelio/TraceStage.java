package app.talnelio;

/** One timed stage of a page trace, known by its name. */
public abstract class TraceStage {
    private final String name;

    protected TraceStage(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
