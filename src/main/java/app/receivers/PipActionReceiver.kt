package app.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.arianadeveloper.movie.chi.MainActivity

/**
 * Tells the Dart side of each Picture-in-Picture action pressed, one method per action, over the
 * activity's channel of [kind].
 */
class PipActionReceiver(
    private val activity: MainActivity,
    private val kind: Int,
) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val method = when (intent.action) {
            "movie_chi.pip.PLAY_PAUSE" -> "playPause"
            "movie_chi.pip.SEEK_BACK" -> "seekBack"
            "movie_chi.pip.SEEK_FORWARD" -> "seekForward"
            else -> return
        }
        activity.channels[kind].invokeMethod(method, null)
    }
}
