package detail.anim;

import com.velbeno.gifshow.detail.wolverine.activity.ActivityAnimLevel;

// Resolve activity animation strength
public interface ActivityAnimLevelProvider {
    /**
     * Gives the animation strength used for the activity transition.
     */
    ActivityAnimLevel getAnimLevel();
}
