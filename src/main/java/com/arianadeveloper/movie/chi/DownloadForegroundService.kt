package com.arianadeveloper.movie.chi

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.os.IBinder

/**
 * Shows the Dart side's download progress in one foreground notification. Started with no action
 * it goes to the foreground; UPDATE refreshes the notification; STOP removes it and stops.
 */
class DownloadForegroundService : Service() {

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        (getSystemService(NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(
            NotificationChannel(CHANNEL_ID, "Downloads", NotificationManager.IMPORTANCE_LOW),
        )
    }

    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        when (intent.action) {
            "com.example.movie.chi.download.STOP" -> {
                stopForeground(STOP_FOREGROUND_REMOVE)
                stopSelf()
            }
            "com.example.movie.chi.download.UPDATE" ->
                (getSystemService(NOTIFICATION_SERVICE) as NotificationManager).notify(NOTIFICATION_ID, notification(intent))
            else -> startForeground(NOTIFICATION_ID, notification(intent))
        }
        return START_NOT_STICKY
    }

    /** The progress notification from the intent's title, body, progress and maxProgress. */
    private fun notification(intent: Intent): Notification =
        Notification.Builder(this, CHANNEL_ID)
            .setSmallIcon(android.R.drawable.stat_sys_download)
            .setContentTitle(intent.getStringExtra("title"))
            .setContentText(intent.getStringExtra("body"))
            .setProgress(intent.getIntExtra("maxProgress", 100), intent.getIntExtra("progress", 0), false)
            .setOngoing(true)
            .build()

    private companion object {
        const val CHANNEL_ID = "download"
        const val NOTIFICATION_ID = 2
    }
}
