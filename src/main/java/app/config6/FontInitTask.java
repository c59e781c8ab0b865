/*
 * Serves as the map step of EmojiInitializer's retry timer and ignores the Long tick. On the first
 * call, it builds a font-request EmojiCompat config naming a font provider authority, this app's
 * package and the app's first signing certificate. The config is stored on the initializer, so
 * later calls reuse it. It uses InitRetryPolicy, replaces only emoji the system cannot render, and
 * registers the initializer's callback. Every call then runs EmojiCompat.init, marks emoji text
 * enabled and returns true.
 */
package app.config6;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

import androidx.core.provider.FontRequest;
import androidx.emoji.text.EmojiCompat;
import androidx.emoji.text.FontRequestEmojiCompatConfig;

import build.BuildFlags;
import com.kwai.sdk.privacy.interceptors.PackageInfoInterceptor;
import io.reactivex.functions.Function;
import appenv.AppEnv;

import java.util.ArrayList;

public final class FontInitTask implements Function {
    
    @Override
    public final Object apply(Object t) {
        Long it = (Long) t;
        EmojiInitializer initializer = this.initializer;
    
        if (initializer.config == null) {
            // The authority depends on BuildFlags.isPerfBuild.
            String providerAuthority = BuildFlags.isPerfBuild ? "com.velbeno.gifshow.perf.authorization.fontsProvider" : "com.velbeno.gifshow.authorization.fontsProvider";
        
            String providerPackage = AppEnv.APP.getPackageName();
            ArrayList certs = new ArrayList();
            ArrayList signatures = new ArrayList();
            try {
                Signature[] packageSignatures = PackageInfoInterceptor.getPackageInfo(
                        AppEnv.APP.getPackageManager(),
                        AppEnv.APP.getPackageName(),
                        PackageManager.GET_SIGNATURES
                ).signatures;
                // A package info that lists no signatures leaves the list empty too.
                if (packageSignatures != null) {
                    // Only the first signature is used. The list holding its bytes becomes the one
                    // certificate set passed to FontRequest.
                    signatures.add(packageSignatures[0].toByteArray());
                }
            } catch (PackageManager.NameNotFoundException e) {
                // A failed lookup still passes one certificate set, empty.
                e.printStackTrace();
            }
        
            certs.add(signatures);
            FontRequest request = new FontRequest(providerAuthority, providerPackage, "NotoColorEmojiCompat.ttf", certs);
        
            initializer.config = new FontRequestEmojiCompatConfig(AppEnv.APP, request)
                    .setRetryPolicy(new InitRetryPolicy(initializer))
                    .setReplaceAll(false)
                    .registerInitCallback(initializer.initCallback);
        }
    
        EmojiCompat.init(initializer.config);
    
        // Set right after init starts, before the callback reports success; onFailed clears it
        // again.
        EmojiTextUtils.setEnabled(true);
        return true;
    }

    public FontInitTask(EmojiInitializer initializer) {
        this.initializer = initializer;
    }

    public final EmojiInitializer initializer;
    
}
