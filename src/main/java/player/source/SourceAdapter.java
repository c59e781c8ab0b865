package player.source;

import com.kwai.framework.player.core.KwaiPlayer;
import com.kwai.framework.player.core.PlayerFactory;
import com.kwai.framework.player.multisource.MultiSourceFactory;

import java.io.IOException;

import app.sourceswitch.SwitchState;
import logging.AppLogger;
import player.multisource.SourceSwitcherWrapper;

/** Builds a multi-source player's inner player from one source builder, at the switcher's source and position. */
public class SourceAdapter implements MultiSourceFactory {
    public final SourceBuilder builder;

    public SourceAdapter(SourceBuilder builder) {
        this.builder = builder;
    }

    /** The player of the switcher's current source; null when the engine cannot build one. */
    @Override
    public KwaiPlayer createPlayer(SwitchState state, SourceSwitcherWrapper switcher) {
        builder.setSwitcher(switcher);
        builder.setStartPosition(state.timestamp);
        if (switcher.switchResult != null) {
            switcher.switchResult.applyTo(builder);
        }
        try {
            return PlayerFactory.create(builder);
        } catch (IOException e) {
            AppLogger.get().error("SourceAdapter", "create player failed", e);
            return null;
        }
    }
}
