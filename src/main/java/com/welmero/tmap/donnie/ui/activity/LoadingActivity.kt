/*
 * Shows an animated loading image while DonnieFlagViewModel fetches a flag, then routes on the
 * result: 1 opens SimplePersonActivity, 0 opens MapActivity or GuideActivity, and -1 requests
 * again. Separate LiveData streams toggle two tip labels: labelThree offers a retry after an
 * error, and labelTwo links to feedback once retries are exhausted. onCreate attaches the
 * observers before issuing the first request.
 */
package com.welmero.tmap.donnie.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.bumptech.glide.Glide
import app.binding.GuidelineLayoutBinding
import util.AppLogger
import app.util.IntentHelper
import app.util.setClickGuard
import com.welmero.tmap.R
import com.welmero.tmap.donnie.ui.vm.DonnieFlagViewModel
import com.welmero.tmap.entity.DataState
import com.welmero.tmap.ui.GuideActivity
import com.welmero.tmap.ui.MapActivity
import com.welmero.tmap.ui.activity.FeedbackActivity
import com.welmero.tmap.utils.StatisticsHelper
import top.lormeren.base.view.activity.SimpleActivity

class LoadingActivity : SimpleActivity() {

    companion object {
        /**
         * Lives in the companion, so one value is shared by every instance for the life of the
         * process; the 0 branch reads it through isDonnie().
         */
        private var donnieFlag = false
        fun isDonnie() = donnieFlag
    }

    private lateinit var binding: GuidelineLayoutBinding
    private val viewModel: DonnieFlagViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = GuidelineLayoutBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }
        Glide.with(this).load(R.drawable.common_loading).into(binding.imageView)
        observeData()
        setupTipClicks()
        requestDonnieState()
    }

    private fun requestDonnieState() {
        // The first request passes false, while both retries in this class (the -1 result and a
        // labelThree tap) pass true.
        viewModel.loadDonnieFlag(false)
    }

    private fun observeData() {
        // The flag picks the next screen; -1 requests it again
        viewModel.donnieFlagData.observe(this) {
            // Values other than -1, 0 and 1 are ignored, leaving the loading screen up. Both
            // routing branches call finish(), so Back does not return here.
            when (it) {
                -1 -> viewModel.loadDonnieFlag(true)

                1 -> {
                    IntentHelper.startActivity(this, SimplePersonActivity::class.java)
                    finish()
                }

                0 -> {
                    AppLogger.log("getDonnieFlag333333:")
                    val clazz =
                        if (isDonnie()) MapActivity::class.java
                        else GuideActivity::class.java
                    startActivity(Intent(this, clazz))
                    finish()
                }

            }
        }
        viewModel.stateView.observe(this) {
            // Only SUCCESS and ERROR change labelThree; any other state leaves its visibility as
            // it was.
            when (it) {
                DataState.SUCCESS -> {
                    binding.labelThree.visibility = View.GONE
                }

                DataState.ERROR -> {
                    binding.labelThree.visibility = View.VISIBLE
                }

                else -> {}
            }
        }
        viewModel.retryExhaustedData.observe(this) {
            binding.labelTwo.visibility = if (it) View.VISIBLE else View.GONE
        }
    }

    private fun setupTipClicks() {
        binding.labelThree.setClickGuard { viewModel.loadDonnieFlag(true) }
        // This does not call finish(), so Back from FeedbackActivity returns to this loading
        // screen.
        binding.labelTwo.setClickGuard {
            IntentHelper.startActivity(
                this,
                FeedbackActivity::class.java, "STATE_DONNIE" to true
            )
            StatisticsHelper.logEvent(
                "UM_LOADING_EXCEPTION",
                "UM_LOADING_EXCEPTION", "UM_LOADING_EXCEPTION"
            )
        }
    }
}
