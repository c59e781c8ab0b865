package pickerview;

/** Holds the type through which a picker's buttons reach the picker. */
public final class TimingRecord {
    private TimingRecord() {
    }

    /** The cancel and submit buttons of a picker layout. */
    public interface Callback {
        void onCancel();

        void onSubmit();
    }
}
