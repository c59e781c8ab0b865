package banner;

/** The surface (search or feed) that hosts an ad banner. */
public interface BannerHost {
}
