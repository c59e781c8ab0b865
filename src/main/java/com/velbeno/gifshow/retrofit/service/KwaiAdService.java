package com.velbeno.gifshow.retrofit.service;

/** Retrofit API interface of its route; the app calls none of its endpoints yet. */
public interface KwaiAdService {
}
