/*
 * Describes a share destination by platform key, label, activity name and request code, and
 * supplies static helpers that build Android ACTION_SEND intents to share an image URI or a text.
 * Each share helper checks its arguments, then targets an explicit component when both package and
 * activity names are non-empty, or wraps the intent in a chooser otherwise. It returns a cold
 * Observable; on subscription the activity starts the intent under the target's request code and
 * emits the model when a result comes back. The two name helpers map platform keys to the package
 * and activity strings those share helpers accept.
 */
package app.share.ops;

import android.content.Intent;
import android.net.Uri;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.share.OperationModel;

import activityresult.ActivityResultListener;
import io.reactivex.functions.Function;
import io.reactivex.ObservableOnSubscribe;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

public interface ShareTarget {

    /**
     * Each helper takes the ShareTarget as an explicit first argument instead of being called on
     * an instance.
     */
    public static final class ShareIntentHelper {

        /**
         * shareTarget is not null-checked here and is first used on subscription, when its request
         * code is read.
         */
        public static Observable<OperationModel> shareImageViaIntent(ShareTarget shareTarget, String packageName, String activityName, GifshowActivity activity, OperationModel model, Uri uri) {
            // PatchProxy is consulted only when isSupport2 is true. A marker result, or no support
            // at all, lets the built-in body run.
            if (PatchProxy.isSupport2(ShareIntentHelper.class, "1")) {
                Object apply = PatchProxy.apply(new Object[]{shareTarget, packageName, activityName, activity, model, uri}, null, ShareIntentHelper.class, "1");
                if (apply != PatchProxyResult.class) {
                    return (Observable) apply;
                }
            }
            // These checks throw at call time rather than on subscription, so a null name,
            // activity, model or URI never produces an Observable.
            Intrinsics.checkNotNullParameter(packageName, "packageName");
            Intrinsics.checkNotNullParameter(activityName, "activityName");
            Intrinsics.checkNotNullParameter(activity, "activity");
            Intrinsics.checkNotNullParameter(model, "model");
            Intrinsics.checkNotNullParameter(uri, "uri");
            Intent intent = new Intent();
            intent.setAction("android.intent.action.SEND");
            intent.setFlags(1);
            intent.setType("image/*");
            intent.putExtra("android.intent.extra.STREAM", uri);
            Intent shareIntent;
            // Target the app directly when both names are known, otherwise let the user choose
            if (packageName.length() > 0 && activityName.length() > 0) {
                shareIntent = intent.setClassName(packageName, activityName);
            } else {
                // The OR keeps flag 1 set above and adds 0x10000000, so the chooser path carries
                // both bits, 0x10000001.
                intent.setFlags(intent.getFlags() | 0x10000000);
                // createChooser is given a null title.
                shareIntent = Intent.createChooser(intent, null);
            }
            // Observable.create defers starting the activity until subscription, and every new
            // subscription starts it again.
            Observable<OperationModel> observable = Observable.create(new ObservableOnSubscribe<OperationModel>() {
                @Override
                public final void subscribe(ObservableEmitter<OperationModel> emitter) {
                    if (PatchProxy.applyVoidOneRefs(emitter, this, getClass(), "1")) {
                        return;
                    }
                    Intrinsics.checkNotNullParameter(emitter, "emitter");
                    try {
                        // The request code comes from the target. The listener ignores the request
                        // and result codes, so any result, including a cancelled one, emits the
                        // model.
                        activity.startActivityForCallback(shareIntent, shareTarget.getRequestCode(), new ActivityResultListener() {
                            @Override
                            public final void onActivityResult(int requestCode, int resultCode, Intent data) {
                                if (PatchProxy.isSupport(getClass())
                                        && PatchProxy.applyVoidThreeRefs(requestCode, resultCode, data, this, getClass(), "1")) {
                                    return;
                                }
                                // Only onNext is called with no onComplete, so after a successful
                                // start the stream stays open after its first item.
                                emitter.onNext(model);
                            }
                        });
                    } catch (Exception e) {
                        // A failure while starting the activity becomes onError, which the
                        // onErrorReturn below turns back into the model.
                        emitter.onError(e);
                    }
                }
            }).onErrorReturn(new Function<Throwable, OperationModel>() {
                @Override
                public OperationModel apply(Throwable e) {
                    Object apply = PatchProxy.applyOneRefs(e, this, getClass(), "1");
                    if (apply != PatchProxyResult.class) {
                        return (OperationModel) apply;
                    }
                    Intrinsics.checkNotNullParameter(e, "it");
                    return model;
                }
            });
            Intrinsics.checkNotNullExpressionValue(observable, "Observable.create<Operat…}.onErrorReturn { model }");
            // onMethodExit is reached only on the built-in path, after the Observable is built and
            // before anything has subscribed to it.
            PatchProxy.onMethodExit(ShareIntentHelper.class, "1");
            return observable;
        }

