// Stand-in for me.jessyan.autosize.internal.CustomAdapt (AndroidAutoSize is not on Maven Central):
// the interface a screen implements to give its own design size. Nothing reads it on the JVM.
package me.jessyan.autosize.internal;

public interface CustomAdapt {
    /** true to scale by screen width, false by height */
    boolean isBaseOnWidth();

    /** design size in dp along that side */
    float getSizeInDp();
}
