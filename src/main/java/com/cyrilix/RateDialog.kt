/*
 * Concrete rating dialog built from RDialogRateBinding, with a rating bar, a rate-now button and a
 * maybe-later button. Rate-now stays disabled and half-transparent until the bar holds a nonzero
 * rating. Ratings the user picks go into finalRate and switch the texts between two wordings at
 * MIN_RATE_STORE. The buttons call the base actions. A rating below the threshold shows a thanks
 * toast and then reports through onActionRated.
 */
package com.cyrilix

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.valsaria.databinding.RDialogRateBinding

class RateDialog : BaseRateDialog() {
    private var _binding: RDialogRateBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = RDialogRateBinding.inflate(inflater, container, false)
        binding.btnRateNow.isEnabled = false
        binding.btnRateNow.alpha = 0.5f
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here releases the view references once the view is destroyed.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rateTitle.isSelected = true
        // The button state follows every rating change, including ones set in code. Only changes
        // made by the user update finalRate and the texts.
        binding.rateBar.setOnRatingChangeListener { _, rating, fromUser ->
            binding.btnRateNow.isEnabled = rating != 0f
            binding.btnRateNow.alpha = if (rating == 0f) 0.5f else 1f
            if (fromUser) {
                finalRate = rating
                // From MIN_RATE_STORE up the texts switch to the store-prompt wording and the
                // title shows.
                binding.btnMaybeLater.text = getString(if (rating >= MIN_RATE_STORE) R.string.r_maybe_later2 else R.string.r_maybe_later)
                binding.btnRateNow.text = getString(if (rating >= MIN_RATE_STORE) R.string.r_rate_now2 else R.string.r_rate_now)
                binding.rateTitle.text = getString(if (rating >= MIN_RATE_STORE) R.string.r_enjoying_the_app2 else R.string.r_enjoying_the_app)
                binding.rateTitle.visibility = if (rating >= MIN_RATE_STORE) View.VISIBLE else View.GONE
            }
        }

        binding.btnRateNow.setOnClickListener {
            onActionRateNow()
        }
        binding.btnMaybeLater.setOnClickListener {
            onActionCancel()
        }
    }

    /**
     * By this point onActionRateNow has already saved the rating for non-forced showings.
     * onActionRated then reports finalRate with false and dismisses the dialog.
     */
    override fun ratedLessThanMin() {
        Toast.makeText(context, com.valsaria.R.string.thanks_for_your_evaluation, Toast.LENGTH_SHORT).show()
        super.onActionRated()
    }
}
