package com.velbeno.image.callercontext;

/**
 * Who asked for an image: the calling class and the business it loads for, carried as the
 * pipeline's caller context so load reports can name them.
 */
public class ImageCallerContext {

    private final String callerClassName;
    public String bizFt = "";
    public String bizType = "";
    public String bizExtra = "";
    public String scene = "";
    /** The code module that asked for the image. */
    public String bizModule = "";
    /** The share of loads reported for this caller (0 to 1); negative keeps the default. */
    public float sampleRatio = -1f;

    public ImageCallerContext(String callerClassName) {
        this.callerClassName = callerClassName == null ? "" : callerClassName;
    }

    public String getBizExtra() {
        return bizExtra;
    }

    public String getCallerClassName() {
        return callerClassName;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Builds a caller context: the business name is the caller, the image source the scene, the
     * sub-solution the business type and the bundle id the extra.
     */
    public static class Builder {
        private ImageSource imageSource;
        private String bizName;
        private SubSolution subSolution;
        private String bundleId;
        private String bizModule;
        private UpBizFt upBizFt;

        public Builder setBizModule(String bizModule) {
            this.bizModule = bizModule;
            return this;
        }

        public Builder setUpBizFt(UpBizFt upBizFt) {
            this.upBizFt = upBizFt;
            return this;
        }

        public Builder setImageSource(ImageSource imageSource) {
            this.imageSource = imageSource;
            return this;
        }

        public Builder setBizName(String bizName) {
            this.bizName = bizName;
            return this;
        }

        public Builder setSubSolution(SubSolution subSolution) {
            this.subSolution = subSolution;
            return this;
        }

        public Builder setBundleId(String bundleId) {
            this.bundleId = bundleId;
            return this;
        }

        public ImageCallerContext build() {
            ImageCallerContext context = new ImageCallerContext(bizName);
            context.scene = imageSource == null ? "" : imageSource.name();
            context.bizType = subSolution == null ? "" : subSolution.name();
            context.bizExtra = bundleId == null ? "" : bundleId;
            context.bizModule = bizModule == null ? "" : bizModule;
            if (upBizFt != null) {
                context.bizFt = upBizFt.name();
            }
            return context;
        }
    }
}
