/*
 * Turns battery state into a scored element result. createDataAdapter wraps the stored percent and
 * power-save flag in a BatteryDataAdapter. createElement reads low-power mode, charge state and
 * level from the adapter it is given, emits three tags and picks one score from the BatteryPolicy.
 * Low-power mode outranks charging, which outranks the level ranges.
 */
package app.battery;

import com.kwai.library.wolverine.elements.battery.BatteryDataAdapter;
import com.kwai.library.wolverine.entity.ElementType;

import element.BaseElement;
import element.DataAdapter;

import entity.ElementResult;
import model.ElementInfo;
import entity.RuntimeConfig;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.Pair;
import kotlin.TuplesKt;

import kotlin.collections.CollectionsKt;

import power.BatteryStatus;

/**
 * 电量
 */
public final class BatteryElement extends BaseElement {
    public final boolean powerSaveEnabled;

    public final long batteryPercent;

    /**
     * Queried for every score; never null after construction.
     */
    public final BatteryPolicy policy;

    /**
     * A null policy throws; percent and saveEnabled are stored as given.
     */
    public BatteryElement(BatteryPolicy policy, long percent, boolean saveEnabled) {
        super(ElementType.BATTERY);
        Intrinsics.checkNotNullParameter(policy,"policy");
        this.policy = policy;
        this.batteryPercent = percent;
        this.powerSaveEnabled = saveEnabled;
    }

    @Override
    public DataAdapter createDataAdapter() {
        return new BatteryDataAdapter(this.batteryPercent, this.powerSaveEnabled);
    }

    @Override
    public ElementResult createElement(DataAdapter adapter) {
        Intrinsics.checkNotNullParameter(adapter,"dataAdapter");
        // Any adapter other than a BatteryDataAdapter throws ClassCastException here.
        BatteryDataAdapter batteryDataAdapter = (BatteryDataAdapter) adapter;

        boolean enabled = batteryDataAdapter.lowPowerMode;
        boolean charging = BatteryStatus.isCharging(batteryDataAdapter.getChargeState());
        int percent = batteryDataAdapter.getLevel();

        // All three tags are built whichever branch sets the score; tag3 holds the level as a
        // decimal string.
        ElementInfo tag = new ElementInfo(
                "battery_lower_power_mode",
                enabled ? "in_lower_power_mode" : "not_in_lower_power_mode"
        );
        ElementInfo tag2 = new ElementInfo(
                "battery_charging",
                charging ? "in_charging" : "not_in_charging"
        );
        ElementInfo tag3 = new ElementInfo(
                "battery_level",
                String.valueOf(percent)
        );

        Pair<Integer,String> resultPair;
        // If lowPowerMode and charging are both true, the power-save score and reason win; the
        // level ranges apply only when neither is set.
        if (enabled) {
            int score = powerSaveModeScore(this.policy);
            resultPair = TuplesKt.to(score,"battery_lower_power_mode");
        } else if (charging) {
            int score = chargingScore(this.policy);
            resultPair = TuplesKt.to(score,"battery_charging");
        } else {
            int score = normalScore(this.policy,percent);
            resultPair = TuplesKt.to(score,"battery_level");
        }

        List<ElementInfo> elementTags = CollectionsKt.listOf(new ElementInfo[]{tag, tag2, tag3});
        int intValue = resultPair.getFirst();
        String str = resultPair.getSecond();

        return new ElementResult(getElementType(),elementTags,intValue,str);
    }

    /**
     * Returns the score of the first range, in list order, that contains percent, so overlaps go
     * to the earlier entry: with [0,20]→5 then [10,50]→8, a percent of 15 gives 5. A null list or
     * no match gives Integer.MAX_VALUE.
     */
    private int normalScore(BatteryPolicy batteryPolicy, int percent) {
        int score = Integer.MAX_VALUE;
        List<ScoreRange> ranges = batteryPolicy.normalConfig();
        if (ranges == null) {
            return score;
        }
        Iterator<ScoreRange> iterator = ranges.iterator();
        while (iterator.hasNext()) {
            ScoreRange range = iterator.next();
            if (range.getRange().contains(percent)) {
                return range.getScore();
            }
        }
        return score;
    }

    /**
     * Gives Integer.MAX_VALUE when the policy has no charging config; powerSaveModeScore follows
     * the same rule for its config.
     */
    private int chargingScore(BatteryPolicy batteryPolicy) {
        int score = Integer.MAX_VALUE;
        RuntimeConfig config = batteryPolicy.getChargingConfig();
        return config != null ? config.getScore() : score;
    }

    private int powerSaveModeScore(BatteryPolicy batteryPolicy) {
        int score = Integer.MAX_VALUE;
        RuntimeConfig config = batteryPolicy.getPowerSaveModeConfig();
        return config != null ? config.getScore() : score;
    }

    public static final Companion COMPANION = new Companion(null);
    public static final class Companion {
        public Companion(){
        }
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
