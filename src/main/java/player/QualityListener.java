/*
 * Callbacks for quality selection and for the start and end of a user quality switch.
 */
package player;

public interface QualityListener {
    void onRealQualityIdSelect(int newQualityId, boolean fromServer);

    void onUserSwitchQualityStart(int oldQualityId, int newQualityId);

    void onUserSwitchEnd(int errorCode);
}
