/*
 * Wraps the given Throwable in a failed kotlin.Result.
 */
package com.google.android.gms.internal.measurement

object V1_2 {
    fun n(exception: Throwable): Result<Any?> = Result.failure(exception)
}
