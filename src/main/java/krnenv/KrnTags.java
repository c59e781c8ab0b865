package krnenv;

/** Log tags of the KRN (React Native) framework. */
public final class KrnTags {
    public static final String TAG = "Krn";

    private KrnTags() {
    }
}
