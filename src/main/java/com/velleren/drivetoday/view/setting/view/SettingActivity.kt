/*
 * Runs the settings screen: it toggles collapsible menu sections, opens other screens, logs the
 * user in, out or deletes the account after a confirm dialog, and switches the app language
 * through a popup. SharedPrefs is the shared state: "token" decides whether logout, complaints and
 * profile act or send the user to login, "name" fills the greeting, and "lang" picks text
 * direction. getInit must run before settingVM, lang or token are used, so onCreate calls it after
 * wiring listeners (which run only on later clicks) and before it fetches extras. onResume reloads
 * the token and refreshes the login-dependent views each time the screen returns.
 */
package com.velleren.drivetoday.view.setting.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.PopupWindow
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

import com.velleren.drivetoday.R
import com.velleren.drivetoday.databinding.ActivityMoreBinding
import com.velleren.drivetoday.network.CheckNetwork
import com.velleren.drivetoday.remote.auth.AuthRemoteSource
import com.velleren.drivetoday.remote.setting.SettingRemoteSource
import com.velleren.drivetoday.remote.user.UserRemoteSource
import com.velleren.drivetoday.repository.auth.AuthRepo
import com.velleren.drivetoday.repository.setting.SettingRepo
import com.velleren.drivetoday.repository.user.UserRepo
import com.velleren.drivetoday.sharedPrefs.SharedPrefs
import com.velleren.drivetoday.view.car_detail.view.CarDetailsActivity
import com.velleren.drivetoday.view.edit_profile.view.AccountActivity
import com.velleren.drivetoday.view.home.view.HomeActivity
import com.velleren.drivetoday.view.login.view.LoginActivity
import com.velleren.drivetoday.view.notification.view.NotificationActivity
import com.velleren.drivetoday.view.rent.view.RentCarActivity
import com.velleren.drivetoday.view.sell.view.SellCarActivity
import com.velleren.drivetoday.view.setting.view_model.SettingVM
import com.velleren.drivetoday.view.setting.view_model.SettingVMFactory
import com.velleren.drivetoday.utils.observeNew

import java.util.Locale

class SettingActivity : AppCompatActivity() {

    private lateinit var binding: ActivityMoreBinding
    /**
     * Each section flag starts at 0, meaning its card is visible; the first click sets it to 1 and
     * collapses the card.
     */
    private  var flagHome:Int=0
    private  var flagSetting:Int=0
    private  var flagHelp:Int=0
    private  var flagLogout:Int=0
    /**
     * Filled from prefs in getInit, which runs in onCreate, so it is set before onResume reads it.
     */
    private lateinit var lang : String
    /**
     * Built in getInit and rebuilt on every resume, so it follows logins and logouts made on other
     * screens.
     */
    private lateinit var token : String
    private lateinit var settingVMFactory: SettingVMFactory
    private lateinit var settingVM: SettingVM
    /**
     * A new popup is made on each language click; its button handlers dismiss that popup.
     */
    private lateinit var popupWindow: PopupWindow

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMoreBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.notificationImg.setOnClickListener {
            startActivity(Intent(this,NotificationActivity::class.java))
        }

        // A stored token means the user is logged in, so the click offers logout; without one it
        // opens the login screen.
        binding.logoutLayout.setOnClickListener {
            if (SharedPrefs.getInstance(this).setting.getString("token", null) != null){
                val builder = AlertDialog.Builder(this)
                builder.setMessage(getString(R.string.logout_msg))
                builder.setTitle(getString(R.string.app_name))
                builder.setPositiveButton(getString(R.string.ok_)) { _, _ ->
                    val checkForInternet = CheckNetwork.checkForInternet(this)
                    if(checkForInternet)
                    {
                        settingVM.logoutUser(lang,token)
                    }else
                    {
                        Toast.makeText(this,getString(R.string.error_network), Toast.LENGTH_LONG).show()
                    }

                    // The outcome is observed on msg, the same LiveData the delete flow uses, so
                    // one success handler covers both; it replaces an earlier one and skips its
                    // result.
                    settingVM.msg.observeNew(this) {
                        // On success the logout card is hidden, the label switches to login and
                        // the greeting is reloaded from prefs (app_name if no name is stored); the
                        // message toast shows for both success and failure.
                        if (it.success) {
                            binding.cardLogout.visibility = View.GONE
                            binding.logoutTxt.text = getString(R.string.login)
                            binding.profileCardRel.helloTxt.text = SharedPrefs.getInstance(this).setting.getString("name", getString(R.string.app_name)).toString()
                        }
                        Toast.makeText(this, it.msg, Toast.LENGTH_LONG).show()
                    }
                }

                builder.setNegativeButton(getString(R.string.cancel)) { _, _ -> }
                val dialog = builder.create()
                dialog.show()
            }else{
                startActivity(Intent(this,LoginActivity::class.java))
            }
        }

