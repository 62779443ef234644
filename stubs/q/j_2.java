/*
 * Each setter passes its value straight to one platform Notification.Builder and returns this
 * builder for chaining, until b() builds the notification.
 */
package q;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.net.Uri;

/**
 * Stand-in for AndroidX's NotificationCompat (minified names), handing on to Notification.Builder.
 */
public class j_2 {

    public static class d_2 {
        private final Notification.Builder builder;

        public d_2(Context context) {
            builder = new Notification.Builder(context);
        }

        /** Small icon. */
        public d_2 n(int icon) {
            builder.setSmallIcon(icon);
            return this;
        }

        /** Title. */
        public d_2 i(CharSequence title) {
            builder.setContentTitle(title);
            return this;
        }

        /** Text. */
        public d_2 h(CharSequence text) {
            builder.setContentText(text);
            return this;
        }

        /** Auto-cancel. */
        public d_2 e(boolean autoCancel) {
            builder.setAutoCancel(autoCancel);
            return this;
        }

        /** Sound. */
        public d_2 o(Uri sound) {
            builder.setSound(sound);
            return this;
        }

        /** Content intent. */
        public d_2 g(PendingIntent intent) {
            builder.setContentIntent(intent);
            return this;
        }

        /** Builds the notification. */
        public Notification b() {
            return builder.build();
        }
    }
}
