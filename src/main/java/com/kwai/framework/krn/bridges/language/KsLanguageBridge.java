/*
 * Gives JS a single constant, language, from the JVM default locale rather than the KRN host's
 * params.
 */
package com.kwai.framework.krn.bridges.language;

import com.facebook.react.bridge.ReactApplicationContext;
import com.kuaishou.krn.base.KrnBridge;

import java.util.Collections;
import java.util.Locale;
import java.util.Map;

/**
 * The KRN language module: the language the app runs in.
 */
public class KsLanguageBridge extends KrnBridge {

    public KsLanguageBridge(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "KsLanguage";
    }

    @Override
    public Map<String, Object> getConstants() {
        // toLanguageTag uses hyphens: a US English default locale yields "en-US", not "en_US".
        return Collections.singletonMap("language", Locale.getDefault().toLanguageTag());
    }
}
