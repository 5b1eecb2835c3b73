/*
 * Builds storage paths under a BigBay folder on external storage for the root, crash, audio and
 * video directories, each ending in a slash so file names can be appended directly.
 */
package com.lanvotra.ykt_student.constants;

import android.os.Environment;

public class FileConfig {


    /**
     * Computed once when the class loads.
     */
    public final static String APP_ROOT_FILE = Environment
            .getExternalStorageDirectory().getAbsolutePath()+"/BigBay/";

    public final static String APP_CRASH_FILE = Environment
            .getExternalStorageDirectory().getAbsolutePath()+"/BigBay/crash/";
    /**
     * Only a relative suffix with no storage root; callers must put a base directory in front of
     * it.
     */
    public final static String APP_CRASH_FILE_ANDROID_11 ="/crash/";

    //录音存放的目录
    public final static String APP_AUDIO_FILE = Environment
            .getExternalStorageDirectory().getAbsolutePath()+"/BigBay/recorder_audios/";
    public final static String APP_AUDIO_FILE_ANDROID_11 ="/recorder_audios/";

    //视频存放的目录
    public final static String APP_VIDEO_FILE = Environment
            .getExternalStorageDirectory().getAbsolutePath()+"/BigBay/video/";

}