        // Mirrors the logout flow, with the same success handling, but the dialog opens whether or
        // not a token is stored.
        binding.deleteLayout.setOnClickListener {
            val builder = AlertDialog.Builder(this)
            builder.setMessage(getString(R.string.delete_account_msg))
            builder.setTitle(getString(R.string.app_name))
            builder.setPositiveButton(getString(R.string.ok_)) { _, _ ->
                val checkForInternet = CheckNetwork.checkForInternet(this)
                if(checkForInternet)
                {
                    settingVM.deleteUser(lang,token)
                }else
                {
                    Toast.makeText(this,getString(R.string.error_network), Toast.LENGTH_LONG).show()
                }

                settingVM.msg.observeNew(this) {
                    if (it.success) {
                        binding.cardLogout.visibility = View.GONE
                        binding.logoutTxt.text = getString(R.string.login)
                        binding.profileCardRel.helloTxt.text = SharedPrefs.getInstance(this).setting.getString("name", getString(R.string.app_name)).toString()
                    }
                    Toast.makeText(this, it.msg, Toast.LENGTH_LONG).show()
                }
            }

            builder.setNegativeButton(getString(R.string.cancel)) { _, _ -> }
            val dialog = builder.create()
            dialog.show()
        }
        binding.homeLayout.setOnClickListener {

            // Example: flagHome 0, click sets it to 1, shows arrow_side and hides cardHome; the
            // next click restores 0, arrow_spinner and VISIBLE.
            if (flagHome==0){
                flagHome = 1
                binding.arrowHome.setImageResource(R.drawable.arrow_side)
                binding.cardHome.visibility = View.GONE
            }else{
                flagHome = 0
                binding.arrowHome.setImageResource(R.drawable.arrow_spinner)
                binding.cardHome.visibility = View.VISIBLE
            }

        }

        // Same two-state toggle as the home section, for the setting card.
        binding.settingLayout.setOnClickListener {

            if (flagSetting==0){
                flagSetting = 1
                binding.arrowSetting.setImageResource(R.drawable.arrow_side)
                binding.cardSetting.visibility = View.GONE
            }else{
                flagSetting = 0
                binding.arrowSetting.setImageResource(R.drawable.arrow_spinner)
                binding.cardSetting.visibility = View.VISIBLE
            }

        }

        // Same two-state toggle, for the help card.
        binding.helpLayout.setOnClickListener {

            if (flagHelp==0){
                flagHelp = 1
                binding.arrowHelp.setImageResource(R.drawable.arrow_side)
                binding.cardHelp.visibility = View.GONE
            }else{
                flagHelp = 0
                binding.arrowHelp.setImageResource(R.drawable.arrow_spinner)
                binding.cardHelp.visibility = View.VISIBLE
            }

        }

        // The clicked view is the anchor the popup is shown over.
        binding.langLayout.setOnClickListener {
            changeLang(it)
        }

        binding.privacyLayout.setOnClickListener {
            // Privacy, terms, support and about all open SettingContentActivity and differ only in
            // the "from" extra.
            startActivity(Intent(this,SettingContentActivity::class.java).putExtra("from","privacy"))
        }

        binding.termsLayout.setOnClickListener {
            startActivity(Intent(this,SettingContentActivity::class.java).putExtra("from","terms"))
        }

        binding.contactLayout.setOnClickListener {
            startActivity(Intent(this,ContactUsActivity::class.java))
        }

        binding.supportLayout.setOnClickListener {
            startActivity(Intent(this,SettingContentActivity::class.java).putExtra("from","support"))
        }

        binding.aboutLayout.setOnClickListener {
            startActivity(Intent(this,SettingContentActivity::class.java).putExtra("from","about"))
        }

        // Complaints need a stored token; otherwise the user is sent to log in.
        binding.complaintLayout.setOnClickListener {
            if (SharedPrefs.getInstance(this).setting.getString("token", null) != null){
                startActivity(Intent(this,ComplaintsActivity::class.java))
            }else{
                startActivity(Intent(this,LoginActivity::class.java))
            }
        }

        // Unlike complaints, a missing token only shows a toast here and does not open login.
        binding.profileCardRel.profileRel.setOnClickListener {
            if (SharedPrefs.getInstance(this).setting.getString("token", null) != null){
                startActivity(Intent(this,AccountActivity::class.java))
            }else{
                Toast.makeText(this, getString(R.string.error_logged), Toast.LENGTH_LONG).show()
            }
        }

        binding.rentLayout.setOnClickListener {
            startActivity(Intent(this,RentCarActivity::class.java))
        }

        binding.buyLayout.setOnClickListener {
            startActivity(Intent(this,HomeActivity::class.java).putExtra("from","buy"))
        }

        binding.sellLayout.setOnClickListener {
            startActivity(Intent(this,SellCarActivity::class.java))
        }

        binding.agenciesLayout.setOnClickListener {
            startActivity(Intent(this,CarDetailsActivity::class.java).putExtra("from","agent"))
        }


