package app.wxshare;

public class WxResponse {
    public boolean success;
    public boolean cancelled;
    public int errCode;
    public String errMsg;
    public Object origin; // the BaseResp this response was built from
}
