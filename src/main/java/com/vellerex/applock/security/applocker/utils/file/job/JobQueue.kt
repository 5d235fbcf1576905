/*
 * Holds two optional callbacks that start and stop call; when a callback is unset, the call does
 * nothing.
 */
package com.vellerex.applock.security.applocker.utils.file.job

/**
 * Reports a running job to its listeners: [start] reports progress 0, [stop] reports completion.
 */
class JobQueue {

    var onProgress: ((Int) -> Unit)? = null

    var onComplete: (() -> Unit)? = null

    fun start() {
        onProgress?.invoke(0)
    }

    fun stop() {
        onComplete?.invoke()
    }
}
