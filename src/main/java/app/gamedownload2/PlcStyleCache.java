/*
 * Holds state for caching PlcEntryStyleInfo by string key, backed by the TUNA_PLC preferences file
 * opened at class load, with a lock object and a volatile static slot for one shared instance.
 */
package app.gamedownload2;

import android.content.SharedPreferences;

import appcontext.AppContext;

import com.kuaishou.android.model.mix.PlcEntryStyleInfo;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import plcstore.PlcStore;

import sharedprefs.SharedPreferencesFactory;

public class PlcStyleCache {
    public static SharedPreferences prefs = SharedPreferencesFactory.obtain(AppContext.get(), "TUNA_PLC", 4);
    /**
     * Volatile, so an instance written by one thread is visible to others without taking the lock.
     */
    public static volatile PlcStyleCache instance;
    public final Object lock = new Object();
    public Map<String, PlcEntryStyleInfo> styleMap = new ConcurrentHashMap<>();
    /**
     * A plain HashSet, unlike the concurrent styleMap, so access from several threads has to go
     * through the lock.
     */
    public Set<String> keys = new HashSet<>();
    public PlcStore store;
}
