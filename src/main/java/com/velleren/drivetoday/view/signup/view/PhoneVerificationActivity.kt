/*
 * Verifies a phone number with a six-digit code, then either opens password reset or registers the
 * user. There are two ways to deliver the code. On the SMS path (flag 1), Firebase phone auth
 * sends the code, onCodeSent stores the verification id, and the typed code is checked by signing
 * in with a credential. On the WhatsApp-button path (flag 2), signupVM.getOTP asks the server for
 * a code, and confirm compares the typed digits with the code held in signupVM.otp. onCreate
 * builds the binding and view model. onResume wires the digit fields, the buttons, Firebase auth,
 * App Check and the callbacks, all of which must be in place before any button sends a code.
 */
package com.velleren.drivetoday.view.signup.view

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.velleren.drivetoday.R
import com.velleren.drivetoday.databinding.ActivityPhoneVerficationBinding
import com.velleren.drivetoday.network.CheckNetwork
import com.velleren.drivetoday.remote.auth.AuthRemoteSource
import com.velleren.drivetoday.remote.data.DataRemoteSource
import com.velleren.drivetoday.repository.auth.AuthRepo
import com.velleren.drivetoday.repository.data.DataRepo
import com.velleren.drivetoday.sharedPrefs.SharedPrefs
import com.velleren.drivetoday.view.home.view.HomeActivity
import com.velleren.drivetoday.view.login.view.ResetPasswordActivity
import com.velleren.drivetoday.view.signup.view_model.SignUpVMFactory
import com.velleren.drivetoday.view.signup.view_model.SignupVM
import com.velleren.drivetoday.utils.observeNew
import com.google.firebase.FirebaseException
import com.google.firebase.appcheck.FirebaseAppCheck
import com.google.firebase.appcheck.playintegrity.PlayIntegrityAppCheckProviderFactory
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.PhoneAuthOptions
import com.google.firebase.auth.PhoneAuthProvider

