package wechat;

import app.runtime.model.TabViewProvider;
import app.share.factory.WxForwardFactory;
import app.share2.ShareResult;
import app.share7.SharePlatform;

import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.velbeno.gifshow.share.KwaiOperator;
import com.velbeno.gifshow.share.OperationModel;

import java.io.IOException;

import io.reactivex.Observable;

/**
 * A share of the panel's content to WeChat through its SDK: the WeChat messages of the content
 * (link, picture, mini program, video, file, music, token text) and sending one to a chat or the
 * moments (by its platform). Defaults in ShareHelper.
 */
public interface ShareChannel {
    Companion Companion = new Companion();

    SharePlatform getForward();

    boolean isEnabled();

    WXMediaMessage buildLinkMessage(OperationModel model);

    WXMediaMessage buildPictureMessage(OperationModel model);

    WXMediaMessage buildMiniProgramMessage(OperationModel model);

    Observable sendTextRequest(String content, String source, KwaiOperator operator, String extra);

    WXMediaMessage buildVideoMessage(OperationModel model);

    WXMediaMessage buildFileMessage(OperationModel model) throws IOException;

    TabViewProvider.ViewResult buildViewResult(OperationModel model);

    WXMediaMessage buildTokenMessage(OperationModel model, ShareResult shareResult);

    WXMediaMessage buildMusicMessage(OperationModel model);

    Observable sendMessage(WXMediaMessage message, KwaiOperator operator, String extra);

    final class Companion {
        private Companion() {
        }

        /** The platform of a WeChat share made without one: WeChat chat. */
        public SharePlatform get() {
            return WxForwardFactory.Companion.create(true);
        }
    }
}
