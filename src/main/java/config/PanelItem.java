package config;

/** A panel item whose share content is produced before it can run (its producer start and end are reported). */
public interface PanelItem {
    String getId();
}
