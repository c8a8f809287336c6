// Stand-in for a Play services string helper: the message, empty for null.
package com.google.android.gms.internal.firebase_auth_api

object zzae {
    @JvmStatic
    fun zzb(message: String?): String = message ?: ""
}
