package app.download;

import app.publish.args.PublishArgs;

/**
 * Base of the parameters that start a publish flow: each instance carries its own PublishArgs.
 * Builder.self() lets the setters of a subclass builder chain on the subclass.
 */
public abstract class DownloadDispatcher2 {

    private final PublishArgs args = new PublishArgs();

    protected DownloadDispatcher2(Builder builder) {
    }

    public PublishArgs getArgs() {
        return args;
    }

    public abstract static class Builder {
        public abstract Builder self();
    }
}
