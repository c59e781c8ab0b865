package app.album.config;

import appenv.AppEnv;

import com.kwai.framework.init.InitModule;

import app.albumpreview.AlbumConfigHolder;

/** Hands the album SDK the app's host configuration (image loader, logger, preferences, player) when the app starts. */
public class AlbumInitModule extends InitModule {
    @Override
    public void execute() {
        AlbumInitializer.initialize(AppEnv.APP, AlbumConfigHolder.getConfig());
    }
}
