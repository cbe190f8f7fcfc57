/*
 * Shows the rider's ride in progress: driver and vehicle details, a status line, the destination,
 * an ETA, and buttons to cancel, message the driver or read about shared rides. Updates come from
 * the detailsModel LiveData of the activity-scoped RideViewModel. Each update fills the text
 * fields, rebinds the click listeners, loads the images, recomputes the group-trip flags and then
 * lays out the card for the ride status, in that order. Cancelling goes through two dialogs into
 * CurrentRideViewModel.cancelRequest. The cancelSuccess LiveData then carries the result back, and
 * this fragment is swapped for ServicesFragment. The host activity must implement
 * HomeScreenController and CurrentRideCallback.
 */
package com.talronex.ui.ride.currentRideTools

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.talronex.R
import com.talronex.RiderApplication
import com.talronex.data.entity.ride.DriverDetailsModel
import com.talronex.data.entity.user.AvailableService
import com.talronex.databinding.FragmentCurrentRideToolsBinding
import com.talronex.ui.BaseFragment
import com.talronex.ui.custom.CancelDialog
import com.talronex.ui.custom.CancelRideDialog
import com.talronex.ui.custom.CustomDialogListener
import com.talronex.ui.home.HomeActivity
import com.talronex.ui.home.HomeScreenController
import com.talronex.ui.home.services.ServicesFragment
import com.talronex.ui.ride.RideViewModel
import com.talronex.ui.ride.cancel.CancelCallback
import com.talronex.utils.AppUtils
import com.talronex.utils.Constants
import com.talronex.utils.PermissionUtils
import com.talronex.utils.RiderCancellationManager

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

import javax.inject.Inject

/**
 * Acts as its own click listener for the three buttons wired in initializeSetOnClickListeners. It
 * also receives the callbacks from the cancel dialogs, so the whole cancel flow returns here.
 */
