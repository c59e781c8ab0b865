package profile;

/**
 * The IM SDK's profile client: the one instance through which OnlineStatusManager sends its
 * Profile.* commands (device list, device kick, device biz status) on the signal client.
 */
public final class ProfileRequester {
    private static final ProfileRequester INSTANCE = new ProfileRequester();

    private ProfileRequester() {
    }

    public static ProfileRequester getInstance() {
        return INSTANCE;
    }
}
