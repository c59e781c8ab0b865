package network.freetraffic;

/**
 * Not Serializable, unlike the sibling models, although CalveLioConfig holds it in a
 * Serializable field.
 */
public class FreeFlowLinkInfo {
    @xe.c_2("mainText")
    public String mMainText;

    /**
     * Serialized name uses snake_case, unlike the other keys.
     */
    @xe.c_2("freeflow_type")
    public String mFreeFlowType;

    @xe.c_2("link")
    public String mLinkUrl;

    @xe.c_2("linkText")
    public String mLinkText;
}
