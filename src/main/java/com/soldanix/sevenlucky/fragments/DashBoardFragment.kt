/*
 * Builds the dashboard screen, which holds a carousel of game cards, a row of buttons that open
 * other screens, web pages or an email chooser, and a watch-an-ad flow that credits points to the
 * signed-in user's database record. onCreateView sets up the dialogs, the countdown and the views,
 * then keeps the points field in step with the user's node through a value listener. Tapping card
 * 7 runs showRewardedAd, which tries a rewarded video first. If that fails to load, the ad manager
 * falls back to a rewarded interstitial or a plain interstitial, and those results come back
 * through the interface callbacks here. The reward lambda is kept in callBack so those later
 * callbacks can run it: it adds points, shows a confirmation dialog and raises the per-ad reward
 * by 5 while it is below 50.
 */
package com.soldanix.sevenlucky.fragments

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2

import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.soldanix.sevenlucky.R
import com.soldanix.sevenlucky.adapters.AdapterCoursal
import com.soldanix.sevenlucky.databinding.FragmentDashBoardBinding
import com.soldanix.sevenlucky.databinding.ProgressDialogLayoutBinding
import com.soldanix.sevenlucky.managers.AdsManager
import com.soldanix.sevenlucky.managers.CheckAddShowing
import com.soldanix.sevenlucky.managers.DatabaseListeners
import com.soldanix.sevenlucky.managers.ItemClickInterface
import com.soldanix.sevenlucky.managers.RewardInterLoaded
import com.soldanix.sevenlucky.managers.RewardedInter
import com.soldanix.sevenlucky.models.ModelCoursal
import com.soldanix.sevenlucky.myApplication.MyApplication
import com.soldanix.sevenlucky.ui.InviteActivity
import com.soldanix.sevenlucky.ui.LuckyDraw
import com.soldanix.sevenlucky.ui.WinnerList
import kotlin.math.abs

