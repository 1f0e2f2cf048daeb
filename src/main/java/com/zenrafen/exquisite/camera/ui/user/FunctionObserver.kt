/*
 * Turns a plain Kotlin function into a LiveData Observer that passes each value to it. Equality
 * and hashing go to the wrapped function, so two wrappers around the same function compare equal
 * and hash alike.
 */
package com.zenrafen.exquisite.camera.ui.user

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(private val callback: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        callback(value)
    }

    override fun getFunctionDelegate(): Function<*> = callback

    override fun equals(other: Any?): Boolean {
        if ((other is Observer<*>) && (other is FunctionAdapter)) {
            return callback == other.functionDelegate
        }
        return false
    }

    override fun hashCode(): Int {
        return callback.hashCode()
    }

}
