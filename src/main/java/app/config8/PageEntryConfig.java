package app.config8;

/** The host's page-entry config handed to the script-bundle framework through KxbConfig. */
public interface PageEntryConfig {
}
