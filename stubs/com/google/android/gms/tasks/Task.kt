// Stand-in for Play services' Task: a completed task, with its result or its exception.
package com.google.android.gms.tasks

class Task<T>(val result: T?, val exception: Exception?) {
    val isSuccessful: Boolean
        get() = exception == null
}
