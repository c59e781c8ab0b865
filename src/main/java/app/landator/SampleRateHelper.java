package app.landator;

import android.net.Uri;

import java.util.Map;
import java.util.Random;

import samplerate.SampleRateConfig;

/**
 * Finds the sample-rate rule of a page in the web-view report switch (host, then path; "*" stands
 * for any) and rolls the sampling dice.
 */
public final class SampleRateHelper {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private final Random random = new Random();

        /** The rule of the URL's host and path, else of its host with "*", else of "*"; null if none. */
        public SampleRateConfig getSampleRateConfig(Uri uri) {
            Map<String, ? extends Map<String, SampleRateConfig>> rules = SessionHub.INSTANCE.getMessageManager().switchWebViewReport;
            if (rules == null || uri == null) {
                return null;
            }
            Map<String, SampleRateConfig> hostRules = uri.getHost() != null ? rules.get(uri.getHost()) : null;
            if (hostRules == null) {
                hostRules = rules.get("*");
            }
            if (hostRules == null) {
                return null;
            }
            String path = uri.getPath();
            SampleRateConfig config = path != null ? hostRules.get(path) : null;
            return config != null ? config : hostRules.get("*");
        }

        /** Hit with the given probability (0..1); no rate is never hit. */
        public boolean isHitRate(Float rate) {
            return rate != null && random.nextFloat() < rate.floatValue();
        }
    }
}