        /**
         * Mirrors shareImageViaIntent but sends text/plain in the text extra. On the
         * explicit-component path it sets no flags at all.
         */
        public static Observable<OperationModel> shareTextViaIntent(ShareTarget shareTarget, String packageName, String activityName, GifshowActivity activity, OperationModel model, String text) {
            if (PatchProxy.isSupport2(ShareIntentHelper.class, "2")) {
                Object apply = PatchProxy.apply(new Object[]{shareTarget, packageName, activityName, activity, model, text}, null, ShareIntentHelper.class, "2");
                if (apply != PatchProxyResult.class) {
                    return (Observable) apply;
                }
            }
            Intrinsics.checkNotNullParameter(packageName, "packageName");
            Intrinsics.checkNotNullParameter(activityName, "activityName");
            Intrinsics.checkNotNullParameter(activity, "activity");
            Intrinsics.checkNotNullParameter(model, "model");
            Intrinsics.checkNotNullParameter(text, "text");
            Intent intent = new Intent();
            intent.setAction("android.intent.action.SEND");
            intent.setType("text/plain");
            intent.putExtra("android.intent.extra.TEXT", text);
            Intent shareIntent;
            if (packageName.length() > 0 && activityName.length() > 0) {
                shareIntent = intent.setClassName(packageName, activityName);
            } else {
                // setFlags replaces rather than ORs, so the chooser intent carries only 268435456,
                // which is 0x10000000, the same bit the image path adds.
                intent.setFlags(268435456);
                shareIntent = Intent.createChooser(intent, null);
            }
            Observable<OperationModel> observable = Observable.create(new ObservableOnSubscribe<OperationModel>() {
                @Override
                public final void subscribe(ObservableEmitter<OperationModel> emitter) {
                    if (PatchProxy.applyVoidOneRefs(emitter, this, getClass(), "1")) {
                        return;
                    }
                    Intrinsics.checkNotNullParameter(emitter, "emitter");
                    try {
                        // As in the image helper, any activity result emits the model, and start
                        // failures are routed to onError.
                        activity.startActivityForCallback(shareIntent, shareTarget.getRequestCode(), new ActivityResultListener() {
                            @Override
                            public final void onActivityResult(int requestCode, int resultCode, Intent data) {
                                if (PatchProxy.isSupport(getClass())
                                        && PatchProxy.applyVoidThreeRefs(requestCode, resultCode, data, this, getClass(), "1")) {
                                    return;
                                }
                                emitter.onNext(model);
                            }
                        });
                    } catch (Exception e) {
                        emitter.onError(e);
                    }
                }
            }).onErrorReturn(new Function<Throwable, OperationModel>() {
                @Override
                public OperationModel apply(Throwable e) {
                    Object apply = PatchProxy.applyOneRefs(e, this, getClass(), "1");
                    if (apply != PatchProxyResult.class) {
                        return (OperationModel) apply;
                    }
                    Intrinsics.checkNotNullParameter(e, "it");
                    // An error here also ends in the unchanged model, so callers cannot tell a
                    // failed share from a finished one by the item alone.
                    return model;
                }
            });
            Intrinsics.checkNotNullExpressionValue(observable, "Observable.create<Operat…}.onErrorReturn { model }");
            PatchProxy.onMethodExit(ShareIntentHelper.class, "2");
            return observable;
        }

        /**
         * Maps a platform key to the activity class to target. An unknown key gives an empty
         * string, which sends the share helpers to the chooser.
         */
        public static String getActivityClassName(ShareTarget shareTarget) {
            Object applyOneRefs = PatchProxy.applyOneRefs(shareTarget, null, ShareIntentHelper.class, "4");
            if (applyOneRefs != PatchProxyResult.class) {
                return (String) applyOneRefs;
            }
            // A switch on a String compares with equals, so a null platform throws
            // NullPointerException here.
            switch (shareTarget.getPlatform()) {
                case "wechat":
                    return "com.tencent.mm.ui.tools.ShareImgUI";
                case "qq2.0":
                    return "com.tencent.mobileqq.activity.JumpActivity";
                case "weibo":
                    return "com.sina.weibo.composerinde.ComposerDispatchActivity";
                case "wechat_moments":
                    return "com.tencent.mm.ui.tools.ShareToTimeLineUI";
                default:
                    break;
            }
            return "";
        }

        /**
         * Uses the same four keys as getActivityClassName, and an unknown key also gives an empty
         * string.
         */
        public static String getPackageName(ShareTarget shareTarget) {
            Object applyOneRefs = PatchProxy.applyOneRefs(shareTarget, null, ShareIntentHelper.class, "3");
            if (applyOneRefs != PatchProxyResult.class) {
                return (String) applyOneRefs;
            }
            // Both WeChat targets fall through to the WeChat package
            switch (shareTarget.getPlatform()) {
                case "wechat":
                    break;
                case "qq2.0":
                    return "com.tencent.mobileqq";
                case "weibo":
                    return "com.sina.weibo";
                case "wechat_moments":
                    break;
                default:
                    return "";
            }
            // Only the two keys whose cases break reach this return.
            return "com.tencent.mm";
        }
    }

    /**
     * The name and label accessors describe the target, and getPlatform supplies the key that both
     * name helpers switch on.
     */
    String getActivityName();

    String getLabel();

    String getPlatform();

    /**
     * Both share helpers pass this code to startActivityForCallback.
     */
    int getRequestCode();

    /**
     * These take the same arguments as the static helpers minus the target itself.
     */
    Observable<OperationModel> shareImage(String packageName, String activityName, GifshowActivity activity, OperationModel model, Uri uri);

    Observable<OperationModel> shareText(String packageName, String activityName, GifshowActivity activity, OperationModel model, String text);
}
