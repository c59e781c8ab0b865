package com.velbeno.image.callercontext;

/**
 * Tells the image pipeline who asks for an image, for its logs.
 */
public class CallerContext {
    public final String caller;

    public CallerContext(String caller) {
        this.caller = caller;
    }

    @Override
    public String toString() {
        return caller;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /** Builds a caller context named "biz/source" from the business and the image source. */
    public static class Builder {
        private String biz;
        private ImageSource source;

        public Builder setBiz(String biz) {
            this.biz = biz;
            return this;
        }

        public Builder setSource(ImageSource source) {
            this.source = source;
            return this;
        }

        public CallerContext build() {
            return new CallerContext(source == null ? biz : biz + "/" + source.name());
        }
    }
}
