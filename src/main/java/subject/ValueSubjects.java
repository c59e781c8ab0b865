package subject;

/** Makes value subjects. */
public final class ValueSubjects {
    private ValueSubjects() {
    }

    /** A subject with no value yet. */
    public static <T> ValueSubject<T> create() {
        return new ValueSubject<>();
    }
}
