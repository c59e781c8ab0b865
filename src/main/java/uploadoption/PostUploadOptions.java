package uploadoption;

import android.os.Bundle;

/**
 * Upload options that travel with a post flow launch in its bundle: whether the upload shows a mock
 * feed (and how) and from which page the upload was started.
 */
public class PostUploadOptions {
    private final Option mUploadMockFeedOption = new Option("upload_mock_feed_option");
    private final Option mUploadPage = new Option("upload_page");

    public Option getUploadMockFeedOption() {
        return mUploadMockFeedOption;
    }

    public Option getUploadPage() {
        return mUploadPage;
    }

    /** Writes the options that were set into bundle. */
    public void write(Bundle bundle) {
        mUploadMockFeedOption.write(bundle);
        mUploadPage.write(bundle);
    }

    /** Reads the options of bundle; a missing key stays unset. */
    public static PostUploadOptions read(Bundle bundle) {
        PostUploadOptions options = new PostUploadOptions();
        options.mUploadMockFeedOption.read(bundle);
        options.mUploadPage.read(bundle);
        return options;
    }

    /** One int option under its bundle key; unset until set or read. */
    public static final class Option {
        private final String mKey;
        private Integer mValue;

        Option(String key) {
            mKey = key;
        }

        public void set(int value) {
            mValue = value;
        }

        public Integer get() {
            return mValue;
        }

        void write(Bundle bundle) {
            if (mValue != null) {
                bundle.putInt(mKey, mValue);
            }
        }

        void read(Bundle bundle) {
            if (bundle != null && bundle.containsKey(mKey)) {
                mValue = bundle.getInt(mKey);
            }
        }
    }
}
