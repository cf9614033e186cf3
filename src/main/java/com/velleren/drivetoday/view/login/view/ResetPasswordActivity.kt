/*
 * Collects a new password twice, checks it on screen, and asks LoginVM to reset it for the account
 * named by the launching intent's "code" and "phone" extras. getInit must run before any tap,
 * because resetPassword reads the lateinit lang and loginVM that it sets. The reply comes back
 * through loginVM.msg: success opens LoginActivity, and failure shows the returned message in a
 * toast.
 */
package com.velleren.drivetoday.view.login.view

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.velleren.drivetoday.R
import com.velleren.drivetoday.databinding.ActivityResetPasswordBinding
import com.velleren.drivetoday.remote.auth.AuthRemoteSource
import com.velleren.drivetoday.remote.data.DataRemoteSource
import com.velleren.drivetoday.repository.auth.AuthRepo
import com.velleren.drivetoday.repository.data.DataRepo
import com.velleren.drivetoday.sharedPrefs.SharedPrefs
import com.velleren.drivetoday.view.login.view_model.LoginVM
import com.velleren.drivetoday.view.login.view_model.LoginVMFactory
import com.velleren.drivetoday.utils.observeNew

class ResetPasswordActivity : AppCompatActivity() {
    private lateinit var binding: ActivityResetPasswordBinding
    private lateinit var loginVMFactory: LoginVMFactory
    private lateinit var loginVM: LoginVM
    private lateinit var lang:String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityResetPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)

        getInit()
        binding.confirmBtn.setOnClickListener {
            resetPassword()
        }

    }
    private fun getInit(){
        // Falls back to "ar" when no language has been saved yet.
        lang = SharedPrefs.getInstance(this).setting.getString("lang", "ar").toString()
        val authRepo = AuthRepo.getInstance(AuthRemoteSource(), this)
        val dataRepo = DataRepo.getInstance(DataRemoteSource())
        loginVMFactory = LoginVMFactory(authRepo,dataRepo)
        // The provider hands back the same LoginVM for this activity across configuration changes,
        // so the factory is only used the first time.
        loginVM = ViewModelProvider(this, loginVMFactory)[LoginVM::class.java]
    }

    private fun resetPassword() {
        val password = binding.passwordEdit.text.toString().trim()
        val confirmPassword = binding.confirmEdit.text.toString().trim()
        // Checks run in order and stop at the first failure, which marks and focuses that field; a
        // check that passes clears any error left over from an earlier tap.
        if (password.isEmpty()) {
            binding.passwordEdit.error = getString(R.string.error_password)
            binding.passwordEdit.requestFocus()
            return
        } else {
            binding.passwordEdit.error = null
        }
        if (confirmPassword.isEmpty()) {
            binding.confirmEdit.error = getString(R.string.error_confirm_password)
            binding.confirmEdit.requestFocus()
            return
        } else {
            binding.confirmEdit.error = null
        }
        if (password != confirmPassword) {
            binding.confirmEdit.error = getString(R.string.error_confirm_password2)
            binding.confirmEdit.requestFocus()
            return
        } else {
            binding.confirmEdit.error = null
        }

        // The account key is the code followed directly by the phone, e.g. "20" and "1001" give
        // "201001"; a missing extra becomes the text "null".
        loginVM.resetPassword(lang,intent.getStringExtra("code").toString()+intent.getStringExtra("phone").toString(), password)

        // Each confirm tap replaces the observer and skips the earlier result, so each reply is
        // handled once.
        loginVM.msg.observeNew(this) {
            if (it.success){
                // On success this activity opens the login screen without finishing itself.
                startActivity(Intent(this, LoginActivity::class.java))
            }
            else{
                Toast.makeText(this, it.msg, Toast.LENGTH_LONG).show()
            }
        }

    }
}