import java.util.concurrent.TimeUnit

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class PhoneVerificationActivity : AppCompatActivity() {
    private lateinit var binding: ActivityPhoneVerficationBinding
    /**
     * Selects the delivery path: -1 until the user taps a send button, 1 for Firebase SMS, 2 for
     * the server code. While it is -1, redo and confirm do nothing.
     */
    private var flag = -1
    /**
     * Set to 1 when the activity was started with "from" = "forget", otherwise -1. It decides
     * whether a verified code leads to ResetPasswordActivity or to signup().
     */
    private var forgetFlag = -1
    /**
     * Read once in getInit from settings, defaulting to "ar", and passed to addUser.
     */
    private lateinit var lang: String
    private lateinit var phone: String
    /**
     * Intent extra joined before phone to form the full number sent to Firebase, the server and
     * addUser. It is also passed on to ResetPasswordActivity. Parameters named code in verifyCode
     * and in the callbacks shadow this field.
     */
    private lateinit var code: String

    private lateinit var signupVM: SignupVM
    private lateinit var signUpVMFactory: SignUpVMFactory


    /**
     * Assigned in onResume and used by sendVerificationCode and signInWithPhoneAuthCredential, so
     * no send can run before onResume.
     */
    lateinit var auth: FirebaseAuth

    // string for storing our verification ID
    lateinit var storedVerificationId: String

    /**
     * Replaced by the token that Firebase delivers with each sent code.
     */
    lateinit var resendToken: PhoneAuthProvider.ForceResendingToken
    /**
     * Built in onResume and handed to every PhoneAuthOptions, so all Firebase results come back
     * through it.
     */
    private lateinit var callbacks: PhoneAuthProvider.OnVerificationStateChangedCallbacks
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPhoneVerficationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Runs before onResume, so lang, phone, code and signupVM are ready before any listener
        // uses them.
        getInit()
    }

    private fun getInit() {
        lang = SharedPrefs.getInstance(this).setting.getString("lang", "ar").toString()
        phone = intent.getStringExtra("phone").toString()
        code = intent.getStringExtra("code").toString()

        // init view model
        signUpVMFactory = SignUpVMFactory(
            AuthRepo.getInstance(AuthRemoteSource(), this),
            DataRepo.getInstance(DataRemoteSource())
        )
        // The provider keeps one SignupVM for this activity across configuration changes, so the
        // otp and msg LiveData survive a rotation.
        signupVM = ViewModelProvider(this, signUpVMFactory).get(SignupVM::class.java)

    }

    override fun onResume() {
        super.onResume()

        // Re-read on every resume from the launching intent.
        forgetFlag =
            if (intent.getStringExtra("from") == "forget") 1 else -1
        // Attaches the focus-moving text watchers and delete-key handling to the six digit fields.
        otp()

        binding.smsBtn.setOnClickListener {
            if (CheckNetwork.checkForInternet(this)) {
                binding.errorTxt.visibility = View.VISIBLE
                binding.errorTxt.setText(getString(R.string.receive_sms))
                // Set before sending so that redo and confirm follow the Firebase path. For
                // example, code "+44" and phone "7000000000" give "+447000000000" as the number to
                // verify.
                flag = 1
                sendVerificationCode(code + phone)
            } else {
                Toast.makeText(this, getString(R.string.error_network), Toast.LENGTH_LONG).show()
            }
        }
        binding.whatsappBtn.setOnClickListener {
            if (CheckNetwork.checkForInternet(this)) {
                // Switches redo and confirm to the server-code path.
                flag = 2
                binding.errorTxt.visibility = View.VISIBLE
                binding.errorTxt.setText(getString(R.string.receive_sms))
                val lang =
                    SharedPrefs.getInstance(this).setting.getString("lang", "ar").toString()
                // The fetched code arrives later in signupVM.otp, which the confirm button reads.
                signupVM.getOTP(lang, code + phone)
            } else {
                Toast.makeText(this, getString(R.string.error_network), Toast.LENGTH_LONG).show()
            }
        }

        // Repeats the send on the path chosen last. Tapping redo before either send button does
        // nothing.
        binding.redoBtn.setOnClickListener { view ->
            when (flag) {
                1 -> {
                    sendVerificationCode(code + phone)
                }
                2 -> {
                    val lang =
                        SharedPrefs.getInstance(this).setting.getString("lang", "ar")
                            .toString()
                    signupVM.getOTP(lang, code + phone)
                }
            }
        }
        // Joins the six fields in order, so digits 1 to 6 give "123456". Blank fields add nothing,
        // so a partly filled entry yields a shorter string.
        binding.confirmBtn.setOnClickListener { view ->
            val otp =
                (binding.digit1.text).toString() + binding.digit2.text.toString() + binding.digit3.text.toString() + binding.digit4.text.toString() + binding.digit5.text.toString() + binding.digit6.text.toString()

            when (flag) {
                1 -> {
                    // The string is empty only when all six fields are blank. A shorter code still
                    // goes to Firebase, which rejects it as an invalid credential.
                    if (otp.isNotEmpty()) {
                        verifyCode(otp)
                    }
                }
                2 -> {
                    // The held code is compared at once; an earlier tap's observer is dropped first.
                    signupVM.otp.removeObservers(this)
                    // The observer is added after the tap, so it receives the value the server
                    // already returned, and the typed otp is captured for that comparison.
                    signupVM.otp.observe(this, Observer {
                        if (it != null) {
                            if (otp == it.payload!!.otp) {
                                // Password-reset flow: the phone and code extras are forwarded so
                                // the next screen knows which account to reset.
                                if (forgetFlag == 1) {
                                    val intent =
                                        Intent(this, ResetPasswordActivity::class.java).putExtra(
                                            "phone",
                                            phone
                                        ).putExtra("code", code)
                                    startActivity(intent)
                                    finish()
                                } else {
                                    // Account creation needs the network. Offline, only a toast
                                    // appears and the user can tap confirm again.
                                    if (CheckNetwork.checkForInternet(this)) {
                                        signup()
                                    } else {
                                        Toast.makeText(
                                            this,
                                            getString(R.string.error_network),
                                            Toast.LENGTH_LONG
                                        ).show()
                                    }
                                }
                            } else {
                                // A wrong code leaves the user on this screen with the error text
                                // shown.
                                binding.errorTxt.setText(getString(R.string.error_msg))
                            }
                        } else {
                            // A null value from the view model means there is no code to compare
                            // against.
                            Toast.makeText(this, getString(R.string.error_msg), Toast.LENGTH_LONG).show()

                        }
                    })
                }
            }

        }





        auth = FirebaseAuth.getInstance()
        val firebaseAppCheck = FirebaseAppCheck.getInstance()
        // Installs the Play Integrity App Check provider before any phone verification is started
        // from this screen.
        firebaseAppCheck.installAppCheckProviderFactory(
            PlayIntegrityAppCheckProviderFactory.getInstance()
        )

        callbacks = object : PhoneAuthProvider.OnVerificationStateChangedCallbacks() {

            // Firebase calls this when it confirms the number without manual entry. The SMS code,
            // if present, goes through verifyCode, which needs storedVerificationId from
            // onCodeSent. A credential without an SMS code is ignored.
            override fun onVerificationCompleted(credential: PhoneAuthCredential) {
                val code = credential.smsCode
                if (code != null) {
                    verifyCode(code)
                }
            }

            // Shows Firebase's own message. flag stays 1, so redo retries the send.
            override fun onVerificationFailed(e: FirebaseException) {
                Toast.makeText(this@PhoneVerificationActivity, e.message, Toast.LENGTH_LONG).show()
                Log.d("GFG", "onVerificationFailed  $e")
            }

            // s is the verification id that verifyCode later pairs with the typed code.
            override fun onCodeSent(
                s: String,
                forceResendingToken: PhoneAuthProvider.ForceResendingToken
            ) {
                Log.d("GFG", "onCodeSent: $s")
                storedVerificationId = s
                resendToken = forceResendingToken
            }
        }



    }

    /**
     * Posts the user's fields as text/plain request bodies, with the full number as phone and all
     * three images null. It then observes signupVM.msg through observeNew. A success opens
     * HomeActivity and closes this screen. A failure only shows the server message.
     */
    private fun signup() {
        if (CheckNetwork.checkForInternet(this)) {
            signupVM.addUser(
                lang,
                name = intent.getStringExtra("name").toString().toRequestBody("text/plain".toMediaTypeOrNull()),
                email = intent.getStringExtra("email").toString().toRequestBody("text/plain".toMediaTypeOrNull()),
                phone = (code + phone).toRequestBody("text/plain".toMediaTypeOrNull()),
                password = intent.getStringExtra("password").toString().toRequestBody("text/plain".toMediaTypeOrNull()),
                passport_image = null,
                license_image = null,
                id_image = null
            )

        } else {
            Toast.makeText(this, getString(R.string.error_network), Toast.LENGTH_LONG).show()
        }
        // The observer is registered even when the request was not sent because the device was
        // offline.
        signupVM.msg
            .observeNew(this, Observer {

                if (it.success) {
                    Toast.makeText(this, it.msg, Toast.LENGTH_LONG).show()
                    val intent = Intent(this, HomeActivity::class.java)
                    startActivity(intent)
                    finish()
                } else {
                    Toast.makeText(this, it.msg, Toast.LENGTH_LONG).show()
                }
            })
    }


    /**
     * Signs in with the code's credential. Success follows the same branch as the server path:
     * reset password when forgetFlag is 1, otherwise signup.
     */
    private fun signInWithPhoneAuthCredential(credential: PhoneAuthCredential) {
        auth.signInWithCredential(credential).addOnCompleteListener(this) { task ->
            if (task.isSuccessful) {

                Toast.makeText(this, "Valid OTP", Toast.LENGTH_SHORT).show()
                if (forgetFlag == 1) {
                    val intent =
                        Intent(this, ResetPasswordActivity::class.java).putExtra("phone", phone)
                            .putExtra("code", code)
                    startActivity(intent)
                    finish()
                } else
                    signup()
            } else {
                // Only an invalid-credential failure gets a toast. Other failures show nothing.
                if (task.exception is FirebaseAuthInvalidCredentialsException) {
                    Toast.makeText(this, "Invalid OTP", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    private fun verifyCode(code: String) {
        // Until the code is sent there is no verification id to check a code against.
        if (!::storedVerificationId.isInitialized) return
        // The credential pairs the id from onCodeSent with the entered code. Firebase checks it
        // during sign-in.
        val credential = PhoneAuthProvider.getCredential(storedVerificationId, code)

        signInWithPhoneAuthCredential(credential)
    }

    /**
     * Starts Firebase phone verification. Its results arrive through callbacks: onCodeSent,
     * onVerificationCompleted or onVerificationFailed.
     */
    private fun sendVerificationCode(s: String) {
        val options = PhoneAuthOptions.newBuilder(auth)
            .setPhoneNumber(s) // Phone number to verify
            .setTimeout(60L, TimeUnit.SECONDS) // Timeout and unit
            .setActivity(this) // Activity (for callback binding)
            .setCallbacks(callbacks) // OnVerificationStateChangedCallbacks
            .build()
        PhoneAuthProvider.verifyPhoneNumber(options)
        Log.d("GFG", "Auth started")
    }


    /**
     * Each digit field moves focus to the next field once it holds a non-blank character. The
     * delete key clears the current field or steps back to the previous one, giving
     * one-character-per-box entry.
     */
    private fun otp() {
        binding.digit1.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable) {
            }

            override fun beforeTextChanged(h: CharSequence, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(h: CharSequence, p1: Int, p2: Int, p3: Int) {
                val inputed: CharSequence = binding.digit1.getText().toString()
                // trim with it <= ' ' drops spaces and control characters, so a typed space alone
                // does not move focus.
                if (inputed.trim { it <= ' ' }.toString().length > 0
                ) {
                    binding.digit1.clearFocus()
                    binding.digit2.requestFocus()
                }
            }
        })
        binding.digit2.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable) {
            }

            override fun beforeTextChanged(h: CharSequence, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(h: CharSequence, p1: Int, p2: Int, p3: Int) {
                val inputed: CharSequence = binding.digit2.getText().toString()
                if (inputed.trim { it <= ' ' }.toString().length > 0
                ) {
                    binding.digit2.clearFocus()
                    binding.digit3.requestFocus()
                }
            }

        })
        binding.digit3.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable) {
            }

            override fun beforeTextChanged(h: CharSequence, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(h: CharSequence, p1: Int, p2: Int, p3: Int) {
                val inputed: CharSequence = binding.digit3.getText().toString()
                if (inputed.trim { it <= ' ' }.toString().length > 0
                ) {
                    binding.digit3.clearFocus()
                    binding.digit4.requestFocus()
                }
            }

        })
        binding.digit4.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable) {
            }

            override fun beforeTextChanged(h: CharSequence, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(h: CharSequence, p1: Int, p2: Int, p3: Int) {
                val inputed: CharSequence = binding.digit4.getText().toString()
                if (inputed.trim { it <= ' ' }.toString().length > 0
                ) {
                    binding.digit4.clearFocus()
                    binding.digit5.requestFocus()
                }
            }

        })
        binding.digit5.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable) {
            }

            override fun beforeTextChanged(h: CharSequence, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(h: CharSequence, p1: Int, p2: Int, p3: Int) {
                val inputed: CharSequence = binding.digit5.getText().toString()
                if (inputed.trim { it <= ' ' }.toString().length > 0
                ) {
                    binding.digit5.clearFocus()
                    binding.digit6.requestFocus()
                }
            }

        })
        // digit6 is the last box, so a typed digit leaves focus where it is.
        binding.digit6.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable) {
            }

            override fun beforeTextChanged(h: CharSequence, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(h: CharSequence, p1: Int, p2: Int, p3: Int) {
                val inputed: CharSequence = binding.digit6.getText().toString()
                if (inputed.trim { it <= ' ' }.toString().length > 0
                ) {
                }
            }

        })

        // On digit1 the delete key only clears the field, because there is no earlier box to
        // return to.
        binding.digit1.setOnKeyListener { view, keyCode, keyEvent ->
            if (keyCode == KeyEvent.KEYCODE_DEL) {
                if (binding.digit1.isFocused) {
                    binding.digit1.setText("")
                    binding.digit1.requestFocus()
                }
            }
            // Returning false lets the delete event continue to the field's normal handling.
            false
        }
        binding.digit2.setOnKeyListener { view, keyCode, keyEvent ->
            if (keyCode == KeyEvent.KEYCODE_DEL) {
                // An empty digit2 sends focus back to digit1. A filled one is cleared and keeps
                // focus.
                if (binding.digit2.text.toString() == null || binding.digit2.text.toString() == "")
                    binding.digit1.requestFocus()
                else {
                    binding.digit2.setText("")
                    return@setOnKeyListener false
                }
            }
            false

        }
        // Same delete rule for digit3: clear it if filled, otherwise return to digit2.
        binding.digit3.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(view: View, keyCode: Int, keyEvent: KeyEvent): Boolean {
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    if (binding.digit3.text.toString() == "")
                        binding.digit2.requestFocus()
                    else {
                        binding.digit3.setText("")
                    }
                }
                return false
            }
        })
        // Delete on digit4 clears it if filled, otherwise steps back to digit3.
        binding.digit4.setOnKeyListener { view, keyCode, keyEvent ->
            if (keyCode == KeyEvent.KEYCODE_DEL) {
                if (binding.digit4.text.toString() == "")
                    binding.digit3.requestFocus()
                else {
                    binding.digit4.setText("")
                }
            }
            false
        }
        // Delete on digit5 clears it if filled, otherwise steps back to digit4.
        binding.digit5.setOnKeyListener { view, keyCode, keyEvent ->
            if (keyCode == KeyEvent.KEYCODE_DEL) {
                if (binding.digit5.text.toString() == "")
                    binding.digit4.requestFocus()
                else {
                    binding.digit5.setText("")
                }
            }
            false
        }
        // Delete on digit6 clears it if filled, otherwise steps back to digit5.
        binding.digit6.setOnKeyListener { view, keyCode, keyEvent ->
            if (keyCode == KeyEvent.KEYCODE_DEL) {
                if (binding.digit6.text.toString() == "")
                    binding.digit5.requestFocus()
                else {
                    binding.digit6.setText("")
                }
            }
            false
        }
    }
}
