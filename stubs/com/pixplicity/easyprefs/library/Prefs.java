// Stand-in for EasyPrefs (not served on Maven Central): the builder opens the
// SharedPreferences that it names, or the default ones when asked for.
package com.pixplicity.easyprefs.library;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public final class Prefs {

    private Prefs() {
    }

    public static class Builder {
        private Context context;
        private int mode = Context.MODE_PRIVATE;
        private String name;
        private boolean useDefault;

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setMode(int mode) {
            this.mode = mode;
            return this;
        }

        public Builder setPrefsName(String name) {
            this.name = name;
            return this;
        }

        public Builder setUseDefaultSharedPreference(boolean useDefault) {
            this.useDefault = useDefault;
            return this;
        }

        /**
         * Returns the SharedPreferences, whereas EasyPrefs' build() sets up its static Prefs
         * getters and setters, which this stub lacks.
         */
        public SharedPreferences build() {
            if (useDefault) {
                return PreferenceManager.getDefaultSharedPreferences(context);
            }
            return context.getSharedPreferences(name, mode);
        }
    }
}
