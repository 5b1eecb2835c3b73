// Stand-in for me.jessyan.autosize.external.ExternalAdaptInfo (AndroidAutoSize is not on Maven
// Central): the adaptation rule for one outside activity, only recorded.
package me.jessyan.autosize.external;

public class ExternalAdaptInfo {
    private final boolean isBaseOnWidth;
    private final float sizeInDp;

    /**
     * @param isBaseOnWidth true to scale by screen width, false by height
     * @param sizeInDp      design size in dp along that side
     */
    public ExternalAdaptInfo(boolean isBaseOnWidth, float sizeInDp) {
        this.isBaseOnWidth = isBaseOnWidth;
        this.sizeInDp = sizeInDp;
    }
}