class DashBoardFragment : Fragment(), ItemClickInterface, OnUserEarnedRewardListener, RewardedInter,RewardInterLoaded,
    CheckAddShowing {

    /**
     * Backing field for view binding, set in onCreateView. binding throws through !! if read
     * before then, so every view setup call in onCreateView comes after the inflate.
     */
    private var _binding: FragmentDashBoardBinding? = null
    private val binding get() = _binding!!
    /**
     * Fixed card data, added once in initRecyclerView. The adapter is created with an empty list
     * and receives these cards through addItems.
     */
    private val coursalArrayList = ArrayList<ModelCoursal>()
    var firebaseAuth: FirebaseAuth? = null
    private var userRef: DatabaseReference? = null
    private val listeners = DatabaseListeners()
    private var coursalAdapter: AdapterCoursal? = null
    private lateinit var progressDialog:ProgressDialog

    // views for get Point from Watching Rewarded Ad.
    var isEarnRewardInter: Boolean = false
    /**
     * Reward action, stored only when the rewarded video fails to load, so the fallback callbacks
     * onRewardedInterDismiss and onAdShowing can run it later. It stays an empty lambda until
     * then.
     */
    var callBack: () -> Unit = {}
    private var rewardLoadingDialog: Dialog? = null
    private var dialogMessageText: TextView? = null
    /**
     * Local copy of the user's points, refreshed by the database listener. additionAmount adds to
     * this copy, so each credit is computed from the last value the listener delivered.
     */
    var points = 0
    /**
     * Cleared by the countdown's onFinish, so a rewarded video that loads after 7 seconds is not
     * shown.
     */
    private var showRewardedInterstitialAd: Boolean = true
    private var rewardAdCountDownTimer: CountDownTimer? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment using view binding
        _binding = FragmentDashBoardBinding.inflate(inflater, container, false)

        // The reward loading dialog and its message view must exist before the countdown ticks,
        // because onTick writes to that text.
        createProgressDialog()
        initRewardedTimer()
        initViews()
        initRecyclerView()

        firebaseAuth = FirebaseAuth.getInstance()
        // Points live under Users/<uid>, and the uid is taken from the current sign-in session.
        userRef = FirebaseDatabase.getInstance().reference.child("Users").child("${firebaseAuth?.currentUser?.uid}")

        progressDialog = ProgressDialog(requireContext())
        progressDialog.setTitle("Loading...")
        progressDialog.setMessage("Fetching Details...")
        progressDialog.setCancelable(false)
        progressDialog.show()

        // The blocking progress dialog stays up until the first snapshot or a cancellation
        // arrives. Both paths dismiss it.
        listeners.listen(userRef!!,
            object : ValueEventListener {
                override fun onDataChange(
                    dataSnapshot: DataSnapshot,
                ) {
                    if(dataSnapshot.exists()) {
                        // Points are stored as a string and parsed here. A missing child yields 0,
                        // and a node that does not exist leaves the previous value in place.
                        points = dataSnapshot.child("points").getValue(String::class.java)?.toInt() ?: 0
                        Log.d(TAG, "onDataChange: $points")
                    }
                    progressDialog.dismiss()
                }

                override fun onCancelled(databaseError: DatabaseError) {
                    progressDialog.dismiss()

                }
            }
        )

        return binding.root
    }

    override fun onDestroyView() {
        // Runs before super so the listeners registered in onCreateView are handed to removeAll
        // while the view is still being torn down.
        listeners.removeAll()
        super.onDestroyView()
    }

    private fun initRecyclerView() {
        coursalAdapter = AdapterCoursal(ArrayList(), this@DashBoardFragment)
        coursalArrayList.add(ModelCoursal("Spin to Win", R.drawable.walk_img3, "Spin", "⋟ Pay\n⋟ Spin\n⋟ Win"))
        coursalArrayList.add(ModelCoursal("Lucky numbers", R.drawable.lucky_draw, "Get Number", "⋟ Get Number\n⋟ Bet\n⋟ Win"))
        coursalArrayList.add(ModelCoursal("Lucky Draw", R.drawable.walk_img1, "Join", "⋟ Join\n⋟ Win\n⋟ Lucky"))
        coursalArrayList.add(ModelCoursal("Lottery", R.drawable.timer_play, "Start", "⋟ Choose\n⋟ Bet\n⋟ Win"))
        coursalArrayList.add(ModelCoursal("Play to Win", R.drawable.play_game, "Play", "⋟ Join\n⋟ Play\n⋟ Win"))
        coursalArrayList.add(ModelCoursal("Whatsapp Support", R.drawable.icon_whatsapp, "Chat", "⋟ Click\n⋟ Chat\n⋟ Support"))
        coursalArrayList.add(ModelCoursal("Today's Winners", R.drawable.walk_img2, "Winners", "⋟ Winners\n⋟ Lucky\n⋟ Unlucky"))
        coursalArrayList.add(ModelCoursal("Watch and Earn", R.drawable.reward_img, "Watch", "⋟ Watch\n⋟ Earn\n⋟ Points"))

        binding.viewpager2.offscreenPageLimit = 1
        binding.viewpager2.isUserInputEnabled = true
        binding.viewpager2.adapter = coursalAdapter
        binding.viewpager2.clipToPadding = false
        binding.viewpager2.clipChildren = false

        // Runs after the first layout, once the adapter holds its items, so the pager can jump to
        // a random start card without animation. The listener removes itself first so later
        // layouts do not reshuffle the cards.
        binding.viewpager2.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Remove the listener to avoid multiple callbacks
                binding.viewpager2.viewTreeObserver.removeOnGlobalLayoutListener(this)

                val itemCount = coursalAdapter!!.itemCount
                // With the 8 cards above, this picks an index from 0 to 7.
                val indexPosition = (0 until itemCount).random()

                // Check if the page count is greater than the desired index
                if (itemCount > indexPosition) {
                    // Set the ViewPager2 to start from the random index
                    binding.viewpager2.setCurrentItem(indexPosition, false)

                    // Disable over-scroll
                    (binding.viewpager2.getChildAt(0) as? RecyclerView)?.overScrollMode = View.OVER_SCROLL_NEVER
                }
            }
        })


        coursalAdapter!!.setActivity(requireActivity())

        coursalAdapter!!.addItems(coursalArrayList)
        val compositePageTransformer = CompositePageTransformer()
        // Adds a 40-pixel gap between neighbouring pages.
        compositePageTransformer.addTransformer(MarginPageTransformer(40))
        compositePageTransformer.addTransformer { page, position ->
            val r = 1 - abs(position)
            // Vertical scale falls from 1.0 for the centred page (position 0) to 0.85 at one page
            // away. A page at position 0.5 gets 0.85 + 0.5 × 0.15 = 0.925.
            page.scaleY = 0.85f + r * 0.15f
        }
        binding.viewpager2.setPageTransformer(compositePageTransformer)

        binding.viewpager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
            }
        })

    }

    /**
     * Wires the button row. Some buttons start in-app screens, some open web pages through an
     * ACTION_VIEW intent handled by whichever app claims the URL, and two open an email chooser.
     */
    private fun initViews() {
        binding.gameBtn.setOnClickListener {

            val url = "https://app.example/download-game/"
            val i = Intent(Intent.ACTION_VIEW)
            i.data = Uri.parse(url)
            startActivity(i)

        }

        binding.luckyDrawBtn.setOnClickListener {
            startActivity(Intent(requireContext(),LuckyDraw::class.java))
        }

        binding.inviteBtn.setOnClickListener {
            startActivity(Intent(requireContext(),InviteActivity::class.java))
        }

        binding.winnerBtn.setOnClickListener {
            startActivity(Intent(requireContext(), WinnerList::class.java))
        }

        binding.feedbackBtn.setOnClickListener {
            forwardEmail()
        }

        binding.supportBtn.setOnClickListener {
            supportEmail()
        }

        // Web
        binding.webBtn.setOnClickListener {
            val url = "https://app.example/"
            val i = Intent(Intent.ACTION_VIEW)
            i.data = Uri.parse(url)
            startActivity(i)
        }

        // Facebook
        binding.facebookBtn.setOnClickListener {
            val url = "https://facebook.com/ExampleApp"
            val i = Intent(Intent.ACTION_VIEW)
            i.data = Uri.parse(url) //Url Link For Facebook
            startActivity(i)
        }

        // Insta
        binding.instaBtn.setOnClickListener {
            val url = "https://www.instagram.com/@ExampleApp"
            val i = Intent(Intent.ACTION_VIEW)
            i.data = Uri.parse(url)
            startActivity(i)
        }

        // Youtube
        binding.ytBtn.setOnClickListener {
            val url = "https://www.youtube.com/@ExampleApp"
            val i = Intent(Intent.ACTION_VIEW)
            i.data = Uri.parse(url)
            startActivity(i)
        }

    }

    /**
     * Credits the user with min(rewardAdPoints, 50) on top of the cached points and writes the
     * total back as a string. For example, points 120 and rewardAdPoints 15 write "135", while
     * rewardAdPoints 55 adds only 50 and writes "170". The listener then delivers the new value,
     * so the next credit builds on it.
     */
    private fun additionAmount() {

        if (MyApplication.rewardAdPoints < 50) {
           val ammount = points + MyApplication.rewardAdPoints
            Log.d(TAG, "ammountsss: additionAmount: $ammount")
            userRef?.child("points")?.setValue(ammount.toString())

        } else {
           val ammount = points + 50
            Log.d(TAG, "ammountsss: additionAmount: $ammount")
            userRef?.child("points")?.setValue(ammount.toString())
        }

    }

    /**
     * Opens a chooser for a prefilled feedback email. ACTION_SEND carries the recipients, subject
     * and body as extras, and the chooser lets the user pick the mail app.
     */
    fun forwardEmail()
    {

        val recipients = arrayOf("exampleapp@gmail.com")

        val subject = "Enter Email Subject"

        val body = "My Feedback for Example app is: "

        val emailIntent = Intent(Intent.ACTION_SEND)

        emailIntent.type = "plain/text"

        emailIntent.putExtra(Intent.EXTRA_EMAIL, recipients)

        emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject)

        emailIntent.putExtra(Intent.EXTRA_TEXT, body)

        startActivity(Intent.createChooser(emailIntent, "Send Email"))

    }

    /**
     * Works like forwardEmail but uses the support recipient and a query prompt as the body.
     */
    fun supportEmail()
    {

        val recipients = arrayOf("info@app.example")

        val subject = "Enter Email Subject"

        val body = "I want or my Query is : "

        val emailIntent = Intent(Intent.ACTION_SEND)

        emailIntent.type = "plain/text"

        emailIntent.putExtra(Intent.EXTRA_EMAIL, recipients)

        emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject)

        emailIntent.putExtra(Intent.EXTRA_TEXT, body)

        startActivity(Intent.createChooser(emailIntent, "Send Email"))

    }

    companion object {
        /**
         * Log tag shared by every log call in this fragment.
         */
        private const val TAG = "ContentValues"
    }

    /**
     * Card taps arrive here from the adapter by position. Only index 7, the "Watch and Earn" card
     * in the list built by initRecyclerView, has an action.
     */
    override fun onClicked(position: Int) {
        when(position) {
            7 -> {
                showRewardedAd {
                    // additional code for points counter.
                    additionAmount()

                    // The dialog shows the amount before it is raised, so while that amount is
                    // below 50 it matches what additionAmount just credited. With rewardAdPoints
                    // 20, the dialog shows 20, 20 is credited, and the next ad pays 25.
                    showDialogeWinningAmount(MyApplication.rewardAdPoints)
                    if (MyApplication.rewardAdPoints < 50)
                        MyApplication.rewardAdPoints += 5
                }}
        }
    }


    private fun initRewardedTimer() {
        // Counts down 7 seconds in 1-second ticks and updates the dialog text. Integer division
        // means a tick at 6999 ms left shows 6.
        rewardAdCountDownTimer = object : CountDownTimer(7000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                dialogMessageText?.text = "Loading ad in ${millisUntilFinished / 1000} seconds ..."
                Log.d(TAG, "onTick: rewardAdCountDownTimer")
            }

            override fun onFinish() {
                showRewardedInterstitialAd = false
            }
        }
    }

    /**
     * Starts an ad attempt. It re-arms the show flag, shows the loading dialog and restarts the
     * countdown before asking the ad manager for a rewarded video. Cancelling before start means
     * repeated taps begin again from 7 seconds.
     */
    private fun showRewardedAd(adCallBack: () -> Unit) {
        showRewardedInterstitialAd = true
        showRewardedAdDialog()
        rewardAdCountDownTimer?.cancel()
        rewardAdCountDownTimer?.start()
        MyApplication
            .mInstance
            .adsManager
            .loadRewardVideoAd(requireActivity(), object : AdsManager.IRewardVideo {
                override fun onFailedToLoad() {
                    // Saves the reward action for the fallback path. That path reports back
                    // through onRewardedInterstitialLoaded, onRewardedInterDismiss and
                    // onAdShowing, not through this listener.
                    callBack = adCallBack
                    MyApplication
                        .mInstance
                        .adsManager
                        .loadRewardedInterAd(activity ?: return, this@DashBoardFragment)
                }

                override fun onRewardVideoLoad() {
                    // The video is shown only while the countdown has not finished and the
                    // fragment is attached. The loading dialog is hidden in either case.
                    if (showRewardedInterstitialAd && activity != null) {
                        MyApplication
                            .mInstance
                            .adsManager
                            .showRewardVideoAd(requireActivity(), this)
                    }
                    hideRewardedAdDialog()
                }

                override fun onFailedToShow() {
                    hideRewardedAdDialog()
                    Toast.makeText(
                        context ?: return,
                        getString(R.string.reward_ad_not),
                        Toast.LENGTH_SHORT
                    ).show()
                }

                override fun onRewardedSuccess() {
                    hideRewardedAdDialog()
                    // On the rewarded-video path, the reward action runs directly here rather than
                    // through callBack.
                    adCallBack()
                }
            })
    }

    /**
     * Builds the non-cancellable loading dialog from the progress layout and keeps its message
     * view for the countdown. If no activity is attached, the binding is null, the dialog has no
     * content view, and the countdown text updates are skipped through the null-safe calls.
     */
    private fun createProgressDialog() {
        val builder = AlertDialog.Builder(requireContext())
        val progressBinding = activity?.layoutInflater?.let { ProgressDialogLayoutBinding.inflate(it) }
        builder.setView(progressBinding?.root)
        rewardLoadingDialog = builder.create().apply {
            setCancelable(false)
        }

        dialogMessageText = progressBinding?.loadingMsg


    }

    private fun showRewardedAdDialog() {
        if (rewardLoadingDialog != null && !rewardLoadingDialog!!.isShowing)
            rewardLoadingDialog?.show()
    }

    /**
     * The isShowing checks keep show and dismiss from repeating when several ad callbacks hide the
     * dialog in a row.
     */
    private fun hideRewardedAdDialog() {
        if (rewardLoadingDialog != null && rewardLoadingDialog!!.isShowing)
            rewardLoadingDialog?.dismiss()
    }

    /**
     * Handles the fallback result. A loaded rewarded interstitial is shown with this fragment as
     * both the earned-reward and the dismiss listener, and a null ad falls back to a plain
     * interstitial. Either way the loading dialog is hidden first, and nothing is shown if the
     * fragment has lost its activity.
     */
    override fun onRewardedInterstitialLoaded(ad: RewardedInterstitialAd?) {
        if (ad != null) {
            hideRewardedAdDialog()
            MyApplication
                .mInstance
                .adsManager
                .showRewardedInterAd(activity ?: return, this@DashBoardFragment, this)
        } else {
            hideRewardedAdDialog()
            MyApplication
                .mInstance
                .adsManager
                .showInterstitialAd(activity ?: return, this@DashBoardFragment)
        }
    }

    /**
     * Only records that a reward was earned. The reward action waits until the ad is dismissed.
     */
    override fun onUserEarnedReward(rewardItem: RewardItem) {
        isEarnRewardInter = true
    }

    /**
     * Runs callBack only if onUserEarnedReward fired during this ad. It then clears the flag, so a
     * later ad closed early credits nothing.
     */
    override fun onRewardedInterDismiss() {
        // Call Ad Call Back function after ad dismiss and if user earn reward.
        if (isEarnRewardInter) callBack()
        isEarnRewardInter = false
    }

    /**
     * Runs the stored action on the showing signal from the ad manager, with no earned-reward
     * check.
     */
    override fun onAdShowing() {
        callBack()
    }

    @SuppressLint("SetTextI18n")
    private fun showDialogeWinningAmount(ammount:Int) {
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialogue_winning_amount)

        // Sets the dialog to 90% of screen width, so 1080 px gives 972.
        val width = (resources.displayMetrics.widthPixels * 0.90).toInt()
        dialog.setCancelable(false)
        dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.window?.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
        dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        dialog.findViewById<ImageView>(R.id.no).setOnClickListener {
            dialog.dismiss()
        }


        val priceTextView: TextView = dialog.findViewById(R.id.priceText)
        priceTextView.text = "$ammount POINTS - ADDED TO YOUR WALLET"



        val closeBtn: TextView = dialog.findViewById(R.id.closeBtn)
        closeBtn.setOnClickListener {
            dialog.dismiss()
        }
        // Any exception from show is printed instead of propagating into the ad callback that led
        // here.
        try {
            dialog.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
