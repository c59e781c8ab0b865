/*
 * Holds two shared, mutable static lists: action names, seeded at class load with the
 * battery-changed action, and filter/intent/long triples.
 */
package app.broadcast;

import android.content.Intent;
import android.content.IntentFilter;

import java.util.ArrayList;
import java.util.List;

import kotlin.Triple;

public class IntentRegistry {

    public static final List<String> actionNames = new ArrayList<>();
    public static final List<Triple<IntentFilter, Intent, Long>> receiverFilters = new ArrayList<>();


    static {
        actionNames.add("android.intent.action.BATTERY_CHANGED");
    }

}
