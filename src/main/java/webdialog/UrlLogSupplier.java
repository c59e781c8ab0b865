package webdialog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Lazy log message naming the address the fans-group web dialog opens.
 */
public final class UrlLogSupplier extends Lambda<String> implements Function0<String> {
    public final String url;

    public UrlLogSupplier(String url) {
        super(0);
        this.url = url;
    }

    @Override
    public final String invoke() {
        return "show fans group web dialog, url: " + url;
    }
}
