/*
 * Collects the resource download stats of one post session. A builder adds entries to the stat's
 * list and returns that same stat from build.
 */
package com.kuaishou.protobuf.photo.funnel;

import java.util.ArrayList;
import java.util.List;

/** The funnel stat of one post session: the resource downloads made for it. */
public final class PostFunnelStat {
    public final List<ResourceDownloadStat> resourceDownloadStat = new ArrayList<>();

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private final PostFunnelStat stat = new PostFunnelStat();

        /**
         * Returns the stat's own list, so changes made to it show in the built stat.
         */
        public List<ResourceDownloadStat> getResourceDownloadStatList() {
            return stat.resourceDownloadStat;
        }

        public Builder addResourceDownloadStat(ResourceDownloadStat value) {
            stat.resourceDownloadStat.add(value);
            return this;
        }

        /**
         * Hands back the instance being built, so adds made after build still reach it.
         */
        public PostFunnelStat build() {
            return stat;
        }
    }
}
