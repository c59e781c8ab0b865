package attr;

/** Attributes every log event carries, serialized as JSON into the common package. */
public class GlobalAttr implements Cloneable {
    @com.google.gson.annotations.SerializedName("lifecycle_attr")
    public String lifecycleAttr;
    @com.google.gson.annotations.SerializedName("app_attr")
    public String appAttr;

    @Override
    public GlobalAttr clone() {
        try {
            return (GlobalAttr) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
