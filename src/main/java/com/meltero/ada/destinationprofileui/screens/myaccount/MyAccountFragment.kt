/*
 * Shows the account settings list and turns the view model's LiveData into UI: list content,
 * one-off setting choices, export and deletion progress, logout and photo upload results. Export
 * and both deletions share one loading dialog, held in loadingAlert: any loading state opens it,
 * and success or failure closes it. A picture change starts in a dialog whose choice comes back as
 * a fragment result. That choice leads to a gallery pick, a camera capture into a cache file
 * exposed through FileProvider, or a delete call on the view model. The capture URI is kept in
 * tempPhotoUri and saved across recreation, and picked or captured images are turned into a bitmap
 * before upload.
 */
package com.meltero.ada.destinationprofileui.screens.myaccount

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.meltero.ada.destinationbaseui.extensions.showErrorSnackBar
import com.meltero.ada.destinationbaseui.listViewFramework.JamesItemDiffCallback
import com.meltero.ada.destinationbaseui.listViewFramework.JamesListAdapter
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemAdapterDelegateImpl
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemHolderWrapper
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemViewHolder
import com.meltero.ada.destinationbaseui.listViewFramework.ObjectUiModelDiffCallback
import com.meltero.ada.destinationfoundationkit.errors.ErrorWithResource
import com.meltero.ada.destinationfoundationkit.extensions.getDpInPx
import com.meltero.ada.destinationfoundationkit.handle
import com.meltero.ada.destinationfoundationkit.util.Logger
import com.meltero.ada.destinationfoundationkit.util.SinglePermissionDelegate
import com.meltero.ada.destinationfoundationkit.util.toBitmap
import com.meltero.ada.destinationprofileui.databinding.FragmentMyAccountBinding
import com.meltero.ada.destinationprofileui.environment.DestinationProfileUiEnvironment
import com.meltero.ada.destinationprofileui.screens.settings.types.appsettings.AppSettingsHolderWrapper
import com.meltero.ada.destinationprofileui.screens.settings.types.appsettings.AppSettingsItemUiModel
import com.meltero.ada.destinationprofileui.screens.settings.types.appsettings.AppSettingsUiModelDiffCallback
import com.meltero.ada.destinationprofileui.screens.settings.types.bigaccount.BigAccountHolderWrapper
import com.meltero.ada.destinationprofileui.screens.settings.types.bigaccount.BigAccountUiModel
import com.meltero.ada.destinationprofileui.screens.settings.types.bigaccount.BigAccountUiModelDiffCallback
import com.meltero.ada.destinationprofileui.screens.settings.types.divider.DividerHolderWrapper
import com.meltero.ada.destinationprofileui.screens.settings.types.divider.DividerUiModel
import com.meltero.ada.destinationprofileui.screens.settings.types.privacy.PrivacyHolderWrapper
import com.meltero.ada.destinationprofileui.screens.settings.types.privacy.PrivacyUiModel
import com.meltero.ada.destinationprofileui.screens.settings.types.singlebutton.SingleButtonHolderWrapper
import com.meltero.ada.destinationprofileui.screens.settings.types.singlebutton.SingleButtonUiModel
import com.meltero.ada.destinationprofileui.screens.settings.types.singlebutton.SingleButtonUiModelDiffCallback
import com.meltero.ada.destinationprofileui.screens.settings.types.skilineconnection.BelberoConnectionHolderWrapper
import com.meltero.ada.destinationprofileui.screens.settings.types.skilineconnection.BelberoConnectionItemUiModel
import com.meltero.ada.destinationprofileui.screens.settings.types.skilineconnection.BelberoConnectionUiModelDiffCallback
import com.meltero.ada.destinationresources.R
import com.meltero.ada.destinationwidgetsui.SettingsUiModel
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import java.io.File
import timber.log.Timber

class MyAccountFragment : Fragment(), SinglePermissionDelegate.PermissionDelegateDependencyProvider, SinglePermissionDelegate.PermissionHandlerCallback {

