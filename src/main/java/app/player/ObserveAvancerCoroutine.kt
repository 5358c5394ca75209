/*
 * Copies the player's position into the current track every 250 ms while it plays and has not
 * reached its duration.
 */
package app.player

import kotlinx.coroutines.delay

suspend fun Mp3Adapter.observeAvancer() {
    while (player?.isPlaying == true && currentTrack?.let {
            player!!.currentPosition < it.duration.value!! && it.playing.value!!
        } ?: return) {
        currentTrack!!.position.value = player?.currentPosition

        delay(250)
    }
}
