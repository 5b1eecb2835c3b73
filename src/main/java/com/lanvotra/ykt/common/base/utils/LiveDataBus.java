package com.lanvotra.ykt.common.base.utils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;

/**
 * App-wide event bus: one MutableLiveData per key. The last value posted is kept, so an observer
 * that subscribes later still receives it (sticky), but only while the key has observers: once the
 * last one is removed (its screen destroyed) the key is dropped, so a screen opened afresh does not
 * receive the events of an earlier one (a "save_draft" would close it at once).
 */
public class LiveDataBus {

    private static final LiveDataBus instance = new LiveDataBus();

    private final Map<String, MutableLiveData<Object>> bus = new HashMap<>();

    private LiveDataBus() {
    }

    public static LiveDataBus getInstance() {
        return instance;
    }

    /**
     * type only fixes the value type for the caller; a key must always be used with the same type.
     */
    public synchronized <T> MutableLiveData<T> with(String key, Class<T> type) {
        if (!bus.containsKey(key)) {
            bus.put(key, new BusLiveData(key));
        }
        return (MutableLiveData<T>) bus.get(key);
    }

    private class BusLiveData extends MutableLiveData<Object> {
        private final String key;

        BusLiveData(String key) {
            this.key = key;
        }

        @Override
        public void removeObserver(@NonNull Observer<? super Object> observer) {
            super.removeObserver(observer);
            synchronized (LiveDataBus.this) {
                if (!hasObservers() && bus.get(key) == this) {
                    bus.remove(key);
                }
            }
        }
    }
}
