/*
 * Posts a reminder notification whenever this broadcast arrives, picking the title from the
 * intent's "type" extra; tapping it opens MainActivity carrying a "gold" extra.
 */
package kr.co.torlenia.threepgoplus;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import kr.co.torlenia.util.AppLog;

import q.j_2;

public class BroadcastD extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {

        AppLog.debug("BradcastD", "onReceive");
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // A missing extra reads as 0, and any value other than 0 or 1 leaves msg empty, giving a
        // blank title.
        int     type    = intent.getIntExtra( "type", 0 );
        String msg="";
        switch (type) {
          case 0:
            msg = "오늘은 안하시네요?";
            break;
          case 1:
              msg = "아직까지 접속 안하셨나요?";
            break;
        }

        Intent notificationIntent = new Intent(context, MainActivity.class);
        notificationIntent.putExtra("gold", "1000000|");
        // CLEAR_TOP brings an existing MainActivity forward, dropping activities above it, instead
        // of stacking a new copy.
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // FLAG_ONE_SHOT lets this PendingIntent fire only once; request code 0 is reused on each
        // broadcast.
        PendingIntent contentIntent = PendingIntent.getActivity(context, 0, notificationIntent,
                PendingIntent.FLAG_ONE_SHOT);
        Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        // Below Jelly Bean the notification is built through j_2.d_2 with no large icon; otherwise
        // Notification.Builder adds the launcher bitmap.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            // Id 1 is fixed in both branches, so each new reminder replaces the previous one
            // rather than adding another.
            notificationManager.notify(1, new j_2.d_2(context)
                    .n(R.drawable.ic_stat_ic_notification)
                    .i(msg)
                  .h("이 메세지를 누르시면 100만냥을 드립니다!").e(true)
                  .o(soundUri).g(contentIntent).b())
            ;
        } else {
            Bitmap   bm = BitmapFactory.decodeResource( context.getResources(),  R.mipmap.ic_launcher );

            notificationManager.notify(1, new Notification.Builder(context)
                    .setSmallIcon( R.drawable.ic_stat_ic_notification )
                    .setContentTitle( msg )
                   .setContentText("이 메세지를 누르시면 100만냥을 드립니다!")
                  .setLargeIcon(bm)
                  .setContentIntent(contentIntent)
                  .setAutoCancel(true)
                  .setSound(soundUri)
                    .build())
            ;
        }
    }
}
