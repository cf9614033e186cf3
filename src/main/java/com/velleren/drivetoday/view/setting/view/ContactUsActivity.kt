/*
 * Shows the phone, WhatsApp and email values returned through settingVM.contact and lets the user
 * call the phone number. onCreate sets the view and builds SettingVM in getInit. onResume then
 * requests the contact data in the saved language, fills the three text views when the reply
 * succeeds, and wires the call row. A tap on that row checks the CALL_PHONE permission and asks
 * for it with request code 1 when it is missing. onRequestPermissionsResult matches that code and
 * places the call once the permission is granted.
 */
package com.velleren.drivetoday.view.setting.view

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.lifecycle.ViewModelProvider

import com.velleren.drivetoday.databinding.ActivityContactUsBinding
import com.velleren.drivetoday.remote.auth.AuthRemoteSource
import com.velleren.drivetoday.remote.setting.SettingRemoteSource
import com.velleren.drivetoday.remote.user.UserRemoteSource
import com.velleren.drivetoday.repository.auth.AuthRepo
import com.velleren.drivetoday.repository.setting.SettingRepo
import com.velleren.drivetoday.repository.user.UserRepo
import com.velleren.drivetoday.sharedPrefs.SharedPrefs
import com.velleren.drivetoday.view.setting.view_model.SettingVM
import com.velleren.drivetoday.view.setting.view_model.SettingVMFactory

class ContactUsActivity : AppCompatActivity() {
    private lateinit var settingVM: SettingVM
    private lateinit var settingVMFactory: SettingVMFactory
    private lateinit var binding: ActivityContactUsBinding
    /**
     * Set in getInit and sent with each contact request.
     */
    private lateinit var lang:String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityContactUsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        getInit()


    }

    override fun onResume() {
        super.onResume()
        // This runs on every return to the foreground, so the contact data is fetched again each
        // time the screen becomes visible, not only once.
        settingVM.getContact(lang)
        settingVM.contact.observe(this) { response ->
            if (response.success){
                // Only a successful reply changes the texts; otherwise the views keep what they
                // already showed.
                binding.callResultTxt.text=response.payload.Phone
                binding.whatsappResultTxt.text=response.payload.Whatsapp
                binding.emailResultTxt.text=response.payload.Email
            }
        }

        // Setting the listener again on each resume replaces the earlier one, since a view holds a
        // single click listener.
        binding.callRel.setOnClickListener {
                if (isPermissionGranted()){
                   // The number is read from the view's text at tap time, not from the response
                   // object.
                   callAction(binding.callResultTxt.text.toString())
                }
             }



    }

    private fun getInit() {
        lang = SharedPrefs.getInstance(this).setting.getString("lang", "en").toString()
        val authRepo = AuthRepo.getInstance(AuthRemoteSource(), this)
        val settingRepo = SettingRepo.getInstance(SettingRemoteSource())
        val userRepo = UserRepo.getInstance(UserRemoteSource())
        settingVMFactory = SettingVMFactory(authRepo, settingRepo, userRepo)
        settingVM = ViewModelProvider(this, settingVMFactory).get(SettingVM::class.java)

    }

    private fun isPermissionGranted(): Boolean {
        // Below Android 6.0 (API 23), CALL_PHONE is granted at install time, so no runtime check
        // is needed.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ActivityCompat.checkSelfPermission(applicationContext, android.Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                Log.v("TAG", "Permission is granted")
                true
            } else {
                Log.v("TAG", "Permission is revoked")
                // Request code 1 must match the check in onRequestPermissionsResult. Returning
                // false makes the call wait for the user's answer.
                ActivityCompat.requestPermissions(this, arrayOf(android.Manifest.permission.CALL_PHONE), 1)
                false
            }
        } else {
            Log.v("TAG", "Permission is granted")
            true
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 1) {
            // An empty grantResults means the request was interrupted. Index 0 is CALL_PHONE, the
            // only permission asked for.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "Permission granted", Toast.LENGTH_SHORT).show()
                callAction(binding.callResultTxt.text.toString())

            } else {
                Toast.makeText(this, "Permission denied", Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun callAction(number:String){
        // ACTION_CALL starts the call directly instead of opening the dialer, which is why
        // CALL_PHONE is needed; the number "12345" becomes the URI "tel:12345".
        val intent = Intent(Intent.ACTION_CALL, Uri.parse("tel:$number"))
        startActivity(intent)
    }

}
