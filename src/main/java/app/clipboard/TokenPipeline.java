/*
 * Composes the detection steps applied to a stream of TokenExceptions. After switching to the main
 * scheduler, each flatMap runs one check and either passes the token on or fails the whole stream.
 * The final map turns the resulting dialog model into the dialog object. Because each stage fails
 * with its own code, the first failing check decides the reported error.
 */
package app.clipboard;

import android.util.Pair;

import app.share5.ShareDialogFactory;
import sharedialog.ShowDialogInfo;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import threads.Schedulers;

import java.util.Objects;

/**
 * 口令分享弹窗显示逻辑实现
 */
public final class TokenPipeline implements ObservableTransformer {
    public final ClipboardTokenManager owner;

    @Override
    public final ObservableSource apply(Observable observable) {
        final ClipboardTokenManager clipboardTokenManager = this.owner;
        Objects.requireNonNull(clipboardTokenManager);
        // 切换到主线程
        return observable.observeOn(Schedulers.main)
                // 1. 检查是否处理
                .flatMap(new AppHandledStep(clipboardTokenManager))
                // 2. 检查启动配置
                .flatMap(event -> ClipboardTokenManager.createStartUpSource(clipboardTokenManager, (ClipboardTokenManager.TokenException) event))
                // 3. 校验口令格式, 5 秒超时
                .flatMap(new TokenWaitStep(clipboardTokenManager))
                // 4. 检查是否是分享链接
                .flatMap(event -> ClipboardTokenManager.createShowAnySource(clipboardTokenManager, (ClipboardTokenManager.TokenException) event))
                // 5. 检查口令
                .flatMap(event -> ClipboardTokenManager.createFromPair(clipboardTokenManager, (Pair) event))
                // 6. 生成对话框模型
                .map(model -> ShareDialogFactory.createDialogModel((ShowDialogInfo.ShowDialogModel) model));
    }

    public TokenPipeline(ClipboardTokenManager obj) {
        this.owner = obj;
    }
}
