/*
 * Stand-in for XXPermissions (com.hjq.permissions, not served by Maven Central): only the global
 * scoped-storage switch the app sets at start.
 */
package com.hjq.permissions;

public final class XXPermissions {

    private static boolean sScopedStorage;

    private XXPermissions() {
    }

    /** Whether the app declares that it works with scoped storage (Android 10+). */
    public static void setScopedStorage(boolean scopedStorage) {
        sScopedStorage = scopedStorage;
    }
}
