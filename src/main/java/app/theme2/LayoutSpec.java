/*
 * Pairs a cached flag with a LayoutSpecInfo, an immutable snapshot copied field by field from a
 * mutable LayoutSpecBuilder, so later changes to the builder do not reach an info already made.
 */
package app.theme2;

public final class LayoutSpec {
    public final boolean cached;
    public final LayoutSpecInfo info;

    public LayoutSpec(boolean cached, LayoutSpecInfo info) {
        this.cached = cached;
        this.info = info;
    }

    public static class LayoutSpecInfo {
        public final String name;
        public final String path;
        public final int width;
        public final int height;
        public final int maxLines;
        public final int maxItems;

        public LayoutSpecInfo(LayoutSpecBuilder builder) {
            this.name = builder.name;
            this.path = builder.path;
            this.width = builder.width;
            this.height = builder.height;
            this.maxLines = builder.maxLines;
            this.maxItems = builder.maxItems;
        }
    }

    public static class LayoutSpecBuilder {
        public String name;
        public String path;
        /**
         * Unassigned width and height reach the info as Integer.MIN_VALUE, and unassigned maxLines
         * and maxItems as -1.
         */
        public int width = Integer.MIN_VALUE;
        public int height = Integer.MIN_VALUE;
        public int maxLines = -1;
        public int maxItems = -1;
    }
}
