package app.testmode;

import app.krn.debug.KrnDebugPreferenceProvider;

/** Whether KRN runs against the test environment, as the KRN debug preference says. */
public final class TestModeHelper {
    private TestModeHelper() {
    }

    public static boolean isTestMode() {
        return KrnDebugPreferenceProvider.getPreference().isTestMode();
    }
}
