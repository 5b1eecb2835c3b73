/*
 * Fans X5 core install events out to many listeners. Because it is itself a TbsInstallListener, it
 * can be handed to anything that takes a single listener. Each callback loops over the observer
 * list and passes on the same arguments unchanged.
 */
package com.tencent.tyic.tbs.listener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Hands each X5 core event to every observer added, in the order they were added, on the caller's
 * thread.
 */
public class TBSEventObservable implements TbsInstallListener {
    /**
     * Each loop walks a snapshot of this copy-on-write list, so an observer may add or remove
     * observers during a callback without a ConcurrentModificationException. The change applies
     * from the next event. A listener added twice is kept twice and called twice.
     */
    private final List<TbsInstallListener> observers = new CopyOnWriteArrayList<>();

    public void addObserver(TbsInstallListener listener) {
        observers.add(listener);
    }

    public void removeObserver(TbsInstallListener listener) {
        // Removes only the first entry equal to listener; a listener added twice stays registered
        // once.
        observers.remove(listener);
    }

    @Override
    public void onInstallFinish() {
        for (TbsInstallListener observer : observers) {
            observer.onInstallFinish();
        }
    }

    @Override
    public void onDownloadFinish() {
        for (TbsInstallListener observer : observers) {
            observer.onDownloadFinish();
        }
    }

    @Override
    public void onError(int code, String msg) {
        for (TbsInstallListener observer : observers) {
            observer.onError(code, msg);
        }
    }

    @Override
    public void onProgress(int current, int total) {
        for (TbsInstallListener observer : observers) {
            observer.onProgress(current, total);
        }
    }
}
