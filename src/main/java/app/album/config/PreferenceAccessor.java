package app.album.config;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Set;

/**
 * 偏好设置访问者接口
 * 提供偏好设置访问
 */
public interface PreferenceAccessor {

    /**
     * 获取偏好设置键集合
     */
    Set<String> getPreferenceKeys(SharedPreferences sharedPreferences);

    /**
     * 打开偏好设置
     */
    SharedPreferences openPreferences(Context context, String name, int mode);
}
