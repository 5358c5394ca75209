/*
 * Builds the track list on an IO coroutine by reading every file in the assets "audio" folder in
 * sorted name order and taking each file's title tag with MediaMetadataRetriever. The list is
 * posted once to audioList, and only after that is loaded set to true.
 */
package com.peldavik.clesdeforet.ui.nuit

import android.content.Context
import android.media.MediaMetadataRetriever
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.player.Mp3Track
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class NuitViewModel(
    ctx: Context,
) : ViewModel() {

    var audioList = MutableLiveData<List<Mp3Track>>()
    /**
     * Read by the loading coroutine both as the directory to list and as the path prefix stored in
     * each track.
     */
    var assetFolder = "audio"
    @JvmField
    var loaded = MutableLiveData(false)

    init {
        GlobalScope.launch(Dispatchers.IO) {
            val metaRetriever = MediaMetadataRetriever()
            val tracks : MutableList<Mp3Track> = mutableListOf()
            // Sorting by name puts, for example, "01.mp3" before "02.mp3". If list returns null,
            // nothing is added and an empty list is still posted.
            ctx.assets.list(assetFolder)?.sorted()?.forEach {
                val descriptor = ctx.assets.openFd("$assetFolder/$it")
                // An asset descriptor can point into a larger file, so the offset and length limit
                // the retriever to this one entry.
                metaRetriever.setDataSource(
                    descriptor.fileDescriptor,
                    descriptor.startOffset,
                    descriptor.length
                )

                tracks.add(
                    Mp3Track(
                        metaRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_TITLE),
                        "$assetFolder/$it"
                    )
                )
                descriptor.close()
            }
            metaRetriever.release()
            // postValue is used because this code runs off the main thread.
            audioList.postValue(tracks)
            loaded.postValue(true)
        }
    }
}
