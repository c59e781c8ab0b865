/*
 * Turns a list of strings into a processed list and delivers it through an RxJava Observable.
 */
package app.album.config;

import java.util.List;

import io.reactivex.Observable;

public interface AlbumTextProcessor {
    Observable<List<String>> processTexts(List<String> list);
}
