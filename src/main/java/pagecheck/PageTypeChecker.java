package pagecheck;

/** Key under which a patch may decide the quick-shoot tile's page check. */
public final class PageTypeChecker {

    private PageTypeChecker() {
    }
}
