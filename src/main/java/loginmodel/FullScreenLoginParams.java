package loginmodel;

/** Options of a full-screen login: the source that asks for it and whether it fills the screen. */
public class FullScreenLoginParams {
    public String mSource;
    public boolean mFullScreen;

    public static class Builder {
        private final FullScreenLoginParams params = new FullScreenLoginParams();

        public Builder setSource(String source) {
            params.mSource = source;
            return this;
        }

        public Builder setFullScreen(boolean fullScreen) {
            params.mFullScreen = fullScreen;
            return this;
        }

        public FullScreenLoginParams build() {
            return params;
        }
    }
}