        // Must come before the lines below, which use settingVM and lang.
        getInit()

        // Offline, extras are not requested, so the link and version text stay as the layout set
        // them.
        if (CheckNetwork.checkForInternet(this))
        {
            settingVM.getExtras(lang)
        }else
        {
            Toast.makeText(this,getString(R.string.error_network), Toast.LENGTH_LONG).show()
        }

        // On success the link text opens payload.instagram in a viewer app, and the version text
        // shows payload.android.
        settingVM.extra.observe(this){
            if (it.success){
                binding.vellerenTxt.setOnClickListener {it1->
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it.payload.instagram)))
                }

                binding.versionTxt.text = it.payload.android
            }
        }
    }

    override fun onResume() {
        super.onResume()
        token = "Bearer ${SharedPrefs.getInstance(this).setting.getString("token", null)}"
        // The raw pref is read again because the token field always carries the "Bearer " prefix
        // and is never null.
        if (SharedPrefs.getInstance(this).setting.getString("token", null) == null){
            binding.logoutTxt.text = getString(R.string.login)
            binding.cardLogout.visibility = View.GONE
        }else{
            binding.logoutTxt.text = getString(R.string.logout)
            binding.cardLogout.visibility = View.VISIBLE
        }

        // Arrows are turned 180 degrees for right-to-left Arabic; lang is only read in getInit, so
        // a change takes effect when the activity is created again.
        if (lang == "ar"){
            binding.arrowSetting.rotation = 180f
            binding.arrowHome.rotation = 180f
            binding.arrowHelp.rotation = 180f
            binding.arrowLogout.rotation = 180f
            binding.arrowLang.rotation = 180f
        }
        // Falls back to app_name, while getInit passes null and leaves the greeting empty when no
        // name is stored.
        binding.profileCardRel.helloTxt.text = SharedPrefs.getInstance(this).setting.getString("name", getString(R.string.app_name)).toString()

    }

    private fun changeLang(view: View) {
        val inflater = LayoutInflater.from(this)
        // Inflated with no parent because the popup window hosts the view.
        val contentView = inflater.inflate(R.layout.dialoge_alert, null)

        // MATCH_PARENT in both dimensions makes the popup cover the whole screen.
        popupWindow = PopupWindow(
            contentView,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        val buttonEnglish = contentView.findViewById<Button>(R.id.english)
        val buttonArabic = contentView.findViewById<Button>(R.id.arabic)

        // Set click listeners for buttons
        buttonEnglish.setOnClickListener {
            // Saves the choice, applies the locale to the resources, then starts HomeActivity with
            // a cleared task so every screen is rebuilt in English, and closes this one.
            SharedPrefs.getInstance(this).saveSetting("lang","en")
            val locale = Locale("en")
            val res = resources
            val dm = res.displayMetrics
            val conf = res.configuration
            conf.locale = locale
            res.updateConfiguration(conf, dm)
            val refresh = Intent(this, HomeActivity::class.java)
            refresh.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            refresh.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            refresh.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            startActivity(refresh)
            finish()
            conf.setLayoutDirection(Locale("en"))
            popupWindow.dismiss()
        }

        // Same sequence as the English button, with "ar" saved and applied.
        buttonArabic.setOnClickListener {
            SharedPrefs.getInstance(this).saveSetting("lang","ar")
            val locale = Locale("ar")
            val res = resources
            val dm = res.displayMetrics
            val conf = res.configuration
            conf.locale = locale
            res.updateConfiguration(conf, dm)
            val refresh = Intent(this, HomeActivity::class.java)
            refresh.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            refresh.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            refresh.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            startActivity(refresh)
            finish()
            conf.setLayoutDirection(Locale("ar"))
            popupWindow.dismiss()
        }



        // Set before showing so the popup takes focus and input while it is open.
        popupWindow.isFocusable = true
        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0)
    }

    private fun getInit(){
        // "en" is the default when no language was ever saved.
        lang = SharedPrefs.getInstance(this).setting.getString("lang", "en").toString()
        // The token string is built with the "Bearer " prefix the remote calls receive, and built
        // again on each resume, so a login made from this screen is the session logged out.
        token = "Bearer ${SharedPrefs.getInstance(this).setting.getString("token", null)}"
        binding.profileCardRel.helloTxt.text = SharedPrefs.getInstance(this).setting.getString("name", null)

        // The factory is given the auth, setting and user repositories; ViewModelProvider keeps
        // one SettingVM for this activity across configuration changes.
        settingVMFactory = SettingVMFactory(
            AuthRepo.getInstance(AuthRemoteSource(),this),
            SettingRepo.getInstance(SettingRemoteSource()),
            UserRepo.getInstance(UserRemoteSource()))
        settingVM = ViewModelProvider(this, settingVMFactory).get(SettingVM::class.java)
    }
}
