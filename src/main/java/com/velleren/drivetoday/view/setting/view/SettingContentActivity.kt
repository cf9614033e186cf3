/*
 * Shows one settings text page (terms, privacy, support or about us), chosen by the "from" intent
 * extra, in the language saved in shared preferences. onCreate inflates the layout and then calls
 * getInit, which builds SettingVM. It then sets the toolbar title and asks the view model for the
 * matching text, but only when CheckNetwork reports internet; otherwise it shows a toast. Whatever
 * the view model posts to message is copied into the text view.
 */
package com.velleren.drivetoday.view.setting.view

import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.velleren.drivetoday.R
import com.velleren.drivetoday.databinding.ActivitySettingContentBinding
import com.velleren.drivetoday.network.CheckNetwork
import com.velleren.drivetoday.remote.auth.AuthRemoteSource
import com.velleren.drivetoday.remote.setting.SettingRemoteSource
import com.velleren.drivetoday.remote.user.UserRemoteSource
import com.velleren.drivetoday.repository.auth.AuthRepo
import com.velleren.drivetoday.repository.setting.SettingRepo
import com.velleren.drivetoday.repository.user.UserRepo
import com.velleren.drivetoday.sharedPrefs.SharedPrefs
import com.velleren.drivetoday.view.setting.view_model.SettingVM
import com.velleren.drivetoday.view.setting.view_model.SettingVMFactory

class SettingContentActivity : AppCompatActivity() {
    private lateinit var binding: ActivitySettingContentBinding
    private lateinit var lang: String
    private lateinit var settingVMFactory: SettingVMFactory
    private lateinit var settingVM: SettingVM
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingContentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // lang and settingVM are lateinit, so getInit must run before the branches below use them,
        // or an UninitializedPropertyAccessException is thrown.
        getInit()

        // Kotlin's nullable equals returns false when the extra is missing, so a null "from"
        // matches no branch and ends in the about us case.
        if (intent.getStringExtra("from").equals("terms")) {
            binding.toolbar.toolbarTitle.text = getString(R.string.terms_conditions)
            if (CheckNetwork.checkForInternet(this))
                settingVM.getTerms(lang)
            else
                Toast.makeText(this, getString(R.string.error_network), Toast.LENGTH_LONG).show()
        } else if (intent.getStringExtra("from").equals("privacy")) {
            binding.toolbar.toolbarTitle.text = getString(R.string.privacy_policy)
            if (CheckNetwork.checkForInternet(this))
                settingVM.getPrivacy(lang)
            else
                Toast.makeText(this, getString(R.string.error_network), Toast.LENGTH_LONG).show()
        } else if (intent.getStringExtra("from").equals("support")) {
            binding.toolbar.toolbarTitle.text = getString(R.string.technical_support)
            if (CheckNetwork.checkForInternet(this))
                settingVM.getSupport(lang)
            else
                Toast.makeText(this, getString(R.string.error_network), Toast.LENGTH_LONG).show()
        } else {
            binding.toolbar.toolbarTitle.text = getString(R.string.about_us)
            if (CheckNetwork.checkForInternet(this))
                settingVM.getAbout(lang)
            else
                Toast.makeText(this, getString(R.string.error_network), Toast.LENGTH_LONG).show()


        }
        // The observer is tied to this activity's lifecycle and gets the latest value once the
        // activity is active, so a reply that arrives before this line still fills settingTxt.
        settingVM.message.observe(this, {
            binding.settingTxt.text = it
        })

    }

    private fun getInit() {

        // Falls back to "en" when no language has been saved.
        lang =
            SharedPrefs.getInstance(this).setting.getString("lang", "en").toString()
        settingVMFactory =
            SettingVMFactory(AuthRepo.getInstance(AuthRemoteSource(),this), SettingRepo.getInstance(
            SettingRemoteSource()), UserRepo.getInstance(
            UserRemoteSource()))
        // The provider is scoped to this activity, so the factory only builds a new SettingVM when
        // none is held yet.
        settingVM =
            ViewModelProvider(this, settingVMFactory).get(
                SettingVM::class.java
            )
    }
}
