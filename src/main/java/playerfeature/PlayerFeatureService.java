package playerfeature;

import com.velbeno.gifshow.entity.QPhoto;

/** Player feature switches per photo (service key -570058679). */
public interface PlayerFeatureService {

    /** Whether quality (multi-rate) choice is turned off for the photo. */
    boolean isMultiRateDisabled(QPhoto photo);
}
