package app.album.config;

import java.util.List;

import reactive.EventStream;

public interface AlbumTextProcessor {
    EventStream<List<String>> processTexts(List<String> list);
}
