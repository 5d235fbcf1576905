/*
 * Hosts the list of lockable apps and a rating prompt. The view model's live list feeds
 * AppLockAdapter.setItems, and a tap on an item goes through handleAction, which either shows the
 * permission dialog or sets the overlay and asks the view model to lock or unlock the item. Four
 * action buttons forward to MainActivity, and an interstitial ad is loaded when the view is
 * created. The prompt is driven by the "rating" preferences: "rate" set to "yes" stops it, and
 * "date" holds the earliest day it may show again, which checkRatingPrompt compares with today
 * before showRatingDialog runs.
 */
package com.vellerex.applock.security.applocker.ui.lockitems

import android.app.Activity
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.InterstitialAd
import com.vellerex.applock.security.applocker.R
import com.vellerex.applock.security.applocker.databinding.MainContentBinding
import com.vellerex.applock.security.applocker.ui.BaseViewModelFragment
import com.vellerex.applock.security.applocker.ui.dialog.LockDialogFragment
import com.vellerex.applock.security.applocker.ui.lockitems.helper.OverlayPermissionHelper
import com.vellerex.applock.security.applocker.ui.main.MainActivity
import com.vellerex.applock.security.applocker.ui.permissions.PermissionHelper
import com.vellerex.applock.security.applocker.util.binding.viewBinding
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class SecurityFragment : BaseViewModelFragment<SecurityViewModel>() {

    private val binding: MainContentBinding by viewBinding(R.layout.fragment_security)

    /**
     * Created once with the fragment and reattached to each new RecyclerView in onCreateView.
     */
    private val adapter: AppLockAdapter = AppLockAdapter()

    /**
     * Assigned only in loadInterstitialAd, which runs from onCreateView when an activity is
     * attached.
     */
    private lateinit var mInterstitialAd: InterstitialAd

    /**
     * Rating dialog step: 1 is the first screen, 2 follows the first close, and 3 is set by the
     * rate button; the close handler branches on it.
     */
    private var ratingStep = 1

    /**
     * The dialog most recently built by showRatingDialog; each call replaces it.
     */
    private var ratingDialog: AlertDialog?= null

    override fun getViewModelClass() = SecurityViewModel::class.java

    /**
     * Builds the prompt from the rattingpopup layout, sets its texts, wires both buttons, shows it
     * and records the next allowed date. Both handlers read ratingStep and ratingDialog when
     * clicked, not when they are set.
     */
    private fun showRatingDialog(context: Context) {

        val builder = AlertDialog.Builder(context)
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val customView = inflater.inflate(R.layout.rattingpopup, null)
        val btnclose: TextView = customView.findViewById(R.id.crossIv)
        val btnrate: TextView = customView.findViewById(R.id.btnrate)
        val tv1: TextView = customView.findViewById(R.id.tv1)
        val tv2: TextView = customView.findViewById(R.id.tv2)
        val tv3: TextView = customView.findViewById(R.id.tv3)

        tv1.setText(R.string.ratingtextone)
        tv2.setText(R.string.ratingtexttwo)
        tv3.setText(R.string.ratingtextthree)
        btnrate.setText(R.string.ratingtextfive)
        btnclose.setText(R.string.ratingtextfour)
        // Rate: records the answer, sets step 3 and runs the close handler, then opens the store
        // listing.
        btnrate.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {

                try {
                    val sharedPref = context.getSharedPreferences("rating", Context.MODE_PRIVATE)
                    val SPEdit = sharedPref.edit()
                    SPEdit.putString("rate", "yes")
                    SPEdit.apply()

                    btnrate.setText(R.string.ratingtextsix)
                    btnclose.setText(R.string.ratingtextfour)
                    btnclose.setBackgroundResource(R.drawable.rounded_button_gray)
                    btnclose.setTextColor(Color.BLACK)


                    ratingStep = 3
                    // The close handler runs immediately with ratingStep 3, so it takes its last
                    // branch and dismisses the dialog before the store intent starts.
                    btnclose.performClick()


                    val uri: Uri = Uri.parse("market://details?id=" + context.packageName)
                    val goToMarket = Intent(Intent.ACTION_VIEW, uri)
                    // Open the store listing in its own task, outside this app's back stack.
                    goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or
                            Intent.FLAG_ACTIVITY_MULTIPLE_TASK or
                            Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
                    try {
                        startActivity(goToMarket)
                    } catch (e: ActivityNotFoundException) {
                        // Used when no installed app handles the market scheme; the web listing
                        // for the same package is opened instead.
                        var rateApp = Intent ( Intent.ACTION_VIEW,
                            Uri.parse ( "http://play.google.com/store/apps/details?id=" + context.getPackageName () ) )
                        startActivity(rateApp)
                    }

                } catch (e: ActivityNotFoundException) {
                    Toast.makeText(
                        context,
                        R.string.overlay_prompt_fingerprint_title_error,
                        Toast.LENGTH_SHORT
                    ).show()
                }

            }
        })
        // Close: at step 1 the dialog stays open and becomes a second offer; at step 2 the answer
        // is recorded and the date decides between rebuilding and dismissing; at any other step
        // the dialog is dismissed.
        btnclose.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    try {
                          var skipcheck =  ratingStep
                          // The first close does not dismiss; it restyles the rate button, changes
                          // both texts and moves to step 2.
                          if (skipcheck.equals(1)){
                              btnclose.setText(R.string.ratingsecondstep)
                              btnrate.setBackgroundResource(R.drawable.btn_rounded)
                              btnrate.setTextColor(Color.WHITE)
                              btnrate.setText(R.string.ratingtextseven)
                              ratingStep = 2
                          }else if (skipcheck.equals(2)){
                              try {
                                  // The second close also writes "rate" = "yes", so
                                  // checkRatingPrompt will not show the prompt again.
                                  val sharedPref = context.getSharedPreferences("rating", Context.MODE_PRIVATE)
                                  val SPEdit = sharedPref.edit()
                                  SPEdit.putString("rate", "yes")
                                  SPEdit.apply()

                                  // showRatingDialog stored tomorrow's date, so the difference is
                                  // positive and the dialog is dismissed.
                                  var lastTrackDate = sharedPref.getString("date", "")
                                  // A missing date falls back to today, which makes the difference
                                  // zero and takes the rebuild branch.
                                  if(lastTrackDate.equals("")){
                                      lastTrackDate = todayDate(context)
                                  }
                                  val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                                  var todayDate : Date? = null
                                  var lastWrittenDate : Date? = null
                                  try {
                                      todayDate = dateFormat.parse(todayDate(context))
                                      lastWrittenDate= dateFormat.parse(lastTrackDate)

                                  } catch (e: ParseException) {
                                      e.printStackTrace()
                                  }
                                  // Both dates are parsed from day-only strings, so the difference
                                  // is a whole number of days in milliseconds, about 86,400,000
                                  // when the stored date is one day ahead.
                                  var diffInMillisec: Long = lastWrittenDate!!.time - todayDate!!.time
                                  if (diffInMillisec<=0){
                                      // The open dialog is dismissed and the step reset to 1
                                      // before a new dialog is built. That dialog replaces
                                      // ratingDialog.
                                      ratingDialog?.dismiss()
                                      ratingStep = 1
                                      showRatingDialog(context)
                                  }else{
                                      // The stored date lies after today: only a dialog that is
                                      // still showing is dismissed.
                                      if(ratingDialog!!.isShowing){
                                          ratingDialog!!.dismiss()
                                      }
                                  }

                              } catch (e: ActivityNotFoundException) {
                                  Toast.makeText(context, R.string.overlay_prompt_fingerprint_title_error, Toast.LENGTH_SHORT).show()
                              }
                          }else{
                                 // Step 3, set by the rate button, ends here.
                                 ratingDialog!!.dismiss()
                          }
                    } catch (e: ActivityNotFoundException) {
                        Toast.makeText(context, R.string.overlay_prompt_fingerprint_title_error, Toast.LENGTH_SHORT).show()
                    }
                }
             })
            // The dialog is built after both handlers are set; they look up ratingDialog when
            // clicked, so they act on this instance.
            builder.setView(customView)
            ratingDialog = builder.create()
            // Touches outside the dialog do not close it; its buttons do.
            ratingDialog?.setCanceledOnTouchOutside(false)
            ratingDialog?.show()
            // Tomorrow's date: the second close then dismisses, and an unanswered prompt returns
            // the next day.
            context.getSharedPreferences("rating", Context.MODE_PRIVATE).edit()
                .putString("date", formatDateOffset("yyyy-MM-dd", 1)).apply()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Observed with the view lifecycle, so the observer is removed when the view is destroyed;
        // each emitted list goes to the adapter's diffing setItems.
        viewModel.getItemListLiveData().observe(
            viewLifecycleOwner,
            Observer {
                adapter.setItems(it)
            })

        adapter.setOnItemClickListener {
            handleAction(it)
        }

        // Runs each time the activity is created for this fragment; the prompt shows only if it
        // was not answered and its stored date is not after today.
        checkRatingPrompt(requireActivity())
    }

    /**
     * Current device date in the same pattern as the stored "date", so both strings parse the same
     * way.
     */
    fun todayDate(context: Context): String{
        var localDate = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val date = Date()
        var today = localDate.format(date)
        return today

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding.recyclerViewList.adapter = adapter

        // A new interstitial is created and requested on each view creation while an activity is
        // attached.
        activity?.let { loadInterstitialAd(it) }

        // The scroll listener gets the actions bar and a distance equal to the action size plus a
        // 16dp margin.
        binding.recyclerViewList.addOnScrollListener(
            MainActionsScrollListener(
                binding.actionsInclude.root,
                resources.getDimension(R.dimen.main_actions_size) +
                        resources.getDimension(R.dimen.margin_16dp)
            )
        )

        // Each action button calls into the host, fetched as MainActivity through getAct.
        binding.actionsInclude.actionOne.setOnClickListener {
            getAct<MainActivity>().showAddToBlacklistDialog()
        }

        binding.actionsInclude.actionTwo.setOnClickListener {
            getAct<MainActivity>().openBrowser()
        }

        binding.actionsInclude.actionThree.setOnClickListener {
            getAct<MainActivity>().openSettings()
        }

        binding.actionsInclude.actionFour.setOnClickListener {
            getAct<MainActivity>().showPermissionDialog()
        }

        return binding.root
    }

    /**
     * Creates the interstitial with the ad unit id from resources and starts loading it with a
     * default request; the listener is set after loadAd.
     */
    fun loadInterstitialAd(context: Activity) {
        mInterstitialAd = InterstitialAd(context)
        mInterstitialAd.setAdUnitId(context.getString(R.string.id_i_g))
        val adRequest = AdRequest.Builder().build()
        mInterstitialAd.loadAd(adRequest)
        mInterstitialAd.setAdListener(object : AdListener() {
            override fun onAdLoaded() {

            }
        })
    }



    /**
     * Example: with no stored date, today is used and the difference is 0, so the prompt shows;
     * afterwards showRatingDialog stores tomorrow, the difference is positive, and the prompt
     * stays hidden until that day.
     */
    fun checkRatingPrompt(context: Context){
        val sharedPref = context.getSharedPreferences("rating", Context.MODE_PRIVATE)
        val rateAnswer = sharedPref.getString("rate", "")
        if (rateAnswer != "yes"){
            try {
                var lastTrackDate = sharedPref.getString("date", "")
                if(lastTrackDate == ""){
                    lastTrackDate = todayDate(context)
                }
                val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                var todayDate : Date? = null; var lastWrittenDate : Date? = null
                try {
                    todayDate = dateFormat.parse(todayDate(context))
                    lastWrittenDate= dateFormat.parse(lastTrackDate)

                } catch (e: ParseException) {
                    e.printStackTrace()
                }
                var diffInMillisec: Long = lastWrittenDate!!.time - todayDate!!.time
                if (diffInMillisec<=0){
                    showRatingDialog(context)
                }

            } catch (e: ActivityNotFoundException) {
                Toast.makeText(context, R.string.overlay_prompt_fingerprint_title_error, Toast.LENGTH_SHORT).show()
            }
        }
    }


    /**
     * Without the permission PermissionHelper checks, only LockDialogFragment is shown. Otherwise
     * isLocked true requests the overlay and calls lockItem, and false clears the overlay and
     * calls unlockItem.
     */
    private fun handleAction(action: AppLockItemViewState) {
        activity?.let {
            if (!PermissionHelper.isGranted(it)) {
                LockDialogFragment.newInstance().show(it.supportFragmentManager, "")

            } else {
                if (action.isLocked) OverlayPermissionHelper.requestOverlay(it)
                else OverlayPermissionHelper.clearOverlay(it)

                if (action.isLocked) {
                    viewModel.lockItem(action)

                } else {
                    viewModel.unlockItem(action)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Adds offset days to the current time and formats the result. Calendar.add carries into the
     * month and year, so offset 1 on the last day of a year gives the first day of the next.
     */
    fun formatDateOffset(format: String, offset: Int): String {
        val calendar = Calendar.getInstance()
        val sdf = SimpleDateFormat(format)
        calendar.add(Calendar.DAY_OF_YEAR, offset)
        return sdf.format(Date(calendar.timeInMillis))
    }

    companion object {

        /**
         * Creates the fragment without arguments.
         */
        fun newInstance() = SecurityFragment()
    }

}
