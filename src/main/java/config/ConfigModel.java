package config;

import java.util.List;

/** One business's location rules: its biz code and the urls on its white and black lists. */
public class ConfigModel {
    public String mBizCode;
    public List<String> mLatlonWhiteList;
    public List<String> mLatlonBlackList;
    public List<String> mLLWhiteList;
    public List<String> mLLBlackList;
}