    /**
     * Set in onCreateView and cleared in onDestroyView, so view access between those calls goes
     * through safe calls and does nothing once the view is gone.
     */
    private var binding: FragmentMyAccountBinding? = null
    private val environment = DestinationProfileUiEnvironment.current
    /**
     * The factory receives the shared environment and the fragment's resources, so the view model
     * can only be built once the fragment is attached.
     */
    private val myAccountViewModel: MyAccountViewModel by viewModels { MyAccountViewModel.Factory(environment, resources) }
    /**
     * The fragment is passed twice, as the dependency provider (through the fragment property) and
     * as the callback that receives the grant or denial.
     */
    private val cameraPermissionDelegate = SinglePermissionDelegate(Manifest.permission.CAMERA, environment.permissionManager, this, this)
    /**
     * One wrapper per row type, handed to ListItemAdapterDelegateImpl so the adapter can pick a
     * view holder for each model in the submitted list.
     */
    private val wrappers: List<ListItemHolderWrapper<out SettingsUiModel, out ViewDataBinding>> by lazy {
        mutableListOf(
            BigAccountHolderWrapper(),
            DividerHolderWrapper(),
            AppSettingsHolderWrapper(),
            SingleButtonHolderWrapper(),
            PrivacyHolderWrapper(),
            BelberoConnectionHolderWrapper()
        )
    }
    /**
     * Each row model class is mapped to its diff callback, and PrivacyUiModel and DividerUiModel
     * share ObjectUiModelDiffCallback. The adapter is a fragment field, so it outlives each view
     * and is reattached in setupRecyclerView.
     */
    private val adapter: JamesListAdapter<Any, ListItemViewHolder<Any, ViewBinding>> by lazy {
        JamesListAdapter(
            JamesItemDiffCallback(
                mapOf(
                    BigAccountUiModel::class to BigAccountUiModelDiffCallback(),
                    AppSettingsItemUiModel::class to AppSettingsUiModelDiffCallback(),
                    SingleButtonUiModel::class to SingleButtonUiModelDiffCallback(),
                    BelberoConnectionItemUiModel::class to BelberoConnectionUiModelDiffCallback(),
                    PrivacyUiModel::class to ObjectUiModelDiffCallback(),
                    DividerUiModel::class to ObjectUiModelDiffCallback(),
                )
            ),
            ListItemAdapterDelegateImpl(wrappers)
        )
    }
    /**
     * Non-null only while the shared loading dialog is on screen, which is what stops a second
     * dialog from stacking.
     */
    private var loadingAlert: AlertDialog? = null

