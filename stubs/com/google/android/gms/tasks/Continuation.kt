// Stand-in for Play services' Continuation: what follows a task.
package com.google.android.gms.tasks

fun interface Continuation<T, R> {
    fun then(task: Task<T>): R
}
