package app.search.api;

import io.reactivex.ObservableSource;

import app.misc2.MagicDataSource;
import app.qrcode.QrCodeResponse;

import com.kwai.framework.model.user.User;

import io.reactivex.functions.Function;

public interface SearchRequester extends MagicDataSource {

    /**
     * Returns a function from a query string to a ObservableSource of result text; the callback receives the
     * items.
     */
    Function<String, ObservableSource<String>> requestSearch(SearchCallback callback, QrCodeResponse qrCodeResult, String title, User user, boolean searchType);
}
