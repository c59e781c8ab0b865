package stage;

/** The stages of an H5 dialog as the web page sends them; errorCode 0 is success. */
public class H5DialogStage {
    public String dialogId;
    public Integer errorCode;
    public Long dialogCreateTs;
    public Long dialogShowTs;
    public Long dialogFmpTs;
    public Long userInteractionTs;
}
