// Stand-in for the Batch Android SDK v1 (com.batch.android:batch-sdk), which no registry here serves. Only what
// BatchInitializer, BaseActivity and AnalyticsEventHelper call. It keeps what it is given in memory and sends nothing.
package com.batch.android;

import android.content.Context;

/** The SDK entry point, with its push and user parts. */
public final class Batch {

    private static Config config;

    private Batch() {
    }

    public static synchronized void setConfig(Config config) {
        Batch.config = config;
    }

    /** Push notification settings; no push ever arrives here. */
    public static final class Push {
        private static int smallIconResourceId;
        private static int notificationsColor;

        private Push() {
        }

        public static void setSmallIconResourceId(int resourceId) {
            smallIconResourceId = resourceId;
        }

        public static void setNotificationsColor(int argbColor) {
            notificationsColor = argbColor;
        }
    }

    /** The installation's user: the custom identifier as last saved, null until one is saved. */
    public static final class User {
        private static String identifier;

        private User() {
        }

        public static synchronized String getIdentifier(Context context) {
            return identifier;
        }

        public static UserDataEditor editor() {
            return new UserDataEditor();
        }

        static synchronized void setIdentifier(String identifier) {
            User.identifier = identifier;
        }
    }

    /** Changes to the user, which take effect on save. */
    public static final class UserDataEditor {
        private boolean identifierSet;
        private String identifier;

        UserDataEditor() {
        }

        public UserDataEditor setIdentifier(String identifier) {
            this.identifierSet = true;
            this.identifier = identifier;
            return this;
        }

        public void save() {
            if (identifierSet) {
                User.setIdentifier(identifier);
            }
        }
    }
}
