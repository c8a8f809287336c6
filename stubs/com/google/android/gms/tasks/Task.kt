// Stand-in for Play services' Task: a completed task, successful with its result, or not, with
// its exception (none when it was cancelled).
package com.google.android.gms.tasks

class Task<T>(val isSuccessful: Boolean, val result: T?, val exception: Exception?)
