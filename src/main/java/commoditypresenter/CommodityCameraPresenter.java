package commoditypresenter;

/** The page is visible while the host's camera is in front: each host visibility change goes to the page's visibility subject. */
public class CommodityCameraPresenter extends CommodityPresenterBase {
    @Override
    protected void onBindPage() {
        if (host == null) {
            return;
        }
        addDisposable(host.getVisibilitySubject().subscribe(fragment.visibilitySubject::onNext));
    }
}
