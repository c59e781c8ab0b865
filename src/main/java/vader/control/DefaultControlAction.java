/*
 * ControlAction that reports no channel, since getChannel returns null, and a fixed sample ratio
 * of 1.0.
 */
package vader.control;

import com.kuaishou.android.vader.Channel;
import com.kuaishou.android.vader.config.ControlAction;

public final class DefaultControlAction extends ControlAction {
    public DefaultControlAction() {
    }

    @Override
    public Channel getChannel() {
        return null;
    }

    @Override
    public float getSampleRatio() {
        return 1.0F;
    }
}
