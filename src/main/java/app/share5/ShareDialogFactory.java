/*
 * Turns a parsed ShowDialogModel into one concrete DialogInfo subtype, chosen by the numeric show
 * type resolved from mCurrentType. Each branch first copies the same identification fields from
 * the outer model: origin kpn and sub-biz, kpn, sub-biz, mKwaiUrl, extra params and the show type.
 * It then copies the subset of DialogDetail fields that the chosen subtype carries. The result is
 * a new object, but apart from mExtParams and, for 109, the template JSON, values are assigned as
 * references rather than copied.
 */
package app.share5;

import androidx.annotation.NonNull;

import sharedialog.DialogDetail;
import sharedialog.DialogInfo;
import sharedialog.CommentTextPresenter;
import sharedialog.DialogModel100;
import sharedialog.DialogModel101;
import sharedialog.DialogModel102;
import sharedialog.DownloadDispatcher2;
import sharedialog.EndCallback;
import sharedialog.ErrorLogger;
import sharedialog.EventData;
import sharedialog.ShowDialogInfo;

import util.StringUtils;

public class ShareDialogFactory {

    /**
     * dialogModel must be non-null because it is dereferenced at once. The return value is null
     * only when the model has no dialog detail; otherwise it is one of seven subtypes,
     * distinguished by mShowType or by instanceof.
     */
    public static DialogInfo createDialogModel(@NonNull ShowDialogInfo.ShowDialogModel dialogModel) {
        // Every branch reads fields from mDialogInfoModel, so this guard returns before any object
        // is built and avoids a NullPointerException further down.
        if (dialogModel.mDialogInfoModel == null) {
            return null;
        }

        DialogInfo dialogInfo;
        // An empty mCurrentType skips DialogInfo.getShowType and yields 0. No case matches 0, so
        // for example "" ends in the default branch with mShowType 104.
        int showType = StringUtils.isEmpty(dialogModel.mCurrentType) ? 0 : DialogInfo.getShowType(dialogModel.mCurrentType);
        switch (showType) {
            case 100:
                // Type 100 copies the base set of detail fields: background, title, subtitle,
                // footer text and target, action button text and target, icon URL and target,
                // share id, object id and resource type.
                DialogModel100 dialogModel100 = new DialogModel100();
                dialogInfo = dialogModel100;
                dialogModel100.mOriginKpn = dialogModel.mOriginKpn;
                dialogModel100.mOriginSubBiz = dialogModel.mOriginSubBiz;
                dialogModel100.mKpn = dialogModel.mKpn;
                dialogModel100.mSubBiz = dialogModel.mSubBiz;
                dialogModel100.mKwaiUrl = dialogModel.mKwaiUrl;
                // The extra params are taken only when they are a JSON object; null or any other
                // JSON kind leaves mExtParams untouched. deepCopy keeps later edits to the result
                // from reaching the input tree.
                if (dialogModel.mExtParams != null && dialogModel.mExtParams.isJsonObject()) {
                    dialogModel100.mExtParams = dialogModel.mExtParams.getAsJsonObject().deepCopy();
                }
                // mShowType stores the resolved code. Only the default branch overrides it with a
                // fixed value.
                dialogModel100.mShowType = showType;

                // Detail values are assigned directly, so mutable objects are shared between the
                // input detail and the new model.
                DialogDetail dialogDetail100 = dialogModel.mDialogInfoModel;
                dialogModel100.mBackgroundUrl = dialogDetail100.mBackgroundUrl;
                dialogModel100.mSubTitle = dialogDetail100.mSubTitle;
                dialogModel100.mFooterText = dialogDetail100.mFooterText;
                dialogModel100.mActionButtonTargetUrl = dialogDetail100.mActionButtonTargetUrl;
                dialogModel100.mShareId = dialogDetail100.mShareId;
                dialogModel100.mFooterTargetUrl = dialogDetail100.mFooterTargetUrl;
                dialogModel100.mShareObjectId = dialogDetail100.mShareObjectId;
                dialogModel100.mIconUrl = dialogDetail100.mIconUrl;
                dialogModel100.mIconTargetUrl = dialogDetail100.mIconTargetUrl;
                dialogModel100.mShareResourceType = dialogDetail100.mShareResourceType;
                dialogModel100.mTitle = dialogDetail100.mTitle;
                dialogModel100.mActionButtonText = dialogDetail100.mActionButtonText;
                break;
            case 101:
                // Type 101 is the type 100 set plus the action-button picture, the big picture URL
                // and target, and mAspectRatio.
                DialogModel101 dialogModel101 = new DialogModel101();
                dialogInfo = dialogModel101;
                dialogModel101.mOriginKpn = dialogModel.mOriginKpn;
                dialogModel101.mOriginSubBiz = dialogModel.mOriginSubBiz;
                dialogModel101.mKpn = dialogModel.mKpn;
                dialogModel101.mSubBiz = dialogModel.mSubBiz;
                dialogModel101.mKwaiUrl = dialogModel.mKwaiUrl;
                if (dialogModel.mExtParams != null && dialogModel.mExtParams.isJsonObject()) {
                    dialogModel101.mExtParams = dialogModel.mExtParams.getAsJsonObject().deepCopy();
                }
                dialogModel101.mShowType = showType;

                DialogDetail dialogDetail101 = dialogModel.mDialogInfoModel;
                dialogModel101.mBackgroundUrl = dialogDetail101.mBackgroundUrl;
                dialogModel101.mFooterText = dialogDetail101.mFooterText;
                dialogModel101.mActionButtonPicUrl = dialogDetail101.mActionButtonPicUrl;
                dialogModel101.mShareId = dialogDetail101.mShareId;
                dialogModel101.mFooterTargetUrl = dialogDetail101.mFooterTargetUrl;
                dialogModel101.mShareResourceType = dialogDetail101.mShareResourceType;
                dialogModel101.mTitle = dialogDetail101.mTitle;
                dialogModel101.mBigPicUrl = dialogDetail101.mBigPicUrl;
                dialogModel101.mActionButtonText = dialogDetail101.mActionButtonText;
                dialogModel101.mSubTitle = dialogDetail101.mSubTitle;
                dialogModel101.mBigPicTargetUrl = dialogDetail101.mBigPicTargetUrl;
                dialogModel101.mActionButtonTargetUrl = dialogDetail101.mActionButtonTargetUrl;
                dialogModel101.mShareObjectId = dialogDetail101.mShareObjectId;
                dialogModel101.mIconUrl = dialogDetail101.mIconUrl;
                dialogModel101.mIconTargetUrl = dialogDetail101.mIconTargetUrl;
                dialogModel101.mAspectRatio = dialogDetail101.mAspectRatio;
                break;
            case 102:
                // Type 102 is the type 100 set plus the lists of cover URLs and cover target URLs.
                // It has no big picture or aspect ratio.
                DialogModel102 dialogModel102 = new DialogModel102();
                dialogInfo = dialogModel102;
                dialogModel102.mOriginKpn = dialogModel.mOriginKpn;
                dialogModel102.mOriginSubBiz = dialogModel.mOriginSubBiz;
                dialogModel102.mKpn = dialogModel.mKpn;
                dialogModel102.mSubBiz = dialogModel.mSubBiz;
                dialogModel102.mKwaiUrl = dialogModel.mKwaiUrl;
                if (dialogModel.mExtParams != null && dialogModel.mExtParams.isJsonObject()) {
                    dialogModel102.mExtParams = dialogModel.mExtParams.getAsJsonObject().deepCopy();
                }
                dialogModel102.mShowType = showType;
                DialogDetail dialogDetail102 = dialogModel.mDialogInfoModel;
                dialogModel102.mBackgroundUrl = dialogDetail102.mBackgroundUrl;
                dialogModel102.mFooterText = dialogDetail102.mFooterText;
                dialogModel102.mCoverTargetUrls = dialogDetail102.mCoverTargetUrls;
                dialogModel102.mShareId = dialogDetail102.mShareId;
                dialogModel102.mFooterTargetUrl = dialogDetail102.mFooterTargetUrl;

                dialogModel102.mShareResourceType = dialogDetail102.mShareResourceType;
                dialogModel102.mTitle = dialogDetail102.mTitle;
                dialogModel102.mActionButtonText = dialogDetail102.mActionButtonText;
                dialogModel102.mSubTitle = dialogDetail102.mSubTitle;
                dialogModel102.mActionButtonTargetUrl = dialogDetail102.mActionButtonTargetUrl;
                dialogModel102.mShareObjectId = dialogDetail102.mShareObjectId;
                dialogModel102.mIconUrl = dialogDetail102.mIconUrl;
                dialogModel102.mIconTargetUrl = dialogDetail102.mIconTargetUrl;
                dialogModel102.mCoverUrls = dialogDetail102.mCoverUrls;
                break;
            case 105:
                // Type 105 carries only the share identifiers plus mDialogKwaiUrl. That value
                // comes from the detail's mKwaiUrl, which is kept separate from the outer model's
                // mKwaiUrl copied just below.
                EndCallback endCallback = new EndCallback();
                dialogInfo = endCallback;
                endCallback.mOriginKpn = dialogModel.mOriginKpn;
                endCallback.mOriginSubBiz = dialogModel.mOriginSubBiz;
                endCallback.mKpn = dialogModel.mKpn;
                endCallback.mSubBiz = dialogModel.mSubBiz;
                endCallback.mKwaiUrl = dialogModel.mKwaiUrl;
                if (dialogModel.mExtParams != null && dialogModel.mExtParams.isJsonObject()) {
                    endCallback.mExtParams = dialogModel.mExtParams.getAsJsonObject().deepCopy();
                }
                endCallback.mShowType = showType;
                DialogDetail endCallbackDetail = dialogModel.mDialogInfoModel;
                endCallback.mDialogKwaiUrl = endCallbackDetail.mKwaiUrl;
                endCallback.mShareId = endCallbackDetail.mShareId;
                endCallback.mShareObjectId = endCallbackDetail.mShareObjectId;
                endCallback.mShareResourceType = endCallbackDetail.mShareResourceType;
                break;
            case 107:
                // Type 107 takes nothing from the detail except the share id, object id and
                // resource type.
                EventData eventData = new EventData();
                dialogInfo = eventData;
                eventData.mOriginKpn = dialogModel.mOriginKpn;
                eventData.mOriginSubBiz = dialogModel.mOriginSubBiz;
                eventData.mKpn = dialogModel.mKpn;
                eventData.mSubBiz = dialogModel.mSubBiz;
                eventData.mKwaiUrl = dialogModel.mKwaiUrl;
                if (dialogModel.mExtParams != null && dialogModel.mExtParams.isJsonObject()) {
                    eventData.mExtParams = dialogModel.mExtParams.getAsJsonObject().deepCopy();
                }
                eventData.mShowType = showType;
                DialogDetail eventDetail = dialogModel.mDialogInfoModel;
                eventData.mShareId = eventDetail.mShareId;
                eventData.mShareObjectId = eventDetail.mShareObjectId;
                eventData.mShareResourceType = eventDetail.mShareResourceType;
                break;
            case 109:
                // Type 109 adds the template id to the three share identifiers. It also keeps the
                // whole dialog info JSON as the template content.
                ErrorLogger errorLogger = new ErrorLogger();
                dialogInfo = errorLogger;
                errorLogger.mOriginKpn = dialogModel.mOriginKpn;
                errorLogger.mOriginSubBiz = dialogModel.mOriginSubBiz;
                errorLogger.mKpn = dialogModel.mKpn;
                errorLogger.mSubBiz = dialogModel.mSubBiz;
                errorLogger.mKwaiUrl = dialogModel.mKwaiUrl;
                // As in the other branches, mExtParams is converted only when it is present and
                // q() is true.
                if (dialogModel.mExtParams != null && dialogModel.mExtParams.isJsonObject()) {
                    errorLogger.mExtParams = dialogModel.mExtParams.getAsJsonObject().deepCopy();
                }
                errorLogger.mShowType = showType;
                DialogDetail errorLoggerDetail = dialogModel.mDialogInfoModel;
                errorLogger.mShareId = errorLoggerDetail.mShareId;
                errorLogger.mShareObjectId = errorLoggerDetail.mShareObjectId;
                errorLogger.mShareResourceType = errorLoggerDetail.mShareResourceType;
                errorLogger.mTachTemplateId = errorLoggerDetail.mTachTemplateId;

                // mTachTemplateContent is set only when the raw dialog JSON exists. The JSON is
                // deep-copied, like mExtParams, so the result owns its own tree.
                if (dialogModel.mDialogInfoJson != null) {
                    errorLogger.mTachTemplateContent = dialogModel.mDialogInfoJson.deepCopy();
                }

                break;
            case 106:
                // Type 106 copies the background, the big picture URL and target, and the three
                // share identifiers.
                DownloadDispatcher2 downloadDispatcher = new DownloadDispatcher2();
                dialogInfo = downloadDispatcher;
                downloadDispatcher.mOriginKpn = dialogModel.mOriginKpn;
                downloadDispatcher.mOriginSubBiz = dialogModel.mOriginSubBiz;
                downloadDispatcher.mKpn = dialogModel.mKpn;
                downloadDispatcher.mSubBiz = dialogModel.mSubBiz;
                downloadDispatcher.mKwaiUrl = dialogModel.mKwaiUrl;
                if (dialogModel.mExtParams != null && dialogModel.mExtParams.isJsonObject()) {
                    downloadDispatcher.mExtParams = dialogModel.mExtParams.getAsJsonObject().deepCopy();
                }
                downloadDispatcher.mShowType = showType;
                DialogDetail downloadDetail = dialogModel.mDialogInfoModel;
                downloadDispatcher.mBackgroundUrl = downloadDetail.mBackgroundUrl;
                downloadDispatcher.mShareId = downloadDetail.mShareId;
                downloadDispatcher.mShareObjectId = downloadDetail.mShareObjectId;
                downloadDispatcher.mBigPicUrl = downloadDetail.mBigPicUrl;
                downloadDispatcher.mBigPicTargetUrl = downloadDetail.mBigPicTargetUrl;
                downloadDispatcher.mShareResourceType = downloadDetail.mShareResourceType;
                break;
            default:
                // Any code without a case, including 0 from an empty type and unlisted values such
                // as 103 or 108, is built as a CommentTextPresenter.
                CommentTextPresenter commentTextPresenter = new CommentTextPresenter();
                dialogInfo = commentTextPresenter;
                commentTextPresenter.mOriginKpn = dialogModel.mOriginKpn;
                commentTextPresenter.mOriginSubBiz = dialogModel.mOriginSubBiz;
                commentTextPresenter.mKpn = dialogModel.mKpn;
                commentTextPresenter.mSubBiz = dialogModel.mSubBiz;
                commentTextPresenter.mKwaiUrl = dialogModel.mKwaiUrl;
                if (dialogModel.mExtParams != null && dialogModel.mExtParams.isJsonObject()) {
                    commentTextPresenter.mExtParams = dialogModel.mExtParams.getAsJsonObject().deepCopy();
                }
                // The show type is forced to 104 here instead of the resolved code, so a caller
                // cannot recover the original unmatched value from mShowType.
                commentTextPresenter.mShowType = 104;
                DialogDetail commentTextDetail = dialogModel.mDialogInfoModel;
                commentTextPresenter.mBackgroundUrl = commentTextDetail.mBackgroundUrl;
                commentTextPresenter.mFooterText = commentTextDetail.mFooterText;
                // As in type 105, mDialogKwaiUrl is taken from the detail's mKwaiUrl, separate
                // from the outer mKwaiUrl above.
                commentTextPresenter.mDialogKwaiUrl = commentTextDetail.mKwaiUrl;
                commentTextPresenter.mFooterTargetUrl = commentTextDetail.mFooterTargetUrl;
                commentTextPresenter.mShareId = commentTextDetail.mShareId;
                commentTextPresenter.mShareObjectId = commentTextDetail.mShareObjectId;
                commentTextPresenter.mBigPicUrl = commentTextDetail.mBigPicUrl;
                commentTextPresenter.mTitle = commentTextDetail.mTitle;
                commentTextPresenter.mShareResourceType = commentTextDetail.mShareResourceType;

                break;
        }

        // The switch has a default, so dialogInfo is assigned on every path that reaches this
        // return.
        return dialogInfo;
    }
}
