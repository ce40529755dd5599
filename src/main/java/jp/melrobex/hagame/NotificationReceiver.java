/*
 * Turns a received broadcast into a system notification that uses the intent's "body" extra as its
 * title and opens UnityPlayerActivity when tapped. The "notificationID" extra chooses which
 * notification is posted or replaced.
 */
package jp.melrobex.hagame;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v7.app.NotificationCompat;

public class NotificationReceiver extends BroadcastReceiver {
	private static final String TAG = NotificationReceiver.class.getSimpleName();
	public static final int NOTIFICATION_REQUEST_CODE = 100;

	@Override
	public void onReceive(Context context, Intent intent) {
		// With a fixed request code and flags 0, a call returns the existing PendingIntent when a
		// matching one already exists.
		PendingIntent contentIntent = PendingIntent.getActivity(context, NOTIFICATION_REQUEST_CODE, new Intent(context, UnityPlayerActivity.class), 0);

		Bitmap largeIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.app_icon);

		NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context);

		mBuilder.setContentIntent(contentIntent);
		mBuilder.setSmallIcon(R.drawable.app_icon);
		// If the extra is missing, getStringExtra returns null and the title is left empty.
		mBuilder.setContentTitle(intent.getStringExtra("body"));
		mBuilder.setLargeIcon(largeIcon);
		mBuilder.setWhen(System.currentTimeMillis());
		int defaults = NotificationCompat.DEFAULT_LIGHTS;
		defaults |= NotificationCompat.DEFAULT_SOUND;
		defaults |= NotificationCompat.DEFAULT_VIBRATE;
		mBuilder.setDefaults(defaults);
		mBuilder.setAutoCancel(true);

		NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

		// A missing ID defaults to 0, so broadcasts without one replace each other's notification.
		nm.notify(intent.getIntExtra("notificationID", 0), mBuilder.build());
	}
}
