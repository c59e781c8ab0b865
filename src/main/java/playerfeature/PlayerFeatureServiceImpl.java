package playerfeature;

import app.player2.MultiRateConfigs;

import com.velbeno.gifshow.entity.QPhoto;

/**
 * Player feature switches kept with the multi-rate config: "disableMultiRate" turns quality choice
 * off for every photo.
 */
public class PlayerFeatureServiceImpl implements PlayerFeatureService {

    @Override
    public boolean isMultiRateDisabled(QPhoto photo) {
        return photo == null || MultiRateConfigs.preferences.getBoolean("disableMultiRate", false);
    }
}
