package share.model;

import java.io.Serializable;

public class ShareInfo implements Serializable {

    /**
     * Changing this value makes previously serialized instances fail to deserialize.
     */
    public static final long serialVersionUID = -6093937572200215248L;

    /**
     * The annotation value is the key this field is bound to, so renaming the field alone keeps
     * that key.
     */
    @xe.c_2("platform")
    public String mPlatform;

    @xe.c_2("callback")
    public String mCallback;

    /**
     * A primitive, so it reads false when the key is absent.
     */
    @xe.c_2("recordOpenId")
    public boolean mRecordOpenId;
}
