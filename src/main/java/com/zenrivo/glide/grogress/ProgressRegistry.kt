/*
 * Holds shared, string-keyed maps of listener objects and Long timestamps; remove clears a key
 * from both maps.
 */
package com.zenrivo.glide.grogress

class ProgressRegistry {
    companion object {
        val listeners: MutableMap<String, Any> = HashMap()
        val timestamps: MutableMap<String, Long> = HashMap()
        const val progressKey: String = "GLIDE_PROGRESS_KEY"

        fun remove(key: String) {
            listeners.remove(key)
            timestamps.remove(key)
        }
    }
}
