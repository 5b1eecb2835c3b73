package com.tencent.tyic.util;

import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

public class Utils {
    private static final AtomicLong SEQUENCE = new AtomicLong(new Random().nextInt(Integer.MAX_VALUE));

    /**
     * "[a, b]" from each element's toString; "null" for no list.
     */
    public static String listToString(List list) {
        return String.valueOf(list);
    }

    public static String setToString(Set set) {
        return String.valueOf(set);
    }

    /**
     * Next number of a process-wide sequence that starts at a random value, so numbers from
     * different runs rarely repeat.
     */
    public static long generateSequence() {
        return SEQUENCE.incrementAndGet();
    }
}
