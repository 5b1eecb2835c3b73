// Stand-in for me.jessyan.autosize.external.ExternalAdaptManager (AndroidAutoSize is not on Maven
// Central). It records the adaptation rule given for each outside activity; nothing rescales.
package me.jessyan.autosize.external;

import java.util.HashMap;
import java.util.Map;

public class ExternalAdaptManager {
    private final Map<String, ExternalAdaptInfo> adaptInfos = new HashMap<>();

    public ExternalAdaptManager addExternalAdaptInfoOfActivity(Class<?> activityClass, ExternalAdaptInfo info) {
        adaptInfos.put(activityClass.getName(), info);
        return this;
    }
}
