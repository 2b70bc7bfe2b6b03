/*
 * Shows the summary of one table reservation. The activity reads a ReservationResponse from its
 * launch intent, passes it to RestaurantReservationSummaryViewModel through that class's Factory,
 * and binds the view model to the layout. Callers build the intent with create, which stores the
 * response under the same extra key that the lazy property reads back.
 */
package com.meltero.ada.destinationticketui.tableReservation

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.meltero.ada.destinationlunchgateapi.reservations.ReservationResponse
import com.meltero.ada.destinationticketui.R
import com.meltero.ada.destinationticketui.databinding.ActivityRestaurantReservationSummaryBinding

class RestaurantReservationSummaryActivity : AppCompatActivity() {

    private var binding: ActivityRestaurantReservationSummaryBinding? = null

    /**
     * This is read on first access. A missing extras bundle, a missing key or a value of another
     * type all end in IllegalArgumentException, so a launch that bypasses create fails the first
     * time the view model is used.
     */
    private val reservationResponse: ReservationResponse by lazy {
        intent.extras?.let {
            // API 33 and above use the typed lookup. Older versions read an untyped Parcelable and
            // cast it, and a failed cast gives null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(EXTRA_RESERVATION_RESPONSE, ReservationResponse::class.java)
            } else {
                it.getParcelable<Parcelable>(EXTRA_RESERVATION_RESPONSE) as? ReservationResponse
            }
        } ?: throw IllegalArgumentException("reservationResponse must be given!")
    }

    private val viewModel: RestaurantReservationSummaryViewModel by lazy {
        ViewModelProvider(
            this,
            RestaurantReservationSummaryViewModel.Factory(reservationResponse)
        )[RestaurantReservationSummaryViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_restaurant_reservation_summary)
        // Reading viewModel here forces both lazy properties. Setting lifecycleOwner lets the
        // layout observe the view model's LiveData.
        binding?.viewModel = viewModel
        binding?.lifecycleOwner = this

        binding?.buttonDone?.setOnClickListener { finish() }
    }

    companion object {

        private const val EXTRA_RESERVATION_RESPONSE = "EXTRA_RESERVATION_RESPONSE"

        fun create(context: Context, reservationResponse: ReservationResponse): Intent {
            return Intent(context, RestaurantReservationSummaryActivity::class.java).apply {
                putExtra(EXTRA_RESERVATION_RESPONSE, reservationResponse)
            }
        }
    }
}
