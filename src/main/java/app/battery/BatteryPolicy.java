package app.battery;

import entity.RuntimeConfig;

import java.util.List;

/**
 * The battery scores: by level range when neither power-save mode nor charging decides, else the score of that state.
 */
public final class BatteryPolicy {
    public final List<ScoreRange> normal;
    public final RuntimeConfig charging;
    public final RuntimeConfig powerSaveMode;

    public BatteryPolicy(List<ScoreRange> normal, RuntimeConfig charging, RuntimeConfig powerSaveMode) {
        this.normal = normal;
        this.charging = charging;
        this.powerSaveMode = powerSaveMode;
    }

    public List<ScoreRange> normalConfig() {
        return normal;
    }

    public RuntimeConfig getChargingConfig() {
        return charging;
    }

    public RuntimeConfig getPowerSaveModeConfig() {
        return powerSaveMode;
    }
}
