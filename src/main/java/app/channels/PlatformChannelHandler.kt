/*
 * Routes Flutter method-channel calls to Android platform features, with one handler instance per
 * channel and the constructor's `kind` choosing which branch of onMethodCall answers. Calls can
 * toggle the window's secure flag, manage Picture-in-Picture actions through state held on
 * MainActivity (`pipPlaying`, `pipReceiver`), report the distribution channel string, open a store
 * chooser, and start, stop or update the MQTT and download foreground services by sending intents.
 * PiP action broadcasts reach the app only after enablePipActions has registered the receiver, and
 * disablePipActions removes it again. Unknown method names get notImplemented.
 */
package app.channels

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.PowerManager
import android.view.WindowManager
import app.receivers.PipActionReceiver
import com.arianadeveloper.movie.chi.DownloadForegroundService
import com.arianadeveloper.movie.chi.MainActivity
import com.arianadeveloper.movie.chi.MqttForegroundService
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel.MethodCallHandler
import io.flutter.plugin.common.MethodChannel.Result

/**
 * [MethodCallHandler] for the activity's method channels; [kind] selects which channel's calls
 * this instance handles.
 */
class PlatformChannelHandler(
    private val activity: MainActivity,
    private val kind: Int,
) : MethodCallHandler {

    /**
     * Dispatches first on `kind`, then on `call.method`. A `kind` outside the named constants
     * falls through to the download-service branch, so a handler built with kind 7 answers start,
     * stop and update.
     */
    override fun onMethodCall(call: MethodCall, result: Result) {
        when (kind) {
            SECURE_SCREEN_CHANNEL -> when (call.method) {
                "enable" -> {
                    // Blocks screenshots and screen recording of the activity window.
                    activity.window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
                    result.success(null)
                }
                "disable" -> {
                    // Clearing a flag that was never added leaves the window unchanged, so disable
                    // can be called any number of times.
                    activity.window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
                    result.success(null)
                }
                else -> result.notImplemented()
            }

            PIP_CHANNEL -> when (call.method) {
                "moveTaskToBack" -> {
                    // Passing true moves the task back even when this activity is not the root of
                    // its task.
                    activity.moveTaskToBack(true)
                    result.success(null)
                }

                // Drops the receiver that handles the Picture-in-Picture actions.
                "disablePipActions" -> {
                    // A null receiver makes a repeated disable a no-op. The field is nulled after
                    // unregistering so that a later enablePipActions registers a fresh receiver.
                    activity.pipReceiver?.let {
                        try {
                            activity.unregisterReceiver(it)
                        } catch (e: Exception) {
                            // Ignored: the receiver may no longer be registered.
                        }
                        activity.pipReceiver = null
                    }
                    result.success(null)
                }

                // Keeps the open Picture-in-Picture window's actions in sync with the playing state.
                "updatePipPlaying" -> {
                    // Below API 26 there is no Picture-in-Picture, so the call only replies
                    // success.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        // A missing `playing` argument is treated as playing.
                        activity.pipPlaying = call.argument<Boolean>("playing") ?: true
                        // Outside PiP mode only the stored flag changes and no actions are
                        // rebuilt.
                        if (activity.isInPictureInPictureMode) {
                            activity.updatePictureInPictureActions()
                        }
                    }
                    result.success(null)
                }

                // Registers the receiver for the play/pause and seek actions, then builds the actions.
                "enablePipActions" -> {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        activity.pipPlaying = call.argument<Boolean>("playing") ?: true
                        // Registration happens only while no receiver is held, so repeated enable
                        // calls never register the filter twice; the `playing` value is still
                        // updated every time.
                        if (activity.pipReceiver == null) {
                            activity.pipReceiver = PipActionReceiver(activity, PIP_CHANNEL)
                            val filter = IntentFilter().apply {
                                addAction("movie_chi.pip.PLAY_PAUSE")
                                addAction("movie_chi.pip.SEEK_BACK")
                                addAction("movie_chi.pip.SEEK_FORWARD")
                            }
                            // API 33 and above ask whether the receiver is exported; it is not.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                activity.registerReceiver(activity.pipReceiver, filter, Context.RECEIVER_NOT_EXPORTED)
                            } else {
                                activity.registerReceiver(activity.pipReceiver, filter)
                            }
                        }
                        // Runs on every enable call, after pipPlaying has been set, even when the
                        // receiver already existed.
                        activity.updatePictureInPictureActions()
                    }
                    result.success(null)
                }

                else -> result.notImplemented()
            }

            DISTRIBUTION_CHANNEL -> when (call.method) {
                // Reads the build's `app_channel` string resource; builds without it report "full".
                "getChannel" -> {
                    // getIdentifier looks the name up at run time, so the resource need not exist
                    // when compiling; a result of 0 means it was not found.
                    val channelId = activity.resources.getIdentifier(
                        "app_channel",
                        "string",
                        activity.packageName,
                    )
                    result.success(if (channelId != 0) activity.getString(channelId) else "full")
                }

                else -> result.notImplemented()
            }

            EXTERNAL_STORE_CHANNEL -> when (call.method) {
                // Lets the user pick which store app opens the package's listing.
                "openMarketChooser" -> {
                    call.argument<String>("package")?.let { packageName ->
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")).apply {
                            // NEW_TASK opens the store app in its own task rather than on top of
                            // this activity.
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        }
                        // The chooser shows the picker even when one store app is set as the
                        // default handler.
                        activity.startActivity(Intent.createChooser(intent, "Open with"))
                        result.success(null)
                    }
                }

                else -> result.notImplemented()
            }

            MQTT_SERVICE_CHANNEL -> when (call.method) {
                "startForegroundService" -> {
                    val intent = Intent(activity, MqttForegroundService::class.java)
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        // API 26 and above start it as a foreground service; older releases use a
                        // plain `startService`.
                        activity.startForegroundService(intent)
                    } else {
                        activity.startService(intent)
                    }
                    result.success(null)
                }

                "stopForegroundService" -> {
                    val intent = Intent(activity, MqttForegroundService::class.java).apply {
                        // Stop is delivered as a STOP-action intent through startService rather
                        // than by calling stopService.
                        action = "com.example.movie.chi.mqtt.STOP"
                    }
                    activity.startService(intent)
                    result.success(null)
                }

                "isBatterySaverOn" -> {
                    // Returns whether battery saver is currently on, as a boolean passed straight
                    // back to Dart.
                    val powerManager = activity.getSystemService(Context.POWER_SERVICE) as PowerManager
                    result.success(powerManager.isPowerSaveMode)
                }

                else -> result.notImplemented()
            }

            else -> {
                // These defaults are read for every download method, even stop, which does not use
                // them. A missing title gets a fixed default, body becomes empty, and progress
                // defaults to 0 of 100.
                val title = call.argument<String>("title") ?: "در حال دانلود"
                val body = call.argument<String>("body") ?: ""
                val progress = call.argument<Int>("progress") ?: 0
                val maxProgress = call.argument<Int>("maxProgress") ?: 100

                when (call.method) {
                    "start" -> {
                        // The start intent has no action set, unlike the stop and update intents.
                        val intent = Intent(activity, DownloadForegroundService::class.java).apply {
                            putExtra("title", title)
                            putExtra("body", body)
                            putExtra("progress", progress)
                            putExtra("maxProgress", maxProgress)
                        }
                        // As with the MQTT service, API 26 and above must use
                        // startForegroundService.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            activity.startForegroundService(intent)
                        } else {
                            activity.startService(intent)
                        }
                        result.success(null)
                    }

                    "stop" -> {
                        val intent = Intent(activity, DownloadForegroundService::class.java).apply {
                            action = "com.example.movie.chi.download.STOP"
                        }
                        activity.startService(intent)
                        result.success(null)
                    }

                    "update" -> {
                        // Update sends the same four extras as start, but under the UPDATE action
                        // and always through plain startService.
                        val intent = Intent(activity, DownloadForegroundService::class.java).apply {
                            action = "com.example.movie.chi.download.UPDATE"
                            putExtra("title", title)
                            putExtra("body", body)
                            putExtra("progress", progress)
                            putExtra("maxProgress", maxProgress)
                        }
                        activity.startService(intent)
                        result.success(null)
                    }

                    else -> result.notImplemented()
                }
            }
        }
    }

    private companion object {
        // `kind` values; any other kind handles the download service calls.
        const val SECURE_SCREEN_CHANNEL = 0
        const val PIP_CHANNEL = 1
        const val DISTRIBUTION_CHANNEL = 2
        const val EXTERNAL_STORE_CHANNEL = 3
        const val MQTT_SERVICE_CHANNEL = 4
    }
}
