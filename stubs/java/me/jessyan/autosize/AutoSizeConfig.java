// Stand-in for me.jessyan.autosize.AutoSizeConfig (AndroidAutoSize is not on Maven Central).
// A working replacement in a small way: it keeps the settings the app registers; screen-size
// adaptation itself is a no-op here, as the app runs on the JVM under Robolectric.
package me.jessyan.autosize;

import me.jessyan.autosize.external.ExternalAdaptManager;

public final class AutoSizeConfig {
    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();
    private final ExternalAdaptManager externalAdaptManager = new ExternalAdaptManager();

    private AutoSizeConfig() {
    }

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    public ExternalAdaptManager getExternalAdaptManager() {
        return externalAdaptManager;
    }
}
