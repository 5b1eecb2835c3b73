package com.lanvotra.davidplayer;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.widget.VideoView;

import com.lanvotra.davidplayer.myview.MyExoPlayerView;

/**
 * The process's one player, on the framework's VideoView, bound to one MyExoPlayerView at a time.
 * The listener is kept across releasePlayer, so a screen sets it once and may bind again.
 */
public class PlayerManager {

    private static PlayerManager instance;

    private ExoPlayerListener listener;
    private VideoView videoView;

    private PlayerManager() {
    }

    public static synchronized PlayerManager getInstance() {
        if (instance == null) {
            instance = new PlayerManager();
        }
        return instance;
    }

    public void setPlayerListener(ExoPlayerListener listener) {
        this.listener = listener;
    }

    /**
     * Binds the player to view. processName names the app to the streaming server; the framework
     * player sends its own user agent, so it is not used.
     */
    public void initPlay(Context context, MyExoPlayerView view, String processName) {
        videoView = view.getVideoView();
        videoView.setOnPreparedListener(mp -> {
            if (listener != null) {
                listener.playing();
            }
        });
        videoView.setOnInfoListener((mp, what, extra) -> {
            if (listener != null && what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
                listener.loading();
            } else if (listener != null && what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
                listener.playing();
            }
            return false;
        });
        videoView.setOnCompletionListener(mp -> {
            if (listener != null) {
                listener.playCompleted();
            }
        });
        videoView.setOnErrorListener((mp, what, extra) -> {
            if (listener != null) {
                listener.onPlayerError("播放失败(" + what + ")");
            }
            return true;
        });
    }

    /**
     * Plays url in the bound view once it is prepared; initPlay must have run.
     */
    public void playVidoe(String url) {
        videoView.setVideoURI(Uri.parse(url));
        videoView.start();
    }

    public void pause() {
        if (videoView == null) {
            return;
        }
        videoView.pause();
        if (listener != null) {
            listener.onStop();
        }
    }

    /**
     * Resumes after pause. Does nothing when no player is bound.
     */
    public void restart() {
        if (videoView == null) {
            return;
        }
        videoView.start();
        if (listener != null && videoView.isPlaying()) {
            listener.playing();
        }
    }

    public void releasePlayer() {
        if (videoView != null) {
            videoView.stopPlayback();
            videoView = null;
        }
    }
}
