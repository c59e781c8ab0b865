package com.velbeno.gifshow.feed.converter;

import app.feedmodel.PhotoList;

import com.google.gson.Gson;

import retrofit2.Converter;

/**
 * Sends a photo list as the JSON array of its photo infos (photoId and serverExpTag).
 */
public final class PhotoListConverter implements Converter<PhotoList, String> {
    private static final Gson GSON = new Gson();

    @Override
    public String convert(PhotoList value) {
        return GSON.toJson(value.mList);
    }
}
