/*
 * Abstract settings contract backed by one process-wide AndroidConfiguration, created when this
 * class initializes and reached through get().
 */
package com.lanvotra.ykt.common.base.config;

public abstract class Configuration {
    private static final Configuration configuration = new AndroidConfiguration();

    public static Configuration get() {
        return configuration;
    }

    public abstract long getSettingInvisibleTimeStamp();
    public abstract void setSettingInvisibleTimeStamp(long timeStamp);

    public abstract String getBusinessServer();

    public abstract void setBusinessServer(String server);


}
