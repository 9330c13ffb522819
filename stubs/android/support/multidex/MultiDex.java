// Stand-in for the support library's MultiDex: Android 5 and later load secondary dex files
// themselves, so there is nothing to install on this host.
package android.support.multidex;

import android.content.Context;

public final class MultiDex {

    private MultiDex() {
    }

    public static void install(Context context) {
    }
}
