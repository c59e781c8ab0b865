package danmakumodel;

import java.io.Serializable;

/** Server config of the danmaku SDK's object and drawing-cache pools. */
public class CachePoolOptimizeConfig implements Serializable {
    public boolean enableObjectPool;
    public boolean enableDrawingCachePool;
}
