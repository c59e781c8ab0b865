package com.kwai.yoda.model;

import java.io.Serializable;

/**
 * What a Yoda web page is started with: the URL to load.
 */
public class LaunchModel implements Serializable {
    private static final long serialVersionUID = 1L;

    private final String url;

    protected LaunchModel(Builder builder) {
        this.url = builder.url;
    }

    public String getUrl() {
        return url;
    }

    public static class Builder {
        private final String url;

        public Builder(String url) {
            this.url = url;
        }

        public LaunchModel build() {
            return new LaunchModel(this);
        }
    }

    @Override
    public String toString() {
        return "LaunchModel(url=" + url + ")";
    }
}
