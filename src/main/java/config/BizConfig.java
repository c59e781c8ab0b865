package config;

import java.util.List;
import java.util.Map;

/** Which businesses may read a request's location parameters: global switches, per-biz answers and the models to scan. */
public class BizConfig {
    /** When set, lat/lon stay on every request. */
    public boolean mAllowLatLonSwitch;
    /** When set, ll/lkvr stay on every request. */
    public boolean mAllowLLSwitch;
    /** Biz code to whether that business may read the location. */
    public Map<String, Boolean> mBizTypeModelMap;
    public List<ConfigModel> mConfigModelList;
}
