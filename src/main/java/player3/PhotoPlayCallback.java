package player3;

import com.kwai.framework.player.core.AbstractPlayer;
import com.velbeno.gifshow.entity.QPhoto;

/**
 * Photo 播放回调接口
 */
public interface PhotoPlayCallback {

    /**
     * 播放回调
     *
     * @param callbackPlayer 当前控制的播放器
     * @param photo          当前控制的 photo 实体
     */
    void onPlay(AbstractPlayer callbackPlayer, QPhoto photo);
}
