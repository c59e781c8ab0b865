package app.album.config;

/**
 * 功能开关接口
 */
public interface FeatureToggle {

    /**
     * 检查功能是否启用
     */
    boolean isEnabled();
}
