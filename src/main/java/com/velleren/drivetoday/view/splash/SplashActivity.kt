/*
 * Shows an animated logo, applies the saved language, then opens the country chooser after a
 * delay. onCreate reads the "lang" setting and hands it to changeLocale; onResume loads the GIF
 * with Glide and queues the launch on a handler that onPause empties.
 */
package com.velleren.drivetoday.view.splash

import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.content.Intent.FLAG_ACTIVITY_NO_ANIMATION
import android.os.Bundle
import android.os.Handler
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.velleren.drivetoday.R
import com.velleren.drivetoday.databinding.ActivitySplashBinding
import com.velleren.drivetoday.pojo.SPLASH_TIME_OUT
import com.velleren.drivetoday.sharedPrefs.SharedPrefs
import com.velleren.drivetoday.view.choose_country.view.ChooseCountryActivity
import java.util.Locale

class SplashActivity : AppCompatActivity() {
    private lateinit var binding: ActivitySplashBinding
    private lateinit var lang : String
    /**
     * Handler() uses the main looper here, since the activity is created on the main thread.
     */
    private val handler = Handler()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Reading with a null default detects a first run, which stores "en" so later launches
        // find the key.
        lang= if(SharedPrefs.getInstance(this).setting.getString("lang", null)==null){
            SharedPrefs.getInstance(this).saveSetting("lang", "en")
            "en"
        }else{
            SharedPrefs.getInstance(this).setting.getString("lang", "en").toString()
        }

        changeLocale(lang)
    }
    private fun changeLocale(lang: String) {
        val config = resources.configuration
        val locale = Locale(lang)
        config.setLocale(locale)
        // Taking the layout direction from the locale makes right-to-left languages mirror the
        // layout.
        config.setLayoutDirection(locale)
        resources.updateConfiguration(config, resources.displayMetrics)
    }

    override fun onResume() {
        super.onResume()

        Glide.with(this)
            .load(R.drawable.logo_gif)
            .into(binding.logoImg)
        // Each onResume queues the launch after SPLASH_TIME_OUT ms; onPause clears it, so it fires
        // once and only while the screen is shown.
        handler.postDelayed({
            val intent =
                Intent(this, ChooseCountryActivity::class.java)
            // NEW_TASK with CLEAR_TASK ends the task holding the splash, so back from the country
            // chooser does not return here.
            intent.addFlags(FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(FLAG_ACTIVITY_NO_ANIMATION)
            startActivity(intent)
        }, SPLASH_TIME_OUT.toLong())
    }

    override fun onPause() {
        super.onPause()
        // Passing null clears every pending callback on this handler.
        handler.removeCallbacksAndMessages(null)
    }
}
