/*
 * Feature toggle whose isEnabled answers false on every call.
 */
package app.album.config;

/**
 * 禁用的功能开关实现
 * 默认禁用功能
 */
public final class DisabledFeatureToggle implements FeatureToggle {

    @Override
    public boolean isEnabled() {
        return false;
    }
}
