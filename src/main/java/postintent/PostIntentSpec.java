package postintent;

import albumconfig.AlbumLaunchParams;

/** What a post flow intent is built from: the album launch params. */
public final class PostIntentSpec {
    public final AlbumLaunchParams albumParams;

    PostIntentSpec(Builder builder) {
        this.albumParams = builder.albumParams;
    }

    public static final class Builder {
        AlbumLaunchParams albumParams;

        public Builder setAlbumParams(AlbumLaunchParams albumParams) {
            this.albumParams = albumParams;
            return this;
        }

        public PostIntentSpec build() {
            return new PostIntentSpec(this);
        }
    }
}
