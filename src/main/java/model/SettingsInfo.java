package model;

/** Settings data, stored as JSON by app.converter.SettingsConverter. */
public class SettingsInfo {
}
