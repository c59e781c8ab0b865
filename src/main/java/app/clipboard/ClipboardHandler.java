package app.clipboard;

import android.content.Context;

import androidx.annotation.NonNull;
import app.bridge4.ActivityHost;
import app.bridge4.EventCallback;
import app.bridge4.ExtendedEventCallback;

/**
 * 剪贴板处理器
 */
public interface ClipboardHandler {
    /**
     * 回到前台时读取剪贴板
     */
    void startWatchingOnShow();

    /**
     * 初始化分享配置
     *
     * @param context       上下文
     * @param permissionHelper 宿主回调
     * @param shareSettings 分享配置
     */
    void init(@NonNull Context context, @NonNull ActivityHost permissionHelper, @NonNull ShareSettings shareSettings);

    /**
     * 是否粘贴板内容和本次内容相同
     *
     * @param charSequence 粘贴板内容
     * @return 是否重复
     */
    boolean isSameText(CharSequence charSequence);

    /**
     * 获取分享配置
     *
     * @return 分享配置
     */
    ShareSettings getSettings();

    /**
     * 是否是此格式的口令
     *
     * @param token 口令
     * @return 是否匹配
     */
    boolean isValidToken(String token);

    /**
     * 获取口令请求
     *
     * @param key      口令
     * @param secret   签名
     * @param showDialog 是否显示弹框
     * @param callback 口令回调
     */
    void requestToken(String key, @NonNull String secret, boolean showDialog, ExtendedEventCallback callback);

    /**
     * 处理口令
     *
     * @param token 口令
     * @param source   来源
     * @param showDialog 是否展示弹窗
     * @param needReport 是否上报
     * @param callback 口令处理结果
     */
    void handleToken(String token, @NonNull String source, boolean showDialog, boolean needReport, EventCallback callback);

    /**
     * 读取剪贴板内容
     *
     * @return 剪贴板内容
     */
    CharSequence getClipboardText();

    /**
     * 保存口令
     *
     * @param text 口令
     */
    void saveToken(String text);

    /**
     * 剪贴板内容处理, 传入空字符串时用于清理剪贴板
     *
     * @param text 内容
     */
    boolean isSameContent(CharSequence text);

    /**
     * 释放剪贴板
     */
    void release();

    /**
     * 是否有监听剪贴板变化
     *
     * @return 是否有监听
     */
    boolean isRunning();

    /**
     * 扫描相册二维码
     */
    void scanAlbum();

    /**
     * 监听剪贴板变化
     */
    void startWatching();

    /**
     * 停止进行中的任务
     */
    void cancelTasks();

    /**
     * 剪贴板状态回调
     *
     * @param entrance 入口
     * @param text 口令
     * @param success 是否成功
     * @param info 信息
     */
    void reportStatus(int entrance, String text, boolean success, String info);
}
