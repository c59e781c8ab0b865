/*
 * Plugin contract for reading and setting whether playback continues, with a source value on the
 * main setter.
 */
package player.presenter;

import plugin.Plugin;

public interface ContinuePlayController extends Plugin {
    boolean isContinuePlayEnabled();

    void setContinuePlay(boolean continuePlay, int source);

    @kotlin.Deprecated(message = "外部请不要调用，用于控制上下滑在半屏容器弹起后是否要继续播放使用")
    void setContinuePlayCompat(boolean continuePlay);
}
