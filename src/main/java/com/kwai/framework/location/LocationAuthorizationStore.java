package com.kwai.framework.location;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import config.ConfigKeys;
import prefs.PreferenceStore;
import record.AuthorizationRecord;

/** The page authorizations (location and the like) the user granted, kept in the default preferences. */
public final class LocationAuthorizationStore {
    private LocationAuthorizationStore() {
    }

    /** The record of command in records; null when it was never granted. */
    public static AuthorizationRecord findRecord(String command, Map<String, AuthorizationRecord> records) {
        return command == null ? null : records.get(command);
    }

    /** Records that the user granted command now. */
    public static synchronized void saveRecord(String command) {
        ConcurrentHashMap<String, AuthorizationRecord> records = PreferenceStore.readRecords(ConfigKeys.authorizationRecords);
        if (records == null) {
            records = new ConcurrentHashMap<>();
        }
        records.put(command, new AuthorizationRecord(command, System.currentTimeMillis()));
        PreferenceStore.writeRecords(ConfigKeys.authorizationRecords, records);
    }
}
