/*
 * Drives MainActivity under Robolectric through its platform channels, using DartSide to send
 * method calls as Dart would and to record the calls that come back. Each test checks both the
 * reply text and the Android state it leaves, read through Robolectric shadows: window flags,
 * started activities and services, registered receivers, power state and notifications. JUnit
 * builds a new instance per test, so every test gets a fresh activity, app shadow and DartSide.
 * Services started over a channel are built from the captured intent, and each later intent is
 * delivered by hand to that same instance.
 */
package com.arianadeveloper.movie.chi

import android.app.Notification
import android.app.NotificationManager
import android.app.PictureInPictureParams
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.os.PowerManager
import android.view.WindowManager.LayoutParams.FLAG_SECURE
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val app = shadowOf(activity.application)
    /**
     * Must follow the activity field: DartSide reads the activity's Flutter engine, which exists
     * only after setup().
     */
    private val dart = DartSide(activity)

    @Test
    fun secureScreenIsEnabledThenDisabled() {
        assertEquals("success: null", dart.call(SECURE, "enable"))
        // Masking isolates the one bit, so the result is FLAG_SECURE when set and 0 when cleared,
        // whatever other window flags are on.
        assertEquals(FLAG_SECURE, activity.window.attributes.flags and FLAG_SECURE)
        assertEquals("success: null", dart.call(SECURE, "disable"))
        assertEquals(0, activity.window.attributes.flags and FLAG_SECURE)
    }

    @Test
    fun moveTaskToBackMovesTheTaskBack() {
        assertEquals("success: null", dart.call(PIP, "moveTaskToBack"))
        assertTrue(shadowOf(activity).isTaskMovedToBack)
    }

    @Test
    fun pipActionsFollowThePlayingStateAndAreDisabled() {
        // Installed before the first enable, so every params object the activity sends is
        // captured.
        val params = recordPipParams()
        dart.call(PIP, "enablePipActions", JSONObject("""{"playing":false}"""))
        // Kept so the next assertions can check that a second enable reuses this receiver.
        val receiver = activity.pipReceiver
        assertEquals(listOf("Back", "Play", "Forward"), params.last().actions.map { it.title.toString() })

        assertEquals("success: null", dart.call(PIP, "enablePipActions", JSONObject("""{"playing":true}""")))
        assertSame(receiver, activity.pipReceiver)
        // Exactly one registration shows the receiver was not registered a second time.
        assertEquals(1, app.registeredReceivers.count { it.broadcastReceiver === receiver })
        assertEquals("Pause", params.last().actions[1].title)

        // Outside Picture-in-Picture only the state is stored; inside it the actions are rebuilt.
        dart.call(PIP, "updatePipPlaying", JSONObject("""{"playing":false}"""))
        assertFalse(activity.pipPlaying)
        // Two params come from the two enable calls; the update outside Picture-in-Picture added
        // none.
        assertEquals(2, params.size)
        activity.enterPictureInPictureMode(PictureInPictureParams.Builder().build())
        dart.call(PIP, "updatePipPlaying", JSONObject("""{"playing":false}"""))
        // With the activity now in Picture-in-Picture, the update rebuilds the actions, and
        // playing false puts "Play" in the middle slot.
        assertEquals("Play", params.last().actions[1].title)

        assertEquals("success: null", dart.call(PIP, "disablePipActions"))
        assertNull(activity.pipReceiver)
        assertTrue(app.registeredReceivers.none { it.broadcastReceiver === receiver })
    }

    @Test
    fun pipActionPressesReachTheDartSide() {
        val params = recordPipParams()
        dart.listen(PIP)
        dart.call(PIP, "enablePipActions", JSONObject("""{"playing":true}"""))
        params.last().actions.forEach { it.actionIntent.send() }
        // The sent intents arrive as broadcasts on the main looper, which must be idled before
        // reading what Dart received.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("$PIP seekBack", "$PIP playPause", "$PIP seekForward"), dart.received)
    }

    @Test
    fun getChannelIsFullWithoutAnAppChannelString() {
        assertEquals("success: full", dart.call(DISTRIBUTION, "getChannel"))
    }

    @Test
    fun openMarketChooserStartsAChooserAroundTheMarketPage() {
        assertEquals("success: null", dart.call(STORE, "openMarketChooser", JSONObject("""{"package":"x.y"}""")))
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val view = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("market://details?id=x.y", view.dataString)
        // Masking checks that NEW_TASK is set without requiring any exact set of other flags.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, view.flags and Intent.FLAG_ACTIVITY_NEW_TASK)
    }

    @Test
    fun mqttServiceStartsInTheForegroundAndStops() {
        assertEquals("success: null", dart.call(MQTT, "startForegroundService"))
        // nextStartedService removes the intent from the queue, so each later call returns the
        // next one the channel started.
        val service = Robolectric.buildService(MqttForegroundService::class.java, app.nextStartedService)
        // Starts the service as the system would: create, then start command with flags 0 and
        // start id 1.
        service.create().startCommand(0, 1)
        assertTrue(shadowOf(service.get()).lastForegroundNotification.flags and Notification.FLAG_ONGOING_EVENT != 0)

        dart.call(MQTT, "stopForegroundService")
        // The stop intent goes to the same running instance, with the next start id.
        service.get().onStartCommand(app.nextStartedService, 0, 2)
        assertTrue(shadowOf(service.get()).isStoppedBySelf)
        assertTrue(shadowOf(service.get()).isForegroundStopped)
    }

    @Test
    fun batterySaverStateIsReported() {
        val power = shadowOf(activity.getSystemService(Context.POWER_SERVICE) as PowerManager)
        power.setIsPowerSaveMode(true)
        assertEquals("success: true", dart.call(MQTT, "isBatterySaverOn"))
        power.setIsPowerSaveMode(false)
        assertEquals("success: false", dart.call(MQTT, "isBatterySaverOn"))
    }

    @Test
    fun downloadServiceShowsUpdatesAndRemovesItsProgress() {
        val notifications = shadowOf(activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        dart.call(DOWNLOAD, "start", JSONObject("""{"title":"A","body":"B","progress":3,"maxProgress":10}"""))
        val service = Robolectric.buildService(DownloadForegroundService::class.java, app.nextStartedService)
        service.create().startCommand(0, 1)
        // single() fails unless exactly one notification is posted, so the update below must
        // replace it rather than add a second.
        assertEquals(listOf("A", "B", 3, 10), shown(notifications.allNotifications.single()))

        dart.call(DOWNLOAD, "update", JSONObject("""{"title":"C","body":"D","progress":7,"maxProgress":10}"""))
        service.get().onStartCommand(app.nextStartedService, 0, 2)
        assertEquals(listOf("C", "D", 7, 10), shown(notifications.allNotifications.single()))

        dart.call(DOWNLOAD, "stop")
        service.get().onStartCommand(app.nextStartedService, 0, 3)
        assertTrue(notifications.allNotifications.isEmpty())
        assertTrue(shadowOf(service.get()).isStoppedBySelf)

        // Restarting the same stopped instance with no arguments shows the defaults: a fixed
        // title, an empty body and progress 0 of 100.
        dart.call(DOWNLOAD, "start", JSONObject("{}"))
        service.get().onStartCommand(app.nextStartedService, 0, 4)
        assertEquals(listOf("در حال دانلود", "", 0, 100), shown(notifications.allNotifications.single()))
    }

    @Test
    fun unknownMethodsAreNotImplemented() {
        // Another channel's method name is unknown here too.
        for (channel in MainActivity.CHANNELS) {
            // "enable" belongs to the secure channel, so that channel is sent "getChannel"
            // instead, and every channel gets a name it does not handle.
            assertEquals("not implemented", dart.call(channel, if (channel == SECURE) "getChannel" else "enable"))
        }
    }

    @Test
    fun deferredComponentsChannelIsRegisteredWithTheEngine() {
        // DartSide answers "no reply" when nothing replies, so "not implemented" shows that a
        // handler is attached on the engine for this channel.
        assertEquals("not implemented", dart.call("flutter/deferredcomponent", "installDeferredComponent"))
    }

    /**
     * Flattens title, text, progress and maximum into one list, so a single assertEquals compares
     * all four.
     */
    private fun shown(notification: Notification) = notification.extras.let {
        listOf(
            it.getString(Notification.EXTRA_TITLE),
            it.getString(Notification.EXTRA_TEXT),
            it.getInt(Notification.EXTRA_PROGRESS),
            it.getInt(Notification.EXTRA_PROGRESS_MAX),
        )
    }

    /** Records each Picture-in-Picture params that the activity hands to the system. */
    private fun recordPipParams(): List<PictureInPictureParams> {
        // Declares Picture-in-Picture support on the device before the calls are recorded.
        shadowOf(activity.packageManager).setSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE, true)
        val recorded = ArrayList<PictureInPictureParams>()
        val client = Class.forName("android.app.ActivityClient")
        val singleton = ReflectionHelpers.getStaticField<Any>(client, "INTERFACE_SINGLETON")
        val controller = Class.forName("android.app.IActivityClientController")
        // Taken before the swap, so the proxy forwards to the real controller and not to itself.
        val original = ReflectionHelpers.callInstanceMethod<Any>(singleton, "get")
        // A Proxy gives null args for methods with no parameters, hence the empty array; args[1]
        // is the params argument of setPictureInPictureParams.
        val recorder = Proxy.newProxyInstance(controller.classLoader, arrayOf(controller)) { _, method, args ->
            if (method.name == "setPictureInPictureParams") recorded += args[1] as PictureInPictureParams
            method.invoke(original, *(args ?: emptyArray()))
        }
        // Replaces the singleton's cached controller, so later calls from the activity go through
        // the recorder.
        ReflectionHelpers.setField(singleton, "mKnownInstance", recorder)
        // The returned list stays live and fills as the activity sends params, so tests read its
        // last element after each call.
        return recorded
    }

    private companion object {
        /**
         * These indices tie each name to the order of MainActivity.CHANNELS.
         */
        val SECURE = MainActivity.CHANNELS[0]
        val PIP = MainActivity.CHANNELS[1]
        val DISTRIBUTION = MainActivity.CHANNELS[2]
        val STORE = MainActivity.CHANNELS[3]
        val MQTT = MainActivity.CHANNELS[4]
        val DOWNLOAD = MainActivity.CHANNELS[5]
    }
}
