/*
 * Player contract that extends KwaiPlayer with multiple play sources. It checks whether a request
 * context can be switched to, prepares and selects a source through a SourceSwitchListener, and
 * exposes the current source, switch and retry counts, source index, and switching and prepared
 * state.
 */
package player.media;

import com.kwai.framework.player.core.KwaiPlayer;
import com.kwai.framework.player.multisource.PlaySourceSwitcher.SwitchResult;
import com.kwai.framework.player.multisource.SourceSwitchListener;

import playrequest.PhotoRequestContext;

public interface MultiSourcePlayer extends KwaiPlayer {

    /**
     * @return 该Player是否可以进行切换数据源
     */
    boolean canSwitchTo(PhotoRequestContext context);

    boolean isAutoSwitch();

    void prepareSource(SourceSwitchListener listener);

    void selectSource(SourceSwitchListener listener);

    SwitchResult getCurrentSource();

    int getSwitchCount();

    boolean isSwitching();

    int getSourceIndex();

    String getRetryDebugInfo();

    int getRetryCount();

    boolean isPrepared();
}
