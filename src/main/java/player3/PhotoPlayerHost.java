package player3;

import android.widget.FrameLayout;

import app.corona.state.PhotoPlaybackSession;
import com.kwai.framework.player.core.AbstractPlayer;

public interface PhotoPlayerHost {

    /**
     * 播放器容器布局，用于添加 Player 视图
     */
    FrameLayout getContainer();

    /**
     * 获取媒体播放器
     *
     * @return 播放器
     */
    AbstractPlayer getPlayer();

    /**
     * 开始播放
     */
    void play();

    /**
     * 暂停播放
     */
    void pause();

    /**
     * 自定义 PhotoPlayCallback 入参
     *
     * @param photoPlayCallback PhotoPlayCallback
     */
    void setCallback(PhotoPlayCallback photoPlayCallback);

    /**
     * bind播放源相关的 listener
     *
     * @param session PhotoPlaybackSession
     */
    void bindListener(PhotoPlaybackSession session);
}
