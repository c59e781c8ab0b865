/*
 * Plain holder for a source factory, a player build config and a source index starting at 0.
 */
package app.player.multisource;

import com.kwai.framework.player.multisource.MultiSourceFactory;

import logpackage.PlayerBuildConfig;

public class PlayerSourceState {
    public MultiSourceFactory sourceFactory;
    public PlayerBuildConfig buildConfig;
    public int sourceIndex = 0;
}
