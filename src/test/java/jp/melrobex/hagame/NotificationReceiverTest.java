/*
 * Checks, under Robolectric, that broadcasts to NotificationReceiver post notifications titled
 * with the body extra, keyed by the notificationID extra (or 0 without one), whose tap intent
 * opens UnityPlayerActivity.
 */
package jp.melrobex.hagame;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

@RunWith(RobolectricTestRunner.class)
public class NotificationReceiverTest {
	@Test
	public void broadcastPostsNotificationThatOpensGame() {
		Application app = RuntimeEnvironment.getApplication();
		app.sendBroadcast(new Intent(app, NotificationReceiver.class).putExtra("body", "Come back").putExtra("notificationID", 7));
		app.sendBroadcast(new Intent(app, NotificationReceiver.class).putExtra("body", "No id"));
		// Broadcast receivers run on the main looper, so it must be idled before inspecting the
		// notification manager, or nothing would be posted yet.
		shadowOf(Looper.getMainLooper()).idle();

		ShadowNotificationManager manager = shadowOf(app.getSystemService(NotificationManager.class));
		Notification notification = manager.getNotification(7);
		assertEquals("Come back", notification.extras.getString(Notification.EXTRA_TITLE));
		// The second broadcast has no notificationID, so its notification is expected under id 0.
		assertEquals("No id", manager.getNotification(0).extras.getString(Notification.EXTRA_TITLE));
		// The pending intent's saved intent must target the game activity class.
		assertEquals(UnityPlayerActivity.class.getName(), shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
	}
}
