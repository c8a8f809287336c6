package com.arianadeveloper.movie.chi

import android.app.PendingIntent
import android.app.PictureInPictureParams
import android.app.RemoteAction
import android.content.BroadcastReceiver
import android.content.Intent
import android.graphics.drawable.Icon
import app.channels.PlatformChannelHandler
import io.flutter.embedding.android.FlutterActivity
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugin.common.MethodChannel

/**
 * The Flutter host activity: one method channel per [PlatformChannelHandler] kind, and the
 * Picture-in-Picture actions that the PiP channel turns on and off.
 */
class MainActivity : FlutterActivity() {
    /** The receiver of the Picture-in-Picture actions while they are enabled, else null. */
    var pipReceiver: BroadcastReceiver? = null

    /** Whether the player plays, so the middle action offers pause; else it offers play. */
    var pipPlaying = true

    /** The channels by kind, so a receiver can call the Dart side over its own channel. */
    lateinit var channels: List<MethodChannel>

    override fun configureFlutterEngine(flutterEngine: FlutterEngine) {
        channels = CHANNELS.mapIndexed { kind, name ->
            MethodChannel(flutterEngine.dartExecutor, name).apply {
                setMethodCallHandler(PlatformChannelHandler(this@MainActivity, kind))
            }
        }
    }

    /** Sets the window's Picture-in-Picture actions: seek back, play or pause, seek forward. */
    fun updatePictureInPictureActions() {
        val playPause = if (pipPlaying) {
            pipAction("movie_chi.pip.PLAY_PAUSE", android.R.drawable.ic_media_pause, "Pause")
        } else {
            pipAction("movie_chi.pip.PLAY_PAUSE", android.R.drawable.ic_media_play, "Play")
        }
        val actions = listOf(
            pipAction("movie_chi.pip.SEEK_BACK", android.R.drawable.ic_media_rew, "Back"),
            playPause,
            pipAction("movie_chi.pip.SEEK_FORWARD", android.R.drawable.ic_media_ff, "Forward"),
        )
        setPictureInPictureParams(PictureInPictureParams.Builder().setActions(actions).build())
    }

    /** An action that broadcasts [action] to this app alone. */
    private fun pipAction(action: String, icon: Int, title: String): RemoteAction {
        val intent = Intent(action).setPackage(packageName)
        val broadcast = PendingIntent.getBroadcast(this, 0, intent, PendingIntent.FLAG_IMMUTABLE)
        return RemoteAction(Icon.createWithResource(this, icon), title, title, broadcast)
    }

    companion object {
        /** The channel names, indexed by kind; 5 (any other kind) is the download service's. */
        val CHANNELS = listOf(
            "movie_chi/secure_screen",
            "movie_chi/pip",
            "movie_chi/distribution",
            "movie_chi/external_store",
            "movie_chi/mqtt_service",
            "movie_chi/download_service",
        )
    }
}
