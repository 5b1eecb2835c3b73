// Stand-in for com.tencent.tiw.cache.TIWCacheManager (the web-page cache SDK is not on Maven
// Central). Caching is only a speed-up for the classroom page, so it is not done here: the
// settings are kept and every page resource comes from the network.
package com.tencent.tiw.cache;

import android.content.Context;

public class TIWCacheManager {
    private static TIWCacheManager instance;
    private TIWCacheConfig config;
    private boolean cacheEnabled;

    public static synchronized TIWCacheManager getInstance(Context context) {
        if (instance == null) {
            instance = new TIWCacheManager();
        }
        return instance;
    }

    public void setConfig(TIWCacheConfig config) {
        this.config = config;
    }

    public void enableCache(boolean enable) {
        this.cacheEnabled = enable;
    }
}
