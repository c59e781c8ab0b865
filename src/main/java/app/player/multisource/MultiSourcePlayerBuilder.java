package app.player.multisource;

import com.kwai.framework.player.multisource.MultiSourceFactory;

import logpackage.PlayerBuildConfig;

/** What a multi-source player is built from: its inner-player factory, first source index and log package. */
public class MultiSourcePlayerBuilder {
    public MultiSourceFactory sourceFactory;
    public int sourceIndex;
    public PlayerBuildConfig buildConfig;
}
