// Stand-in for com.tencent.tiw.cache.TIWCacheConfig (the web-page cache SDK is not on Maven
// Central): where the classroom page's offline resources would come from. Only kept.
package com.tencent.tiw.cache;

public class TIWCacheConfig {
    public int sdkAppId;
    public int schoolId;
    public String userId;
    public String resourceDir;
    public String configUrl;
    public String configPath;
    public String resourcePath;
}
