package sharedialog;

import bridgedata.ExtraInfo;

import java.util.Objects;

/** Server answer of the share start-up: the config for recognising share tokens. */
public class ShowConfig {
    public StartUpConfig mConfig;

    /** Token recognition config: the token pattern, the longest token read and how tokens are reported. */
    public static class StartUpConfig {
        public String mShareTokenRegex;
        public int mTokenMaxLength;
        public ExtraInfo mReportKT;
        /** When this config was last saved; not part of the config's value. */
        public long mSaveTimeStamp;

        /** Copies the config values of source into target; a null source leaves target as it is. */
        public static void copyData(StartUpConfig target, StartUpConfig source) {
            if (target == null || source == null) {
                return;
            }
            target.mShareTokenRegex = source.mShareTokenRegex;
            target.mTokenMaxLength = source.mTokenMaxLength;
            target.mReportKT = source.mReportKT;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof StartUpConfig)) {
                return false;
            }
            StartUpConfig config = (StartUpConfig) other;
            return mTokenMaxLength == config.mTokenMaxLength
                    && Objects.equals(mShareTokenRegex, config.mShareTokenRegex)
                    && reportEquals(mReportKT, config.mReportKT);
        }

        @Override
        public int hashCode() {
            return Objects.hash(mShareTokenRegex, mTokenMaxLength);
        }

        private static boolean reportEquals(ExtraInfo a, ExtraInfo b) {
            if (a == null || b == null) {
                return a == b;
            }
            return a.mVersion == b.mVersion && a.mMin == b.mMin && a.mMax == b.mMax && a.mKeyIndex == b.mKeyIndex;
        }
    }
}
