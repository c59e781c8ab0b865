package krnlog;

/** Sub-tags of the React Native container's log. */
public final class KrnLogTags {

    public static final String PLUGIN = "KrnPlugin";
    public static final String TAG = "KrnPage";

    private KrnLogTags() {
    }
}
