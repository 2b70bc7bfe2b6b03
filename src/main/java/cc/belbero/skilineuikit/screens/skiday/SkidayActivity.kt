/*
 * Hosts the ski-day screen and picks its content from the launch intent's extras. A ticket id plus
 * a skiing day id, or a user id plus a skiing day id, opens SkidayFragment with those ids, and
 * anything else opens the onboarding fragment. The chosen fragment replaces whatever is in
 * frameLayout. The two intent factories write the extras that onCreate reads, and onStart reports
 * the screen to tracking once a skiing day id is known.
 */
package cc.belbero.skilineuikit.screens.skiday

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import cc.belbero.skilineuikit.R
import cc.belbero.skilineuikit.databinding.ActivitySkidayBinding
import cc.belbero.skilineuikit.extensions.track
import cc.belbero.skilineuikit.screens.onboarding.OnBoardingFragment
import cc.belbero.skilineuikit.screens.skiday.today.SkidayFragmentArguments
import com.meltero.ada.destinationtracking.logging.Screen

class SkidayActivity : AppCompatActivity() {

    private lateinit var binding: ActivitySkidayBinding

    private var userId: String? = null
    /**
     * -1 marks an id that is missing from the extras.
     */
    private var ticketId = -1L
    private var skiingDayId = -1L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySkidayBinding.inflate(layoutInflater)
        setContentView(binding.root)

        intent.extras?.apply {
            ticketId = getLong(EXTRA_TICKET_ID, -1L)
            skiingDayId = getLong(EXTRA_SKIING_DAY_ID, -1L)
            userId = getString(EXTRA_USER_ID)
        }

        when {
            // Checked first, so a ticket wins even when a user id was also passed, and the
            // fragment then gets no user id.
            ticketId != -1L && skiingDayId != -1L -> {
                supportFragmentManager.beginTransaction().apply {
                    replace(
                        R.id.frameLayout, SkidayFragment.newInstance(
                            SkidayFragmentArguments(
                                skiingDayId = skiingDayId,
                                userId = null,
                                ticketId = ticketId
                            )
                        )
                    )
                }.commit()
                return
            }
            // This empty branch leaves the when and falls through to onboarding.
            userId == null -> {}
            skiingDayId != -1L -> {
                supportFragmentManager.beginTransaction().apply {
                    replace(
                        R.id.frameLayout, SkidayFragment.newInstance(
                            SkidayFragmentArguments(
                                skiingDayId = skiingDayId,
                                userId = userId,
                                ticketId = null
                            )
                        )
                    )
                }.commit()
                return
            }
        }
        // Reached only without an earlier return, for example with just a ticket id, or with a
        // skiing day id but neither a ticket id nor a user id.
        supportFragmentManager.beginTransaction().apply {
            replace(R.id.frameLayout, OnBoardingFragment.newInstance(true))
        }.commit()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so coming back to the screen tracks it again.
        if (skiingDayId != -1L) {
            Screen.Skiday(skiingDayId).track(this)
        }
    }

    companion object {
        private const val EXTRA_TICKET_ID = "EXTRA_TICKET_ID"
        private const val EXTRA_SKIING_DAY_ID = "EXTRA_SKIING_DAY_ID"
        private const val EXTRA_USER_ID = "EXTRA_USER_ID"

        fun intent(context: Context, ticketId: Long, skiingDayId: Long?): Intent {
            return Intent(context, SkidayActivity::class.java).apply {
                putExtra(EXTRA_TICKET_ID, ticketId)
                skiingDayId?.let { putExtra(EXTRA_SKIING_DAY_ID, it) }
            }
        }

        fun intent(context: Context, skiingDayId: Long?, userId: String): Intent {
            return Intent(context, SkidayActivity::class.java).apply {
                // A null skiingDayId is stored as null and read back as -1, so this intent opens
                // onboarding.
                putExtra(EXTRA_SKIING_DAY_ID, skiingDayId)
                putExtra(EXTRA_USER_ID, userId)
            }
        }
    }
}
