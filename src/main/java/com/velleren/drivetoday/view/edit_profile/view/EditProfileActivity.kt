/*
 * Lets the user change their name, email and password. The fields start from shared settings, and
 * a save tap checks the network and that the inputs are not empty before sending the edit through
 * EditVM. On a successful reply, the new name and email are written back to settings and the
 * screen closes; otherwise the reply message is shown. getInit must run before any save tap,
 * because it sets the lateinit token, language and view model that getData uses.
 */
package com.velleren.drivetoday.view.edit_profile.view

import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

import com.velleren.drivetoday.R
import com.velleren.drivetoday.databinding.ActivityEditProfileBinding
import com.velleren.drivetoday.network.CheckNetwork
import com.velleren.drivetoday.remote.auth.AuthRemoteSource
import com.velleren.drivetoday.repository.auth.AuthRepo
import com.velleren.drivetoday.sharedPrefs.SharedPrefs
import com.velleren.drivetoday.view.edit_profile.view_model.EditVM
import com.velleren.drivetoday.view.edit_profile.view_model.EditVMFactory
import com.velleren.drivetoday.utils.observeNew

class EditProfileActivity : AppCompatActivity() {

    private lateinit var binding: ActivityEditProfileBinding
    private lateinit var token: String
    private lateinit var lang: String
    private lateinit var editVMFactory: EditVMFactory
    private lateinit var editVM: EditVM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEditProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)
        getInit()
        binding.saveBtn.setOnClickListener {
            if(CheckNetwork.checkForInternet(this)){
                getData()
            }else{
                Toast.makeText(this,getString(R.string.error_network),Toast.LENGTH_LONG).show()
            }
        }
    }

    private fun getInit(){
        binding.nameEdit.setText( SharedPrefs.getInstance(this).setting.getString("name",null))
        binding.emailEdit.setText(SharedPrefs.getInstance(this).setting.getString("email",null))
        // Uses "en" when no language has been stored.
        lang = SharedPrefs.getInstance(this).setting.getString("lang","en").toString()
        // Builds the token passed to editProfile by putting "Bearer " in front of the stored
        // value.
        token = "Bearer "+SharedPrefs.getInstance(this).setting.getString("token",null)
        val authRepo = AuthRepo.getInstance(
            AuthRemoteSource(),
            this
        )
        editVMFactory = EditVMFactory(authRepo)
        // ViewModelProvider keeps one EditVM for this activity across configuration changes, and
        // the factory gives it the AuthRepo.
        editVM = ViewModelProvider(this,editVMFactory).get(EditVM::class.java)
    }

    private fun getData(){

        // The trimmed values are used both for the checks and for sending, so a field of only
        // spaces counts as empty.
        val userName = binding.nameEdit.text.trim()
        val email = binding.emailEdit.text.trim()
        // The password is not checked, so an empty one is sent as an empty string.
        val pass = binding.passEdit.text.trim()

        // Checks stop at the first empty field, which gets an error and the focus. A field that
        // passes has its error cleared.
        if(userName.isEmpty()){
            binding.nameEdit.setError(getString(R.string.error_name))
            binding.nameEdit.requestFocus()
            return
        }else{
            binding.nameEdit.setError(null)
        }

        if(email.isEmpty()){
            binding.emailEdit.setError(getString(R.string.error_email))
            binding.emailEdit.requestFocus()
            return
        }
        else{
            binding.emailEdit.setError(null)
        }

       editVM.editProfile(lang,token,email.toString(),userName.toString(),pass.toString())
       // Each save tap replaces the observer and skips the earlier result, so one response shows
       // one toast and saves the settings once.
       editVM.msg.observeNew(this){
           if(it.success){
               Toast.makeText(this,it.msg,Toast.LENGTH_LONG).show()
               // Settings change only after a successful reply, so AccountActivity shows the new
               // values when it resumes.
               SharedPrefs.getInstance(this).saveSetting("name",userName.toString())
               SharedPrefs.getInstance(this).saveSetting("email",email.toString())
               finish()
           }else{
               Toast.makeText(this,it.msg,Toast.LENGTH_LONG).show()
           }
       }
    }
}
