package albumstyle;

/** The album's style: the icon drawable of its select marks (0 keeps the default). */
public final class StyleConfig {
    public int iconRes;

    StyleConfig(Builder builder) {
        this.iconRes = builder.iconRes;
    }

    public StyleConfig setIconRes(int iconRes) {
        this.iconRes = iconRes;
        return this;
    }

    public static final class Builder {
        int iconRes;

        public StyleConfig build() {
            return new StyleConfig(this);
        }
    }
}
