// Stand-in for Play services' Tasks: completed tasks.
package com.google.android.gms.tasks

object Tasks {
    @JvmStatic
    fun <T> forResult(result: T): Task<T> = Task(true, result, null)

    @JvmStatic
    fun <T> forException(exception: Exception): Task<T> = Task(false, null, exception)
}