class CurrentRideToolsFragment : BaseFragment(), View.OnClickListener, CancelCallback,
    CancelRideDialog.CancelRideDialogListener, CustomDialogListener {

    /**
     * Filled by RiderApplication's component in onAttach. onCreate reads it, so the injection must
     * come first or the lateinit access throws.
     */
    @Inject
    lateinit var currentRideViewModelFactory: CurrentRideViewModelFactory

    /**
     * Non-null view of the binding. It throws if read before onCreateView assigns the backing
     * field or while that field is null, so it is only used from view-related callbacks.
     */
    private val binding get() = _currentRideBinding!!
    private var _currentRideBinding: FragmentCurrentRideToolsBinding? = null
    /**
     * The host activity cast in onAttach. It drives the bottom sheet, the processing dialog, the
     * polling service and the cancel follow-up.
     */
    private var mScreenController: HomeScreenController? = null
    private var broadcaster: LocalBroadcastManager? = null
    /**
     * Shared with other screens of the same activity. Its detailsModel is the single source of
     * driver and ride data read throughout this class.
     */
    private var mRideViewModel: RideViewModel? = null
    private lateinit var currentRideViewModel: CurrentRideViewModel
    /**
     * Also the host activity, cast in onAttach. Only hideCardLocation is used, once the match card
     * gives way to the driver details.
     */
    private var currentRideCallback: CurrentRideCallback? = null
    private var mCancelRideDialog: CancelRideDialog? = null
    /**
     * Counts the ACCEPTED updates handled so far. Updates one and two (count 0 and 1) show the
     * driverMatchFound card. From the third update (count 2) on, the driver details are shown and
     * the card location is hidden. Nothing in this class resets it, so it lasts for the fragment
     * instance.
     */
    private var countAcceptedView = 0

    /**
     * Set only by toggleSharedRideVisibility. It picks which of the two branches in
     * updateUIForRideStatus lays out the next update.
     */
    private var isSharedRideVisible = false
    /**
     * These three flags are written by updateGroupVisibilityFlags and read right afterwards by
     * updateUIForRideStatus. They describe the other trips in the rider's group, not the rider's
     * own ride.
     */
    private var showGroupPickingUp = false
    private var showGroupRiderAdded = false
    private var showGroupDropOff = false



    companion object {
        /**
         * Lives in the companion object, so it is one process-wide value shared by every instance,
         * not state of a single fragment.
         */
        private var isChatActivityVisible = false

        fun isChatActivityVisible(): Boolean {
            return isChatActivityVisible
        }

        fun setChatActivityVisible(visible: Boolean) {
            isChatActivityVisible = visible
        }
    }

    override fun getViewLayout(): Int = R.layout.fragment_current_ride_tools

    /**
     * onAttach has already run, so mScreenController is set before dragging is turned off.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Disable dragging of the bottom view
        mScreenController?.setDraggingEnabled(false)

        // Get localbroadcastmanager instance
        broadcaster = LocalBroadcastManager.getInstance(requireContext())

        // Intialize ViewModels
        mRideViewModel = ViewModelProviders.of(checkedActivity).get(RideViewModel::class.java)
        // Scoped to the activity with the injected factory, so the cancel state survives this
        // fragment and is shared with anything else that asks the activity for it.
        currentRideViewModel = ViewModelProvider(requireActivity(), currentRideViewModelFactory).get(CurrentRideViewModel::class.java)

        // Start Polling Service with the current driver details
        if (PermissionUtils.checkCallPermission(checkedActivity as Activity)) {
            // Polling starts only if driver details are already loaded when the fragment is
            // created. Later arrivals through the LiveData do not start it from here.
            mRideViewModel?.detailsModel?.value?.let { driverDetailsModel ->
                mScreenController?.startPollingService(driverDetailsModel)
            }
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        _currentRideBinding = FragmentCurrentRideToolsBinding.inflate(inflater, container, false)
        val view: View = binding.root


        return view
    }






    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without location permission, no click listeners are set and detailsModel is not
        // observed, so the card stays as inflated. The cancel observer below is still registered.
        if (PermissionUtils.checkLocationPermissions(checkedActivity as Activity)) {
            initializeUI()
        }

        val cancelSuccessLiveData = currentRideViewModel.cancelSuccess
        // This observer is tied to the view lifecycle, so it stops when the view is destroyed. The
        // details observer is tied to the view lifecycle as well.
        cancelSuccessLiveData.observe(viewLifecycleOwner) { success ->
            if (success) {
                // A true value runs the full success path, which removes this fragment. A false
                // value only closes the "cancelling" processing dialog that onCancelButtonClicked
                // opened.
                onCancelSuccess()
            } else {
                mScreenController?.dismissProcessingDialog()
            }
        }
    }

    /**
     * Only these three buttons go through onClick. The share, message and call buttons get their
     * own lambdas in setupOnClickListeners on every details update.
     */
    private fun initializeSetOnClickListeners() {
        binding.btnCancelRequest.setOnClickListener(this)
        binding.btnLearnMoreShared.setOnClickListener(this)
        binding.btnGot.setOnClickListener(this)
    }

    /**
     * The work per update runs in a fixed order. updateGroupVisibilityFlags must come before
     * updateUIForRideStatus, which reads the flags it sets. If RideViewModel is null, nothing is
     * observed at all.
     */
    private fun handleDriverDetailsModelChanges() {
        mRideViewModel?.let { rideViewModel ->
            val detailsModelLiveData: LiveData<DriverDetailsModel>? =
                rideViewModel.detailsModel

            // The view lifecycle is the owner here, so updates stop when this fragment's view is
            // destroyed.
            detailsModelLiveData?.observe(
                viewLifecycleOwner,
                Observer { driverDetailsModel ->
                    driverDetailsModel?.let {
                        initialData(it)
                        setupOnClickListeners(it)
                        updateDriverProfileImages(it)
                        updateGroupVisibilityFlags(it)
                        // A null emission is skipped, so the screen keeps whatever the last
                        // non-null update drew.
                        updateUIForRideStatus(it) // Called only when data exists
                    }
                }
            )
        }
    }

    private fun updateDriverProfileImages(driverDetailsModel: DriverDetailsModel) {
        // The operator id is passed through AppUtils.getSha1String, and the result is what Glide
        // loads. It fills both the compact and the accepted driver views. If the operator or its
        // id is null, no image request is made and the views keep their current drawable.
        driverDetailsModel.operator?.operatorId?.let { AppUtils.getSha1String(it) }?.let { hash ->
            loadProfileImage(checkedActivity, hash, binding.ivDriverProfile)
            loadProfileImage(checkedActivity, hash, binding.ivDriverProfileAccepted)
        }

        // The product image is loaded the same way from the product id, independently of the
        // operator image.
        driverDetailsModel.productDTO?.productId?.let { productId ->
            loadProfileImage(checkedActivity, AppUtils.getSha1String(productId), binding.ivDriverProduct)
        }
    }

    /**
     * Each field is written to both the plain view and the "Accepted" view, so whichever card is
     * visible shows the same driver. If enRouteModel is null, the previous texts stay.
     */
    private fun initialData(driverDetailsModel: DriverDetailsModel) {
        driverDetailsModel.enRouteModel?.let { enRouteModel ->
            binding.tvDriverName.text = enRouteModel.driverName
            binding.tvDriverNameAccepted.text = enRouteModel.driverName
            binding.tvVehicleColor.text = enRouteModel.carColor
            binding.tvVehicleColorAccepted.text = enRouteModel.carColor
            // Make and model are joined with one space. A null part is formatted as the text
            // "null".
            binding.tvMakeAndModel.text =
                String.format("%s %s", enRouteModel.carMake, enRouteModel.carModel)
            binding.tvMakeAndModelAccepted.text =
                String.format("%s %s", enRouteModel.carMake, enRouteModel.carModel)
            binding.tvPlateNo.text = enRouteModel.carPlateNo
            binding.tvPlateNoAccepted.text = enRouteModel.carPlateNo
            binding.tvServiceNameAccepted.text = enRouteModel.serviceName

        }
    }

    /**
     * The listeners are set again on every update, so the message lambda always holds the latest
     * DriverDetailsModel.
     */
    private fun setupOnClickListeners(driverDetailsModel: DriverDetailsModel) {
        binding.apply {
            btnShareRide.setOnClickListener { Toast.makeText(requireContext(),checkedActivity.getString(R.string.not_available),Toast.LENGTH_SHORT).show() }

            btnMessageDriver.setOnClickListener {
                // The unread indicator is hidden on tap, before the chat handler runs, whatever
                // that handler then shows.
                messageUnreadIndicator.visibility = View.GONE
                showChatActivity(driverDetailsModel)
            }

            btnCallDriver.setOnClickListener { Toast.makeText(requireContext(),checkedActivity.getString(R.string.call_is_not_available),Toast.LENGTH_SHORT).show() }
        }
    }

    /**
     * These flags are cleared and then set again from each update, so they reflect only the
     * group state of the latest update.
     */
    private fun updateGroupVisibilityFlags(driverDetailsModel: DriverDetailsModel) {
        // All three flags are cleared first, so a trip that has left a state does not keep its
        // flag from an earlier update.
        showGroupPickingUp = false
        showGroupRiderAdded = false
        showGroupDropOff = false
        val mStatus = driverDetailsModel.rideStatus
        val groupList = driverDetailsModel.tripDTOGroupList ?: emptyList()

        // The rider's own ride (matching rideId) and trips without a lastStatus are skipped. Any
        // remaining trip can set a flag, and none clears one. For example, if the own status is
        // PICKED_UP and another trip is ACCEPTED, showGroupPickingUp becomes true. If the own
        // status is ACCEPTED and another trip is ACCEPTED, no flag is set.
        groupList
            .filter { it.id != driverDetailsModel.rideId && it.lastStatus != null }
            .forEach { trip ->
                when (trip.lastStatus?.name) {
                    "DRIVING_TO_PICK_UP" -> showGroupPickingUp = true
                    "ACCEPTED" -> if (mStatus in listOf(
                            "DRIVING_TO_PICK_UP",
                            "ARRIVED_AT_PICK_UP"
                        ) || mStatus == "PICKED_UP"
                    ) {
                        showGroupPickingUp = true
                    }

                    "DRIVING_TO_DROP_OFF" -> showGroupDropOff = true
                    "PICKED_UP" -> showGroupRiderAdded = true
                    "ARRIVED_AT_PICK_UP" -> showGroupPickingUp = true

                }
            }
    }

    /**
     * Lays out the card for the ride status. The rider's own status picks the base text, and the
     * group flags may override it. Only the six listed statuses change the layout. Any other
     * status leaves the views as the last update left them, but the cancel button visibility is
     * still recomputed.
     */
    private fun updateUIForRideStatus(driverDetailsModel: DriverDetailsModel) {
        val enRouteModel = driverDetailsModel.enRouteModel
        val serviceName = enRouteModel?.serviceName
        val status = driverDetailsModel.rideStatus

        // When the shared-ride explanation is closed, this branch also applies the group overrides
        // and btnLearnMoreShared. The else branch sets only the base texts.
        if (!isSharedRideVisible) {
            binding.apply {
                // If there is no service name, the status line is hidden and the status handling
                // is skipped. The code after the if/else still runs.
                if (serviceName == null) {
                    tvRideOtw.visibility = View.GONE
                    return@apply
                }
                grouprideLayout.visibility = View.GONE
                driverDetails.visibility = View.VISIBLE

                when (status) {
                    "DRIVING_TO_PICK_UP" -> {
                        binding.apply {
                            tvRideOtw.text = checkedActivity.getString(R.string.driver_is_on_the_way)
                            tvDestLocation.text =
                                driverDetailsModel.pickupLocation?.fullAddress ?: ""
                            btnLearnMoreShared.visibility = View.GONE

                        }

                        // Another rider's pickup takes priority over the "rider added" notice. In
                        // that case the pickup address is cleared, because it is not this rider's
                        // stop.
                        if (showGroupPickingUp) {
                            binding.apply {
                                tvRideOtw.text = checkedActivity.getString(R.string.picking_up_other_rider)
                                tvDestLocation.text = ""
                                btnLearnMoreShared.visibility = View.VISIBLE
                            }
                        } else {
                            if (showGroupRiderAdded) {
                                binding.apply {
                                    txtGroupTitleEta.text =
                                        checkedActivity.getString(R.string.rider_pick_up)
                                    subDescription.text = checkedActivity.getString(R.string.this_may_add_up_to_eight)
                                    btnLearnMoreShared.visibility = View.VISIBLE
                                }
                            }
                        }

                        // In this status the ETA comes from averageEta. The drop-off and accepted
                        // statuses use eta instead.
                        binding.tvEta.text = formatEta(driverDetailsModel.averageEta)
                        binding.driverMatchFound.visibility = View.GONE

                    }

                    "DRIVING_TO_DROP_OFF" -> {
                        val eta = driverDetailsModel.eta
                        // The eta value is converted to Int and read by formatEta as seconds. If
                        // eta is null, the previous ETA text stays.
                        if (eta != null) tvEta.text = formatEta(eta.toInt())
                        binding.apply {
                            tvRideOtw.visibility = View.VISIBLE
                            tvDestLocation.text = driverDetailsModel.dropoffLocation?.fullAddress?:""
                            tvRideOtw.text = checkedActivity.getString(R.string.youre_on_the_way)
                            btnLearnMoreShared.visibility = View.GONE
                            driverMatchFound.visibility = View.GONE
                        }

                    }

                    "ACCEPTED" -> {

                        binding.apply {
                            tvRideOtw.text = checkedActivity.getString(R.string.driver_is_on_the_way)
                            tvDestLocation.text =
                                driverDetailsModel.pickupLocation?.fullAddress ?: ""
                            grouprideLayout.visibility = View.GONE
                            btnLearnMoreShared.visibility = View.GONE
                            // For example, on the third ACCEPTED update countAcceptedView is 2.
                            // hideCardLocation is called, and the driver details replace the match
                            // card.
                            if (countAcceptedView < 2) {
                                driverMatchFound.visibility = View.VISIBLE
                                driverDetails.visibility = View.GONE
                            } else {
                                currentRideCallback?.hideCardLocation()
                                driverMatchFound.visibility = View.GONE
                                driverDetails.visibility = View.VISIBLE
                            }
                            countAcceptedView++

                            if (showGroupPickingUp) {
                                driverMatchFound.visibility = View.GONE
                                driverDetails.visibility = View.VISIBLE
                                tvRideOtw.text =
                                    checkedActivity.getString(R.string.picking_up_other_rider)
                                tvDestLocation.text = ""
                                btnLearnMoreShared.visibility = View.VISIBLE
                            }
                            val eta = driverDetailsModel.eta
                            if (eta != null) tvEta.text =
                                formatEta(eta.toInt())


                        }
                    }

                    "PICKED_UP" -> {
                        binding.apply {
                            tvRideOtw.text = checkedActivity.getString(R.string.ride_transition_message_2)
                            // Once the rider is picked up, the ETA slot shows the current clock
                            // time instead of a range.
                            tvEta.text = getFormattedTimeString()
                            tvDestLocation.text = driverDetailsModel.dropoffLocation?.fullAddress ?: ""
                            tvRideOtw.visibility = View.VISIBLE
                            btnLearnMoreShared.visibility = View.GONE

                            if (showGroupPickingUp) {
                                tvRideOtw.text = checkedActivity.getString(R.string.picking_up_other_rider)
                                tvDestLocation.text = ""
                                btnLearnMoreShared.visibility = View.VISIBLE
                            }

                            // This check runs after the pickup check, so when both flags are set
                            // the drop-off message is the one shown.
                            if (showGroupDropOff) {
                                tvRideOtw.text = checkedActivity.getString(R.string.dropping_off_other_rider)
                                tvDestLocation.text = ""
                                btnLearnMoreShared.visibility = View.VISIBLE
                            }
                            driverMatchFound.visibility = View.GONE

                        }
                    }

                    "ARRIVED_AT_PICK_UP" -> {
                        binding.apply {
                            tvEta.text = getFormattedTimeString()
                            tvDestLocation.text =
                                driverDetailsModel.pickupLocation?.fullAddress ?: ""
                            btnLearnMoreShared.visibility = View.GONE
                            tvRideOtw.text = checkedActivity.getString(R.string.driver_has_arrived)
                            tvRideOtw.visibility = View.VISIBLE
                            driverMatchFound.visibility = View.GONE
                        }

                    }

                    "ARRIVED_AT_DROP_OFF" -> {
                        binding.apply {
                            tvRideOtw.visibility = View.VISIBLE
                            tvRideOtw.text = checkedActivity.getString(R.string.arrived_at_destination)
                            tvDestLocation.text =
                                driverDetailsModel.dropoffLocation?.fullAddress ?: ""
                            btnLearnMoreShared.visibility = View.GONE
                            tvEta.text = getFormattedTimeString()
                            // Only this status makes tvSubComment visible, and no shown branch
                            // hides it again.
                            tvSubComment.visibility = View.VISIBLE
                            tvSubComment.text = checkedActivity.getString(R.string.ride_eta_message_2_revision)
                            driverMatchFound.visibility = View.GONE
                        }
                    }
                }

            }
        } else {
            if (serviceName == null) {
                binding.tvRideOtw.visibility = View.GONE
            } else {
                // Shared-ride branch. The layout changes here are the same for every listed
                // status: group layout hidden, driver details shown.
                binding.grouprideLayout.visibility = View.GONE
                binding.driverDetails.visibility = View.VISIBLE
                when (status) {
                    "DRIVING_TO_PICK_UP" -> {
                        binding.apply {
                            tvRideOtw.text = checkedActivity.getString(R.string.driver_is_on_the_way)
                            tvEta.text = formatEta(driverDetailsModel.averageEta)
                            driverMatchFound.visibility = View.GONE
                            tvDestLocation.text =
                                driverDetailsModel.pickupLocation?.fullAddress ?: ""
                        }
                    }

                    "DRIVING_TO_DROP_OFF" -> {
                        val eta = driverDetailsModel.eta
                        if (eta != null) binding.tvEta.text = formatEta(
                            eta.toInt()
                        )
                        binding.tvRideOtw.text = checkedActivity.getString(R.string.youre_on_the_way)
                        binding.driverMatchFound.visibility = View.GONE
                        binding.tvDestLocation.text =
                            driverDetailsModel.dropoffLocation?.fullAddress ?: ""
                    }

                    "ACCEPTED" -> {
                        // This uses the same two-update threshold as the other branch, and the
                        // counter still goes up on every ACCEPTED update.
                        if (countAcceptedView < 2) {
                            binding.apply {
                                driverMatchFound.visibility = View.VISIBLE
                                driverDetails.visibility = View.GONE
                            }
                        } else {
                            currentRideCallback?.hideCardLocation()
                            binding.apply {
                                tvRideOtw.text = checkedActivity.getString(R.string.driver_is_on_the_way)
                                tvDestLocation.text =
                                    driverDetailsModel.pickupLocation?.fullAddress ?: ""
                            }
                            val eta = driverDetailsModel.eta
                            if (eta != null) binding.tvEta.text = formatEta(
                                eta.toInt()
                            )
                            binding.driverMatchFound.visibility = View.GONE
                            binding.driverDetails.visibility = View.VISIBLE
                        }
                        countAcceptedView++
                    }

                    "PICKED_UP" -> {
                        binding.apply {
                            tvRideOtw.text = checkedActivity.getString(R.string.ride_transition_message_2)
                            tvEta.text = getFormattedTimeString()
                            driverMatchFound.visibility = View.GONE
                            // Here a null drop-off address leaves the old text in place. The other
                            // branch writes an empty string instead.
                            driverDetailsModel.dropoffLocation?.fullAddress?.let {
                                tvDestLocation.text = it
                            }
                        }
                    }

                    "ARRIVED_AT_PICK_UP" -> {
                        binding.apply {
                            tvEta.text = getFormattedTimeString()
                            tvRideOtw.text = checkedActivity.getString(R.string.driver_has_arrived)
                            driverMatchFound.visibility = View.GONE
                            tvDestLocation.text =
                                driverDetailsModel.pickupLocation?.fullAddress ?: ""
                        }
                    }

                    "ARRIVED_AT_DROP_OFF" -> {
                        binding.apply {
                            tvRideOtw.text = checkedActivity.getString(R.string.arrived_at_destination)
                            tvSubComment.visibility = View.VISIBLE
                            tvSubComment.text = checkedActivity.getString(R.string.ride_eta_message_2_revision)
                            tvEta.text = getFormattedTimeString()
                            driverDetailsModel.dropoffLocation?.fullAddress?.let {
                                tvDestLocation.text = it
                            }
                            driverMatchFound.visibility = View.GONE
                        }
                    }
                }

            }
        }

        // rideStatus must be non-null by this point, or the !! throws.
        cancelRequestBtnVisibility(status!!)
        scheduleCongratulationsMessageTransition()
    }

    private fun initializeUI() {
        initializeSetOnClickListeners()
        handleDriverDetailsModelChanges()
    }

    /**
     * The cancel button is shown only before pickup: ACCEPTED, DRIVING_TO_PICK_UP and
     * ARRIVED_AT_PICK_UP. Every other status, null excepted, hides it.
     */
    private fun cancelRequestBtnVisibility(status: String) {
        binding.btnCancelRequest.visibility =
            if (status in listOf("ACCEPTED", "DRIVING_TO_PICK_UP", "ARRIVED_AT_PICK_UP")) {
                View.VISIBLE
            } else {
                View.GONE
            }
    }

    private fun scheduleCongratulationsMessageTransition() {
        val executor = Executors.newSingleThreadScheduledExecutor()
        executor.schedule({
            requireActivity().runOnUiThread {
            }
        }, 10L, TimeUnit.SECONDS)
        executor.shutdown()
    }

    /**
     * Glide loads the given string as is, shows the account-circle drawable until the load
     * completes, and crops the result to a circle. The empty RequestOptions adds nothing beyond
     * these calls.
     */
    private fun loadProfileImage(context: Context, profileUrl: String, imageView: ImageView) {
        val options = RequestOptions()
        val placeholderDrawable = ContextCompat.getDrawable(context, R.drawable.ic_account_circle)
        Glide.with(context)
            .load(profileUrl)
            .apply(options)
            .placeholder(placeholderDrawable)
            .circleCrop()
            .into(imageView)
    }

    /**
     * Reads the value as seconds and returns a range from the whole minutes to five minutes later,
     * using integer division. For example, 600 gives "10 - 15 mins" and 90 gives "1 - 6 mins". A
     * null input returns an empty string.
     */
    private fun formatEta(averageEta: Int?): String {
        return averageEta?.let {
            try {
                val etaMinutes = it / 60
                val etaMaxMinutes = (it + 300) / 60
                String.format(Locale.getDefault(), "%d - %d mins", etaMinutes, etaMaxMinutes)
            } catch (e: Exception) {
                Log.e("formatEta", "Error formatting ETA", e)
                ""
            }
        } ?: run {
            Log.d("formatEta", "averageEta is null!")
            ""
        }
    }

    private fun showChatActivity(driverDetailsModel: DriverDetailsModel) {
        Toast.makeText(requireContext(),checkedActivity.getString(R.string.chat_is_not_available),Toast.LENGTH_SHORT).show()
    }

    /**
     * The casts throw ClassCastException if the host lacks either interface. Injection happens
     * here so that onCreate can use the factory.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mScreenController = context as HomeScreenController
        currentRideCallback = context as CurrentRideCallback
        RiderApplication.getComponent().inject(this)
    }

    /**
     * The second step of cancelling. CancelDialog is set up with this fragment as its listener,
     * and the chosen reason comes back through onCancelButtonClicked.
     */
    private fun showCancelDialog() {
        val cancelDialog = CancelDialog()
        cancelDialog.CancelDialog(context, this)
        cancelDialog.showDialog()
    }

    /**
     * The order matters. Ride data and status are cleared and the countdown dialog is shown before
     * this fragment is removed and ServicesFragment is put into the bottom container. The
     * cancellation is counted last, using checkedActivity.
     */
    override fun onRideCancelSuccess() {
        Toast.makeText(context, "Ride cancelled", Toast.LENGTH_SHORT).show()
        mRideViewModel?.clearAllData()
        mScreenController?.cancelCurrentRideStatus()
        mScreenController?.showCancelCountdownDialog()
        transactionManager
            .removeFragment(this)
        transactionManager
            .replaceFragment(
                ServicesFragment(),
                R.id.bottom_window_container, false
            )
        RiderCancellationManager.getInstance(checkedActivity).addCancellation()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // When the call request comes back cancelled, a call is attempted with the current operator id.
        if (requestCode == Constants.REQUEST_CODE_CALL_PHONE_PERMISSIONS && resultCode == Activity.RESULT_CANCELED) {
            mRideViewModel?.detailsModel?.value?.operator?.operatorId?.let { callDriver(it) }
        }
    }

    /**
     * The operator id doubles as the number to call. A null id leads to the "no number" dialog
     * instead of a permission request.
     */
    private fun callDriverDialog() {
        val phoneNum: String? = mRideViewModel?.detailsModel?.value?.operator?.operatorId
        if (phoneNum != null) {
            checkCallPermission(phoneNum)
        } else {
            callDriverNoNumberDialog()
        }
    }

    /**
     * A one-button dialog that only dismisses itself.
     */
    private fun callDriverNoNumberDialog() {
        AlertDialog.Builder(checkedActivity)
            .setMessage(R.string.driver_has_no_number)
            .setPositiveButton(android.R.string.ok) { dialog: DialogInterface, which: Int -> dialog.dismiss() }
            .create()
            .show()
    }

    /**
     * A non-null number is called right away when permission is granted. Otherwise the permission
     * request goes out, and the call is retried in onRequestPermissionsResult with a fresh read of
     * the operator id.
     */
    private fun checkCallPermission(number: String?) {
        if (PermissionUtils.checkCallPermission(checkedActivity, this)) {
            // Permission has already been granted
            if (number != null) {
                callDriver(number)
            } else {
                callDriverNoNumberDialog()
            }
        } else { // Permission is missing, request it
            val permissions: Array<String>
            // From Android 10 on, the full screen intent permission is requested as well
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                permissions = arrayOf(
                    Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.USE_FULL_SCREEN_INTENT
                )
            } else {
                permissions =
                    arrayOf(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE)
            }
            // Request audio and read phone state permissions
            ActivityCompat.requestPermissions(requireActivity(), permissions, Constants.REQUEST_CODE_CALL_PHONE_PERMISSIONS)
        }
    }

    /**
     * Any ActivityNotFoundException thrown by callRider is logged and reported with a toast
     * instead of crashing the fragment.
     */
    private fun callDriver(number: String) {
        try {

            callRider(number)


        } catch (e: ActivityNotFoundException) {

            Log.e("CallDriver", "Failed to launch dialer", e)

            Toast.makeText(context, "Dialer app not found", Toast.LENGTH_SHORT).show()

        }

    }






    /**
     * Checks the same two permissions that checkCallPermission requests. If either is missing, it
     * shows a toast and returns.
     */
    protected fun callRider(userId: String) {

        if (ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.RECORD_AUDIO
            ) != PackageManager.PERMISSION_GRANTED ||
            ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.READ_PHONE_STATE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // Permissions are not granted, show a toast message

            Toast.makeText(requireContext(), "Permissions are not allowed", Toast.LENGTH_SHORT).show()

            return

        }

    }


    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Only the first grant result, the RECORD_AUDIO entry, decides whether the driver is
        // called. The number is read again here, so a missing operator id means no call.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The request code passed by checkCallPermission.
        if (requestCode == Constants.REQUEST_CODE_CALL_PHONE_PERMISSIONS) {
            val phoneNum: String? = mRideViewModel?.detailsModel?.value?.operator?.operatorId
            if (phoneNum != null && grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                callDriver(phoneNum)
            }
        }
    }

    /**
     * The current time in 12-hour form with an AM/PM marker, such as "03:45 PM", in the device
     * locale. It is shown in the ETA slot for statuses that have no travel estimate.
     */
    private fun getFormattedTimeString(): String {
        val sdf = SimpleDateFormat("hh:mm a", Locale.getDefault())
        return sdf.format(Date())
    }

    /**
     * Without driver details the cancel button does nothing, while the shared-ride open and close
     * buttons still work.
     */
    override fun onClick(view: View?) {
        val driverDetailsModel = mRideViewModel?.detailsModel?.value
        driverDetailsModel.let {
            val viewId = view?.id
            if (it != null) {
                when (viewId) {
                    R.id.btnCancelRequest -> cancelRideDialog(it)
                    R.id.btnLearnMoreShared -> toggleSharedRideVisibility(true)
                    R.id.btnGot -> toggleSharedRideVisibility(false)
                }
            } else {

                when (viewId) {
                    R.id.btnLearnMoreShared -> {
                        toggleSharedRideVisibility(true)
                    }
                    R.id.btnGot -> {
                        toggleSharedRideVisibility(false)
                    }
                }
            }
        }
    }

    /**
     * The activity must be a HomeActivity, or the cast throws. The selected service may be null
     * and is passed on as is. The dialog is kept in a field, with this fragment as its listener.
     */
    private fun cancelRideDialog(driverDetailsModel: DriverDetailsModel) {

        val service: AvailableService? = (activity as HomeActivity).selectedService

        mCancelRideDialog = CancelRideDialog(
            context,
            RiderCancellationManager.getInstance(context),
            this,
            driverDetailsModel,
            service
        )
        mCancelRideDialog!!.show()
    }

    /**
     * Swaps the driver details for the shared-ride explanation and records the choice. That choice
     * then selects the branch in updateUIForRideStatus on the next update.
     */
    private fun toggleSharedRideVisibility(show: Boolean) {
        binding.driverDetails.visibility = if (show) View.GONE else View.VISIBLE
        binding.sharedrideLayout.visibility = if (show) View.VISIBLE else View.GONE
        isSharedRideVisible = show
    }

    /**
     * The first dialog's confirmation only opens the reason dialog. No request is sent yet.
     */
    override fun onYesCancelRequestButtonClicked(driverDetailsModel: DriverDetailsModel) {
        showCancelDialog()
    }


    /**
     * The processing dialog stays open until the cancelSuccess observer dismisses it, on either
     * result. A null reason is sent as "Other reason".
     */
    override fun onCancelButtonClicked(reasonText: String?) {
        hideKeyboard()
        mScreenController?.showProcessingDialog(getString(R.string.cancelling_request))
        currentRideViewModel.cancelRequest(reasonText ?: "Other reason")
    }

    /**
     * This runs from the cancelSuccess observer. resetCancelSuccess is called last, after this
     * fragment has already been removed and replaced.
     */
    private fun onCancelSuccess() {
        hideKeyboard()
        mScreenController?.dismissProcessingDialog()
        onRideCancelSuccess()
        currentRideViewModel.resetCancelSuccess()
    }

}
