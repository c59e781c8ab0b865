package keyconfig;

/** The key config service: the key config the server sent last (a default one before the first). */
public interface SelectObservableProvider {
    TimingRecord getCurrentConfig();

    /** Told of each key config update, or of the error that ended a fetch. */
    interface Listener {
        void onKeyConfigUpdated(TimingRecord keyConfig);

        void onError(Throwable e);
    }
}
