package app.album.config;

import android.app.Application;

/**
 * 应用上下文提供者接口
 * 提供应用上下文和配置
 */
public interface AppContextProvider {

    /**
     * 获取应用 Application 实例
     */
    Application getContext();

    /**
     * 获取相册配置
     */
    AlbumConfiguration getConfiguration();
}
