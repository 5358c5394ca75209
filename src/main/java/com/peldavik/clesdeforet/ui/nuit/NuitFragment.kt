/*
 * Lists audio tracks from NuitViewModel in a RecyclerView and plays them through an Mp3Adapter
 * that the fragment keeps so that its lifecycle callbacks can stop and free the adapter's player.
 * The adapter starts with an empty list and is refilled each time the view model's audioList
 * emits. Playback is stopped on resume and on stop. When the view is destroyed, the current track
 * is marked not playing and the player is reset, released and cleared.
 */
package com.peldavik.clesdeforet.ui.nuit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.NuitBinding
import app.player.HiltMediaFragment
import app.player.Mp3Adapter
import app.player.Mp3Track
import com.ONF.clesdeforet.R
import com.peldavik.clesdeforet.ui.MainActivity

class NuitFragment : HiltMediaFragment() {
    private val viewModel : NuitViewModel by viewModels()
    /**
     * Kept in a field because the lifecycle callbacks below need the same adapter the view was
     * built with; it is null until the first onCreateView.
     */
    private var adapter: Mp3Adapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding : NuitBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_nuit, container, false)
        binding.lifecycleOwner = this
        // Casts the host to MainActivity, which throws if the host is another activity; the same
        // shared view model is used to hide the toolbar for this screen.
        binding.mainViewModel = (activity as MainActivity).mainViewModel
        binding.nuitViewModel = viewModel
        (activity as MainActivity).mainViewModel.toolbarVisible.value = false
        val mp3Tracks: ArrayList<Mp3Track> = ArrayList()
        val mp3Adapter = Mp3Adapter(mp3Tracks, activity?.applicationContext!!)
        binding.recyclerView.adapter = mp3Adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        adapter = mp3Adapter
        // Observing with viewLifecycleOwner drops this observer with the view, so a rebuilt view
        // does not leave an old adapter subscribed.
        viewModel.audioList.observe(viewLifecycleOwner) { mp3Adapter.setTracks(it) }
        val dividerItemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        // If the drawable cannot be loaded, the decoration keeps its default divider.
        context?.getDrawable( R.drawable.nuit_divider_decorator )?.let { dividerItemDecoration.setDrawable(it) }
        binding.recyclerView.addItemDecoration(dividerItemDecoration)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Stopping here means that coming back to the screen never resumes a track that was
        // playing.
        adapter?.stopPlayback()
    }

    override fun onStop() {
        super.onStop()
        // Going to the background stops the playback; the player stays usable when the screen comes back.
        adapter?.stopPlayback()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        adapter?.let { mp3Adapter ->
            mp3Adapter.currentTrack?.let {it.playing.value = false}
            // The player is reset, then released, then the field is cleared, so the adapter keeps
            // no reference to a released player.
            mp3Adapter.player?.reset()
            mp3Adapter.player?.release()
            mp3Adapter.player = null
        }
    }
}
