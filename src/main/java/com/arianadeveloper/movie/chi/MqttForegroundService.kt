/*
 * Runs as a started foreground service whose work is chosen only by each start intent's action.
 * The stop action removes the notification and ends the service, and any other intent, even one
 * with no action, builds the notification and calls startForeground. onCreate makes the channel,
 * and the system runs it before the first onStartCommand, so the channel exists when
 * startForeground uses it.
 */
package com.arianadeveloper.movie.chi

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.os.IBinder

/**
 * Keeps the process in the foreground, with one ongoing notification, while the Dart side holds
 * its MQTT connection; it opens no connection itself. STOP stops it.
 */
class MqttForegroundService : Service() {

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        (getSystemService(NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(
            NotificationChannel(CHANNEL_ID, "Connection", NotificationManager.IMPORTANCE_LOW),
        )
    }

    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        if (intent.action == "com.example.movie.chi.mqtt.STOP") {
            stopForeground(STOP_FOREGROUND_REMOVE)
            stopSelf()
        } else {
            val notification = Notification.Builder(this, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.stat_notify_sync)
                .setContentTitle("Staying connected")
                .setOngoing(true)
                .build()
            startForeground(NOTIFICATION_ID, notification)
        }
        // START_NOT_STICKY means that if the process is killed, the system does not recreate the
        // service on its own.
        return START_NOT_STICKY
    }

    private companion object {
        const val CHANNEL_ID = "mqtt"
        const val NOTIFICATION_ID = 1
    }
}
