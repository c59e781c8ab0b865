package com.velbeno.gifshow.init.module;

import com.kwai.framework.init.InitModule;
import java.util.Locale;

/** Reads the language the app shows its texts in. */
public class MultiLanguageInitModule extends InitModule {
    public static volatile String language;

    @Override
    public void execute() {
        language = Locale.getDefault().toLanguageTag();
    }
}
