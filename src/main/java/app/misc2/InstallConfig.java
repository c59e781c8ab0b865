package app.misc2;

/** Options of the install dialog of an on-demand plugin: a title and message in place of the default ones. */
public final class InstallConfig {
    public CharSequence title;
    public CharSequence message;
}
