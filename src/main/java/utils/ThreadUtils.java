package utils;

import java.util.concurrent.Callable;

public final class ThreadUtils {
    /**
     * Returns what the getter returns, or the fallback when it throws anything, errors included.
     */
    public static <T> T callOrDefault(Callable<T> getter, T fallback) {
        try {
            return getter.call();
        } catch (Throwable e) {
            return fallback;
        }
    }
}
