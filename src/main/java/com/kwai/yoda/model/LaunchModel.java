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

    private String physicalBackBehavior;

    public String getUrl() {
        return url;
    }

    public String getPhysicalBackBehavior() {
        return physicalBackBehavior;
    }

    /** The page's own setting; source tells who set it (70 = the page through the bridge). */
    public void setPhysicalBackBehavior(String behavior, int source) {
        this.physicalBackBehavior = behavior;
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
