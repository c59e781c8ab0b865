package user.feature;

/**
 * Loads and saves the features of one user; told when a save for a uid starts and when it has
 * succeeded.
 */
public interface UserFeatureLoader {
    void onStartSave(String uid);

    void onSaveSuccess(String uid);
}
