// Stand-in for AndroidX's ContextCompat helpers: registering a receiver and starting a foreground service.
package r0

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

object c_2 {
    /** Registers [receiver] for this app alone, with the flag that API 33 and above ask for. */
    @JvmStatic
    fun r(context: Context, receiver: BroadcastReceiver?, filter: IntentFilter) {
        context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED)
    }

    @JvmStatic
    fun o(context: Context, intent: Intent) {
        context.startForegroundService(intent)
    }
}
