/*
 * Shows the signed-in user's friend invite link as a QR code and lets the user share it as plain
 * text. On view creation it builds the link from the main user's username. Without a username, it
 * logs the problem and finishes the hosting activity instead. The QR bitmap is encoded on the IO
 * dispatcher and set on the main thread. The binding is nulled in onDestroyView, so late results
 * and clicks after that go through binding?. and do nothing.
 */
package cc.belbero.android.screens.addfriend

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.app.ShareCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import cc.belbero.android.R
import cc.belbero.android.app.Environment
import cc.belbero.android.databinding.FragmentAddFriendBinding

import com.meltero.ada.destinationfoundationkit.util.convert
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.journeyapps.barcodescanner.BarcodeEncoder

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import timber.log.Timber

/**
 * Requested width and height of the QR matrix in pixels. With a zero margin, the code fills the
 * whole square.
 */
private const val QR_CODE_SIZE = 256

class AddFriendFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView. It is null whenever no view exists.
     */
    private var binding: FragmentAddFriendBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_friend, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val inviteLink = setupInviteLink()
        if (inviteLink != null) {
            setupUI(inviteLink)
            setupToolbar()
        } else {
            Timber.e("Attempt to share invite link with no main user / email data.")
            activity?.finish()
        }
    }

    private fun setupInviteLink(): String? {
        val user = Environment.current.userRepository.mainUser.getValue()
        // Returns null when either the main user or its username is null. The caller then closes
        // the screen.
        val username = user?.username ?: return null
        return String.format("belbero://friends/add?user=%s", username)
    }

    private fun setupUI(inviteLink: String) {
        setupQrCode(inviteLink)
        setupInviteLinkButton(inviteLink)
    }

    private fun setupToolbar() {
        binding?.toolbar?.apply {
            setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
            setNavigationOnClickListener { activity?.onBackPressedDispatcher?.onBackPressed() }
        }
    }

    private fun setupQrCode(inviteLink: String) {
        // Main.immediate starts right away if already on the main thread. prepareBitmap moves the
        // encoding work to IO.
        lifecycleScope.launch(Dispatchers.Main.immediate) {
            val bitmap = prepareBitmap(inviteLink)
            binding?.ivBarCode?.setImageBitmap(bitmap)
        }
    }

    private suspend fun prepareBitmap(contents: String) = withContext(Dispatchers.IO) {
        val height = QR_CODE_SIZE
        val width = QR_CODE_SIZE
        val hintsMap = mapOf(
            EncodeHintType.MARGIN to 0,
            EncodeHintType.CHARACTER_SET to "UTF-8",
        )
        val bitMatrix = MultiFormatWriter().encode(
            contents,
            BarcodeFormat.QR_CODE,
            width,
            height,
            hintsMap
        )
        // RGB_565 stores no alpha and uses two bytes per pixel. That is enough for a
        // black-and-white code.
        val bitmap = BarcodeEncoder().createBitmap(bitMatrix).convert(Bitmap.Config.RGB_565)
        bitmap
    }

    private fun setupInviteLinkButton(inviteLink: String) {
        binding?.buttonShare?.setOnClickListener {
            shareInviteLink(inviteLink)
        }
    }

    private fun shareInviteLink(inviteLink: String) {
        // Returns early when the fragment is no longer attached, because the chooser needs a
        // Context.
        val context = context ?: return
        ShareCompat.IntentBuilder(context)
            .setType("text/plain")
            .setText(inviteLink)
            .startChooser()
    }
}
