package banner;

/** Presents one ad banner. */
public class BannerPresenter {
}
