package settings;

/** The media settings that a settings store applies. */
public class MediaSettings {
}
