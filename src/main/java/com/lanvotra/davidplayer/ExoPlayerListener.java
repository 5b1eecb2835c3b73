package com.lanvotra.davidplayer;

/**
 * States the player reports to its screen. The replay screen counts watched seconds from
 * playing() until any of the others.
 */
public interface ExoPlayerListener {

    /**
     * The player waits for data.
     */
    void loading();

    void playing();

    void playCompleted();

    void onPlayerError(String message);

    /**
     * Playback was paused by the screen.
     */
    void onStop();
}
