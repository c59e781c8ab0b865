package live.playback;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.kwai.feature.api.live.service.basic.model.LivePlaybackParam;
import com.smile.gifshow.annotation.provider.v2.AccessorGroup;
import com.smile.gifshow.annotation.provider.v2.Accessors;
import com.velbeno.gifshow.entity.QPreInfo;

import org.junit.Test;

public class PlaybackProviderTest {

    @Test
    public void aPlaybackParamPublishesItselfAndItsPreInfo() {
        Accessors.getInstance().register(LivePlaybackParam.class, new PlaybackProvider());
        LivePlaybackParam param = new LivePlaybackParam();
        param.mPreInfo = new QPreInfo();

        AccessorGroup group = Accessors.getInstance().getGroup(param);

        assertSame(param, group.getByType(LivePlaybackParam.class));
        assertSame(param.mPreInfo, group.getByType(QPreInfo.class));
        // writing the pre-info through its accessor writes the param's field
        group.setByType(QPreInfo.class, null);
        assertNull(param.mPreInfo);
    }
}
