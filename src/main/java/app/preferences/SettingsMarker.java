/*
 * Declares no members, so implementing it adds no obligations.
 */
package app.preferences;

public interface SettingsMarker {
}