    /**
     * Gives the permission delegate the fragment it needs for its requests.
     */
    override val fragment: Fragment
        get() = this

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container.
        val binding: FragmentMyAccountBinding = DataBindingUtil.inflate(
            inflater,
            com.meltero.ada.destinationprofileui.R.layout.fragment_my_account,
            container,
            false
        )
        this.binding = binding
        // Lets LiveData used in the layout's binding expressions update the views.
        binding.lifecycleOwner = this

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Every observer below uses viewLifecycleOwner, so it is removed in onDestroyView and
        // registered again on the next onViewCreated without piling up.
        setupRecyclerView()
        setupMyAccountContent()
        setupSettingsOption()
        setupLogoutComplete()
        setupFragmentResultListener()
        setupPhotoUpdateListener()
        setupExportDataListener()
        setupDeleteBelberoDataListener()
        setupDeleteJamesDataListener()
    }

    override fun onDestroyView() {
        // The adapter outlives the view, so the RecyclerView is detached from it before the
        // binding is dropped.
        binding?.settingsProfileRecyclerView?.adapter = null
        binding = null
        super.onDestroyView()
    }

    /**
     * Finishes a capture request that handleTakePhotoRequest could not run at once because the
     * permission was missing.
     */
    override fun permissionReceivingGranted(permission: String) {
        takePhoto()
    }

    /**
     * Temporary and permanent denial both show the same message.
     */
    override fun permissionReceivingDenied(permission: String, permanently: Boolean) {
        showErrorSnackBar(ErrorWithResource(R.string.changeProfilePhotoCameraNoAccess))
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The camera writes to this URI, so it is saved in case the fragment is recreated before
        // takePhotoActivityResult runs.
        tempPhotoUri?.let {
            outState.putString(TEMP_PHOTO_URI_BUNDLE_KEY, it.toString())
        }

        super.onSaveInstanceState(outState)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        // On a first creation the bundle is null and tempPhotoUri stays unchanged.
        savedInstanceState?.getString(TEMP_PHOTO_URI_BUNDLE_KEY)?.let {
            tempPhotoUri = Uri.parse(it)
        }
    }

    private fun setupExportDataListener() {
        // On success the loading dialog closes before the info dialog opens. A failure passes no
        // log message, so it is only shown and not logged.
        myAccountViewModel.exportData.observe(viewLifecycleOwner) { result ->
            result.handle(
                success = {
                    closeDialog()
                    showSuccessMessage(R.string.Export_started, R.string.This_might_take_a_while_Please_check_your_email_inbox)
                },
                loading = { showLoadingDialogIfNotShown() },
                failure = { throwable, _ -> handleFailure(throwable) }
            )
        }
    }

    private fun setupDeleteBelberoDataListener() {
        // Success only closes the loading dialog and shows no message. A failure is also logged.
        myAccountViewModel.deleteBelberoData.observe(viewLifecycleOwner) { result ->
            result.handle(
                success = { closeDialog() },
                loading = { showLoadingDialogIfNotShown() },
                failure = { throwable, _ -> handleFailure(throwable, "Delete Belbero data failed: $throwable") }
            )
        }
    }

    private fun setupDeleteJamesDataListener() {
        myAccountViewModel.deleteJamesData.observe(viewLifecycleOwner) { result ->
            result.handle(
                success = {
                    closeDialog()
                    showSuccessMessage(R.string.Account_Deleted, R.string.Your_account_has_been_deleted) { activity?.finish() }
                },
                loading = { showLoadingDialogIfNotShown() },
                failure = { throwable, _ -> handleFailure(throwable, "Delete James data failed: $throwable") }
            )
        }
    }

    internal fun handleFailure(
        exception: Throwable,
        logMessage: String? = null
    ) {
        logMessage?.let {
            // The message is wrapped in an IllegalStateException before logging, and nothing is
            // logged when logMessage is null.
            Logger.logException(IllegalStateException(it), true)
        }

        // The loading dialog is closed before the error is shown, so the error is not hidden
        // behind it.
        closeDialog()
        showErrorSnackBar(exception)
    }

    internal fun showLoadingDialogIfNotShown() {
        // Loading can be reported more than once per request, and the null check keeps it to a
        // single dialog.
        if (loadingAlert == null) {
            loadingAlert = MaterialAlertDialogBuilder(requireContext())
                .setTitle(R.string.Please_wait)
                .setView(ProgressBar(requireContext()).apply {
                    // The 16dp padding is converted to pixels for setPadding.
                    val paddingPx = getDpInPx(16)
                    setPadding(paddingPx, paddingPx, paddingPx, paddingPx)
                })
                .show()
        }
    }

    internal fun closeDialog() {
        // The reference is cleared after dismissing, so the next loading state builds a fresh dialog.
        loadingAlert?.dismiss()
        loadingAlert = null
    }

    internal fun showSuccessMessage(
        @StringRes title: Int,
        @StringRes message: Int,
        action: (() -> Unit)? = null
    ) {
        // A positive-button dismiss does not fire the cancel listener, so action runs once
        // whichever way the dialog closes.
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(R.string.Ok) { dialog: DialogInterface, _: Int ->
                dialog.dismiss()
                action?.invoke()
            }
            .setOnCancelListener { action?.invoke() }
            .show()
    }

    private fun setupRecyclerView() {
        binding?.settingsProfileRecyclerView?.run {
            layoutManager = LinearLayoutManager(context)
            // Inside run, a bare adapter would mean the RecyclerView's own property, so the
            // qualified label selects the fragment's adapter.
            adapter = this@MyAccountFragment.adapter
        }
    }

    private fun setupMyAccountContent() {
        // submitList diffs the new list against the old one using the per-class callbacks given to
        // the adapter.
        myAccountViewModel.myAccountContent.observe(viewLifecycleOwner) { adapter.submitList(it) }
    }

    private fun setupSettingsOption() {
        // Only a non-null result from getContentIfNotHandled starts an action, and any other
        // option id is ignored.
        myAccountViewModel.settingsOption.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { settingsOptionId ->
                when (settingsOptionId) {
                    MyAccountViewModel.SettingOption.REQUEST_USER_DATA -> myAccountViewModel.requestExport()
                    MyAccountViewModel.SettingOption.REQUEST_ACCOUNT_DELETION -> showDeleteDataDialog()
                    MyAccountViewModel.SettingOption.REQUEST_CHANGE_PICTURE -> displayChangePictureDialog()
                    else -> Unit
                }
            }
        }
    }

    private fun showDeleteDataDialog() {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.Delete_Account)
            .setMessage(R.string.Do_you_really_want_to_delete_your_account_)
            .setPositiveButton(R.string.Yes_delete) { _, _ -> myAccountViewModel.deleteData() }
            .setNegativeButton(R.string.Cancel) { _, _ -> /* Cancel */ }
            .show()
    }

    private fun setupLogoutComplete() {
        myAccountViewModel.logoutComplete.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                // After logout the screen is left through the activity's back dispatcher.
                activity?.onBackPressedDispatcher?.onBackPressed()
            }
        }
    }

    private fun setupFragmentResultListener() {
        // The key matches the one passed to the dialog in displayChangePictureDialog. The listener
        // uses the same parentFragmentManager that the dialog is shown on, so the dialog's result
        // reaches it. Any other state is ignored.
        setFragmentResultListener(CHANGE_PICTURE_REQUEST_KEY) { _, bundle ->
            when (MyAccountChangePictureDialog.getChangePictureState(bundle)) {
                ChangePictureState.SELECT -> selectFromGallery()
                ChangePictureState.TAKE -> handleTakePhotoRequest()
                ChangePictureState.DELETE -> deletePhoto()
                else -> Unit
            }
        }
    }

    private fun setupPhotoUpdateListener() {
        // The temp file is removed after either outcome. After a gallery upload no file exists,
        // and deleteTempPhoto does nothing.
        myAccountViewModel.photoUpdate.observe(viewLifecycleOwner) { result ->
            result.handle(
                success = { deleteTempPhoto() },
                failure = { throwable, _ ->
                    showErrorSnackBar(throwable)
                    deleteTempPhoto()
                }
            )
        }
    }

    internal fun deleteTempPhoto() {
        // A null context, when the fragment is detached, skips the cleanup.
        context?.let {
            val file = File(it.cacheDir, TEMP_PHOTO_FILE_NAME)
            if (file.exists()) {
                file.delete()
            }
        }
    }

    private fun handleTakePhotoRequest() {
        // When permission is missing, checkCameraPermission starts a request and returns false.
        // takePhoto then runs later from permissionReceivingGranted.
        if (checkCameraPermission()) {
            takePhoto()
        }
    }

    // Requests the camera permission when it is not granted yet.
    private fun checkCameraPermission() = when {
        // Returns true only when the permission is already granted.
        cameraPermissionDelegate.isPermissionGranted -> {
            true
        }
        else -> {
            cameraPermissionDelegate.requestPermission()
            false
        }
    }

    private fun displayChangePictureDialog() {
        // The dialog's camera option depends on the device having any camera, and its delete
        // option depends on the view model.
        MyAccountChangePictureDialog.newInstance(
            CHANGE_PICTURE_REQUEST_KEY,
            requireContext().packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY),
            myAccountViewModel.isPhotoDeletePossible()
        ).show(parentFragmentManager, "MyAccountChangePictureDialog")
    }

    private fun selectFromGallery() {
        val selectPhotoIntent = Intent(Intent.ACTION_GET_CONTENT).apply {
            type = "image/*"
        }
        context?.let { launchIntentWithLauncher(it, selectPhotoIntent, selectPhotoActivityResult) }
    }

    /**
     * Launchers are registered during construction, because registerForActivityResult has to be
     * called before the fragment is started.
     */
    private val selectPhotoActivityResult = registerForActivityResult(StartActivityForResult()) { result ->
        context?.let {
            if (result.resultCode == Activity.RESULT_OK) {
                // A cancelled pick, or a result with no data URI, uploads nothing.
                result.data?.dataString?.let { uriString ->
                    uploadPhoto(it, Uri.parse(uriString))
                }
            }
        }
    }

    private fun takePhoto() {
        context?.let {
            // The authority must match a FileProvider the app declares with this
            // package-name-based authority. The camera app receives this URI through EXTRA_OUTPUT
            // and writes the full image into the cache file.
            tempPhotoUri = FileProvider.getUriForFile(
                it,
                "${it.applicationContext.packageName}.provider",
                File(it.cacheDir, TEMP_PHOTO_FILE_NAME)
            )
            val takePhotoIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            takePhotoIntent.putExtra(MediaStore.EXTRA_OUTPUT, tempPhotoUri)
            launchIntentWithLauncher(it, takePhotoIntent, takePhotoActivityResult)
        }
    }

    private val takePhotoActivityResult = registerForActivityResult(StartActivityForResult()) { result ->
        val tempPhotoUri = this@MyAccountFragment.tempPhotoUri
        context?.let {
            if (result.resultCode == Activity.RESULT_OK && tempPhotoUri != null) {
                uploadPhoto(it, tempPhotoUri)
            }
        }

        // Cleared whatever the result, so a later capture result cannot reuse an old URI.
        this@MyAccountFragment.tempPhotoUri = null
    }

    private fun launchIntentWithLauncher(
        context: Context,
        intent: Intent,
        launcher: ActivityResultLauncher<Intent>
    ) {
        // When no installed app can handle the intent, a toast is shown instead of launching.
        if (intent.resolveActivity(context.packageManager) != null) {
            launcher.launch(intent)
        } else {
            Toast.makeText(context, R.string.No_app_found_for_this_action, Toast.LENGTH_LONG).show()
        }
    }

    private fun deletePhoto() {
        myAccountViewModel.deletePhoto()
    }

    private fun uploadPhoto(context: Context, photoUri: Uri) {
        // This size is passed to toBitmap together with the URI.
        val photoSize = 500

        try {
            // A null bitmap becomes an exception here, so it ends in the same catch as any failure
            // from toBitmap or the upload call.
            val bitmap = photoUri.toBitmap(context, photoSize) ?: throw IllegalStateException("Bitmap preparation failed")
            myAccountViewModel.uploadPhoto(bitmap)
        } catch (e: Exception) {
            Timber.e("uploadPhoto failed with exception: $e")
            showErrorSnackBar(e)
        }
    }

    /**
     * Set by takePhoto, saved and restored through the bundle, and cleared by
     * takePhotoActivityResult.
     */
    private var tempPhotoUri: Uri? = null

    companion object {
        /**
         * The fragment result key shared with MyAccountChangePictureDialog.
         */
        private const val CHANGE_PICTURE_REQUEST_KEY = "CHANGE_PICTURE_REQUEST_KEY"
        private const val TEMP_PHOTO_FILE_NAME = "tempPhoto"
        private const val TEMP_PHOTO_URI_BUNDLE_KEY = "TEMP_PHOTO_URI_BUNDLE_KEY"
    }
}
