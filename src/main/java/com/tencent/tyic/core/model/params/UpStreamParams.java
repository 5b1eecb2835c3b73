package com.tencent.tyic.core.model.params;

/**
 * Whether the local camera (video) and mic (audio) publish.
 */
public class UpStreamParams {
    private boolean video;
    private boolean audio;

    public boolean isVideo() {
        return video;
    }

    public boolean isAudio() {
        return audio;
    }

    @Override
    public String toString() {
        return "UpStreamParams{" + "video=" + video + ", audio=" + audio + '}';
    }
}
