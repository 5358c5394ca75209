/*
 * Shows one species from its navigation-argument id. The id is pushed into the view model, and
 * species updates from speciesLiveData reach a HomeEspeceObserver built on this fragment. That
 * observer type also names the description tabs, and the adapter fields are public so code outside
 * the fragment can fill them. A tap on the image pager toggles a zoom mode: a MotionLayout
 * transition, pager swiping and the zoom view's deactivated flag all change together. Opening the
 * screen also adds points to the activity's view model, with fewer points when arriving from the
 * list.
 */
package com.peldavik.clesdeforet.ui.espece

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ONF.clesdeforet.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.peldavik.clesdeforet.ui.MainActivity
import com.peldavik.clesdeforet.ui.widget.ImageViewZoom
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.HomeEspeceBinding
import espece.HiltFragmentBase
import espece.HomeEspeceFragmentArgs
import espece.HomeEspeceObserver
import espece.ImageSlideAdapter
import espece.MotionToggleListener
import espece.MultiViewTypeAdapter
import espece.NoOpClickListener
import espece.PictogramAdapter

@AndroidEntryPoint
class HomeEspeceFragment : HiltFragmentBase() {
    /**
     * Scoped to this fragment, so it lives as long as the fragment, across view recreation.
     */
    val especeViewModel: HomeEspeceViewModel by viewModels()
    private val args: HomeEspeceFragmentArgs by navArgs()
    @JvmField var descriptionAdapter = MultiViewTypeAdapter()
    @JvmField var pictogrammeAdapter = PictogramAdapter()
    /**
     * Stays null until onCreateView assigns it, before any tap listener that dereferences it can
     * run.
     */
    @JvmField var pagerAdapter: ImageSlideAdapter? = null
    /**
     * Flipped only by the image tap listener and never reset when the view is rebuilt.
     */
    private var isZoomed = false

    companion object {
        const val DEFAULT_TAB = 0
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val dataBinding = DataBindingUtil.inflate<HomeEspeceBinding>(inflater, R.layout.fragment_home_espece, container, false)

        // Binds layout LiveData to the view's lifecycle, so updates stop when the view is
        // destroyed.
        dataBinding.lifecycleOwner = viewLifecycleOwner
        dataBinding.setViewModel(especeViewModel)


        val id = args.getEspece()
        // setValue must run on the main thread, which onCreateView does.
        especeViewModel.especeIdLiveData.value = id


        val pagerListener = object : ImageSlideAdapter.ImageTapListener {
            override fun onTap() {
                val motionLayout = dataBinding.secondMotionLayout
                // Entering zoom turns off pager swiping, so drags reach the image, and animates
                // from the current state to image_all in 100 ms. The pager's scale resets to 1.
                if (!isZoomed) {
                    dataBinding.pager.setUserInputEnabled(false)
                    motionLayout.setTransition(
                        R.id.image_all,
                        motionLayout.getCurrentState()
                    )
                    motionLayout.setTransitionDuration(100)
                    motionLayout.transitionToState(R.id.image_all)
                    dataBinding.pager.scaleX = 1f
                    dataBinding.pager.scaleY = 1f

                } else {
                    dataBinding.pager.setUserInputEnabled(true)
                    // Leaving zoom re-enables swiping and sets the start_to_min transition without
                    // starting it.
                    motionLayout.setTransition(R.id.start_to_min)
                }
                isZoomed = !isZoomed
                // Zoom gestures in the image view are active only while zoomed: after entering
                // zoom, isZoomed is true and deactivated becomes false.
                pagerAdapter!!.deactivated = !isZoomed
                pagerAdapter!!.currentHolder?.let {
                    it.binding.imageZoom.setMIsDesactivate(pagerAdapter!!.deactivated)
                    it.binding.imageZoom.fitImage()
                }
            }
        }

        pagerAdapter = ImageSlideAdapter(pagerListener)
        // A drag past an edge of a zoomed image moves the image pager one page that way.
        pagerAdapter!!.zoomState.observe(viewLifecycleOwner) {
            // Worked case: on page 2, RIGHT moves to page 3 and LEFT to page 1. Any other
            // direction leaves the page unchanged.
            dataBinding.pager.currentItem += if (it == ImageViewZoom.Direction.RIGHT) 1 else if (it == ImageViewZoom.Direction.LEFT) -1 else 0
        }
        dataBinding.pager.setOnClickListener(NoOpClickListener())
        dataBinding.pager.setAdapter(pagerAdapter)

        dataBinding.secondPager.setAdapter(descriptionAdapter)
        dataBinding.recyclerView.setAdapter(pictogrammeAdapter)
        dataBinding.recyclerView.setLayoutManager(
            LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        )

        // The same observer type both names the description tabs and receives species updates.
        TabLayoutMediator(dataBinding.secondTabLayout, dataBinding.secondPager,HomeEspeceObserver(this)).attach()


        // The empty configuration callback gives each image page an unlabeled tab.
        TabLayoutMediator(dataBinding.tabLayout, dataBinding.pager) { _, _ -> }.attach()

        especeViewModel.speciesLiveData.observe(
            viewLifecycleOwner, HomeEspeceObserver(
                this
            )
        )


        // The three click targets share one listener type and differ only in the index passed.
        dataBinding.especeHeader.setOnClickListener(MotionToggleListener(dataBinding, 0))
        dataBinding.especeAnectodeBackground.setOnClickListener(MotionToggleListener(dataBinding, 1))
        dataBinding.closeAnectode.setOnClickListener(MotionToggleListener(dataBinding, 2))


        dataBinding.secondTabLayout.addOnTabSelectedListener(object: TabLayout.OnTabSelectedListener{
            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            // Switching description tabs scrolls the content back to the top.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Scrolls to the top of the description each time a tab is chosen.
                dataBinding.scrollView.scrollTo(0, 0)
            }
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
        // Checks the destination below this one on the back stack: coming from navigation_liste
        // gives 5 points, and any other origin or an empty back stack gives 10.
        val fromListe = findNavController().previousBackStackEntry?.destination?.id == R.id.navigation_liste

        val points = if (fromListe) 5 else 10

        (activity as MainActivity).mainViewModel.addPoints(points)

        // Because the points are added in onCreateView, they are added again each time this view
        // is recreated.
        return dataBinding.root
    }




}
