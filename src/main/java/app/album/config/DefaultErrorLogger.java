/*
 * Error reporter that ignores every throwable, context, tag and message passed to its three
 * methods, so nothing is recorded or rethrown.
 */
package app.album.config;

import android.content.Context;

/**
 * 默认错误日志记录器实现
 * 不做任何处理
 */
public final class DefaultErrorLogger implements AlbumErrorReporter {

    @Override
    public void reportError(Throwable throwable) {
    }

    @Override
    public void reportErrorWithContext(Throwable throwable, Context context) {
    }

    @Override
    public void reportErrorWithMessage(String tag, String msg, Throwable throwable) {
    }
}
