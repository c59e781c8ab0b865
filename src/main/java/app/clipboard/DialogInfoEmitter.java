/*
 * Decides whether a parsed token result may show a dialog. It emits either the ShowDialogModel
 * followed by completion, or the TokenException as an error. First it converts the dialog JSON
 * into a DialogDetail. For pasteboard and album sources it then checks the share id against the
 * in-memory syncLogs list and the JSON list in ShareSettings.sharedPrefs. Next it picks the first
 * usable show type, and finally the stats reporter can veto the dialog. Each rejection sets result
 * false, a distinct code (10017, 10015, 10016 or 10018) and a message on the same TokenException
 * before calling onError.
 */
package app.clipboard;

import android.content.SharedPreferences;
import android.util.Pair;

import java.util.List;
import java.util.Objects;

import app.bridge4.ActivityHost;
import app.bridge4.SessionHost;
import sharedialog.DialogDetail;
import sharedialog.DialogInfo;
import sharedialog.ShowDialogInfo;
import prefs.EditorUtils;
import util.CollectionUtils;
import util.StringUtils;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class DialogInfoEmitter implements ObservableOnSubscribe
{
    public final ClipboardTokenManager presenter;
    /**
     * first holds the TokenException with source, type and error fields; second holds the
     * ShowDialogModel with the raw dialog JSON and its show types.
     */
    public final Pair pair;

    @Override
    public final void subscribe(final ObservableEmitter observableEmitter)
    {
        final ClipboardTokenManager clipboardTokenManager = presenter;
        final Pair tokenExAndModel = pair;
        Objects.requireNonNull(clipboardTokenManager);
        // A disposed emitter gets nothing: no parsing, no blacklist changes and no callbacks.
        if (!observableEmitter.isDisposed())
        {
            ClipboardTokenManager.TokenException tokenException = (ClipboardTokenManager.TokenException) tokenExAndModel.first;
            ShowDialogInfo.ShowDialogModel showDialogModel = (ShowDialogInfo.ShowDialogModel) tokenExAndModel.second;
            try {
                // A parse exception is printed and swallowed, leaving mDialogInfoModel unchanged;
                // the null check below turns a missing model into error 10017.
                showDialogModel.mDialogInfoModel = ClipboardTokenManager.gson.fromJson(showDialogModel.mDialogInfoJson, DialogDetail.class);
            }catch (Exception e){
                e.printStackTrace();
            }
            if (showDialogModel.mDialogInfoModel == null)
            {
                tokenException.result = false;
                tokenException.errorCode = 10017;
                tokenException.errorMsg = "convert dialog model error";
                observableEmitter.onError(tokenException);
            } else {
                //来自剪贴板或相册的shareId在黑名单中时，将其移出黑名单并忽略本次弹窗
                if(("autoDetectPasteboard".equals(tokenException.tokenSource) || "autoDetectAlbum".equals(tokenException.tokenSource)) && !StringUtils.isEmpty(showDialogModel.mDialogInfoModel.mShareId)) {
                    String shareId = showDialogModel.mDialogInfoModel.mShareId;
                    List<String>  syncLogs2 = ShareSettings.syncLogs;
                    String str4 = "share_id_list_value";
                    // isShareIn is true when the id is in the in-memory list, or failing that in
                    // the list decoded from preferences; an absent or unreadable stored list
                    // counts as not present.
                    boolean isShareIn = false;
                    boolean b = StringUtils.isEmpty(shareId);
                    if (!b) {
                        if (!ShareSettings.syncLogs.contains(shareId)) {
                            String shareIdListStrJson1 = null;
                            if ( ShareSettings.sharedPrefs != null) {
                                shareIdListStrJson1 =  ShareSettings.sharedPrefs.getString(str4, null);
                            }
                            List<String> shareIds1 = null;
                            b = StringUtils.isEmpty(shareIdListStrJson1);
                            if (!b) {

                                try {
                                    shareIds1 = (List<String>) ShareSettings.gson.fromJson(shareIdListStrJson1, new ShareIdCheckTypeToken().getType());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            isShareIn = shareIds1 == null || !shareIds1.contains(shareId) ? false : true;
                        } else {
                            isShareIn = true;
                        }
                    } else {
                        isShareIn = false;
                    }

                    // A blacklisted id is consumed: it is removed from memory and from storage, so
                    // only this one dialog is suppressed, and the request then fails with 10015.
                    if (isShareIn) {
                        String blockedShareId = showDialogModel.mDialogInfoModel.mShareId;
                        b = StringUtils.isEmpty(blockedShareId);
                        if(!b) {

                            // syncLogs is a static list, so removing the id here affects every
                            // later check in the process.
                            List<String> syncLogs3 = ShareSettings.syncLogs;
                            boolean b2 = syncLogs3.contains(blockedShareId);
                            if (b2) {
                                syncLogs3.remove(blockedShareId);
                            }

                            String shareIdListStrJson2 = null;
                            if(ShareSettings.sharedPrefs != null) {
                                shareIdListStrJson2 = ShareSettings.sharedPrefs.getString(str4, null);
                            }
                            List<String> shareIds2 = null;
                            b = StringUtils.isEmpty(shareIdListStrJson2);
                            if(!b) {
                                try {
                                    shareIds2 = (List<String>) ShareSettings.gson.fromJson( shareIdListStrJson2,  new BlackListTypeToken().getType());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                // Storage is rewritten only when the decoded list actually held
                                // the id; otherwise preferences stay untouched.
                                if(shareIds2 != null) {
                                    boolean b3 = shareIds2.contains(blockedShareId);
                                if (b3) {
                                    shareIds2.remove(blockedShareId);
                                    // An emptied list is stored as an empty string rather than a
                                    // JSON array, so the isEmpty checks on later reads skip it; a
                                    // failed toJson also leaves the empty string.
                                    String shareIdListStrJson = "";
                                    int size = shareIds2.size();
                                    if (size > 0) {
                                        try {
                                            shareIdListStrJson = ShareSettings.gson.toJson(shareIds2, new ShareIdRemovalTypeToken().getType());
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                    SharedPreferences sharedPreferences = ShareSettings.sharedPrefs;
                                    if (sharedPreferences != null) {
                                        EditorUtils.apply(sharedPreferences.edit().putString("share_id_list_value", shareIdListStrJson));
                                    }
                                }
                            }
                            }

                        }

                        tokenException.result = false;
                        tokenException.errorCode = 10015;
                        tokenException.errorMsg = "in shareId blackList and ignore";
                        observableEmitter.onError(tokenException);
                        return;
                    }
                }

                //选取第一个支持的弹窗类型，tach模板需宿主支持
                if (!CollectionUtils.isEmpty(showDialogModel.mShowTypes)) {
                    // Types are tried in list order. Unsupported ones are skipped, and the loop
                    // stops at the first supported type unless it is a tach template the host does
                    // not allow.
                    for(String showType1 : showDialogModel.mShowTypes) {
                        if (DialogInfo.isSupportDialogType(showType1))
                       {
                        showDialogModel.mCurrentType = showType1;
                        if (showType1.equals("tachTemplateDialog"))
                        {
                            // tachTemplateId must have the form type|name: a|b splits into type a
                            // and name b, while a|b|c or a value with no bar fails the length-2
                            // test. Because split drops trailing empty strings, a| gives one part
                            // and is rejected.
                            final String templateIdStr = showDialogModel.mDialogInfoJson.getAsJsonObject().get("tachTemplateId").getAsString();
                            boolean isSupportTachTemplate = false;

                            if (!StringUtils.isEmpty(templateIdStr) && (templateIdStr.split("\\|")) != null && (templateIdStr.split("\\|").length == 2)) {
                                String templateType = templateIdStr.split("\\|")[0];
                                String name = templateIdStr.split("\\|")[1];
                                ActivityHost host2 = clipboardTokenManager.clipboardHost;
                                // A null host also leaves the template unsupported.
                                if (host2 != null && host2.isAllowed(templateType, name)) {
                                    isSupportTachTemplate = true;
                                }
                            }
                            if (!isSupportTachTemplate)
                            {
                                // Clears the rejected type and moves on to the next one.
                                showDialogModel.mCurrentType = null;
                                continue;
                            }
                        }
                        break;
                    }
                }
                }
                // Non-empty only if the loop accepted a type or mCurrentType already held one; a
                // rejected tach candidate always resets it to null.
                if (StringUtils.isEmpty(showDialogModel.mCurrentType))
                {
                    tokenException.result = false;
                    tokenException.errorCode = 10016;
                    tokenException.errorMsg = "no support show type";
                    observableEmitter.onError(tokenException);
                } else {
                    SessionHost statsReporter = clipboardTokenManager.statsReporter;
                    // Without a stats reporter the dialog is never vetoed and goes straight to
                    // onNext.
                    if (statsReporter != null && !statsReporter.isSupportedEvent(tokenException.mType, tokenException.tokenSource))
                    {
                        //客户端取消展示时，清除缓存中对应的相册图片名
                        if (tokenException.mType == 2 && !StringUtils.isEmpty(tokenException.imagePath))
                        {
                            ImageCacheManager imageCacheManager = clipboardTokenManager.tokenSaver;
                            String imagePath = tokenException.imagePath;
                            int imageSize = imageCacheManager.prefs.getInt("key_image_index", 0);
                            // The scan runs over keys image_name_1 upward. With
                            // key_is_in_catch_limit true, the default, it stops at
                            // key_image_index; otherwise it stops at 100. For example, an index of
                            // 3 with the flag set checks names 1 to 3 and clears the first one
                            // equal to imagePath.
                            int i = 100;
                            boolean isLimit = imageCacheManager.prefs.getBoolean("key_is_in_catch_limit", true);
                            if(isLimit) {
                             i = imageSize;
                            }
                            // An index of 0 or below skips the scan; without this guard a limited
                            // loop would start at 1 and never meet i.
                            if (imageSize > 0)
                            {
                                for(int i1 = 1; ; i1 += 1) {
                                    String imageName = imageCacheManager.prefs.getString("image_name_" + i1, "");
                                    if (!StringUtils.isEmpty(imagePath) &&  imagePath.equals(imageName))
                                    {
                                        // Only the matching slot is blanked; key_image_index
                                        // itself is not changed.
                                        EditorUtils.apply(imageCacheManager.prefs.edit().putString("image_name_" + i1, ""));
                                        break;
                                    }
                                    if( i1 == i) {
                                        break;
                                    }
                                }
                            }
                        }
                        tokenException.result = false;
                        tokenException.errorCode = 10018;
                        tokenException.errorMsg = "dialog show is canceled by client";
                        observableEmitter.onError(tokenException);

                    } else {

                        // Success path: exactly one model is emitted, then completion.
                        observableEmitter.onNext(showDialogModel);
                        observableEmitter.onComplete();
                    }
                }
            }
        }
    }

    public DialogInfoEmitter(ClipboardTokenManager clipboardTokenManager, Pair pair)
    {
        presenter = clipboardTokenManager;
        this.pair = pair;
    }
}
