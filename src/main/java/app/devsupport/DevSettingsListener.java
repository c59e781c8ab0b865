/*
 * Listener with one method taking a boolean; DevSupportManager.setDevSettingsListener registers
 * it.
 */
package app.devsupport;

public interface DevSettingsListener {
    void onDevSettingChanged(boolean b);
}
