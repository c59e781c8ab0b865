package tkstorage;

/** Keeps the script engine's stored values in the app. */
public final class TKStorageAdapter {
}
