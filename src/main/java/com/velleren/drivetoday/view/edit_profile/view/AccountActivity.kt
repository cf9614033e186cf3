/*
 * Shows the user's name and email from shared settings, and opens the profile editor when the edit
 * button is tapped.
 */
package com.velleren.drivetoday.view.edit_profile.view

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

import com.velleren.drivetoday.R
import com.velleren.drivetoday.databinding.ActivityProfileBinding
import com.velleren.drivetoday.sharedPrefs.SharedPrefs

class AccountActivity : AppCompatActivity() {

    private lateinit var binding: ActivityProfileBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.toolbarTitle.text = getString(R.string.my_profile)
        binding.editBtn.setOnClickListener {
            startActivity(Intent(this,EditProfileActivity::class.java))
        }
    }

    /**
     * The settings are read here rather than in onCreate, so values saved by the editor appear
     * when this screen comes back to the front. A missing key gives null, which leaves the text
     * view empty.
     */
    override fun onResume() {
        super.onResume()
        binding.emailTxt.text =SharedPrefs.getInstance(this).setting.getString("email",null)
        binding.userNameTxt.text =SharedPrefs.getInstance(this).setting.getString("name",null)

    }
}
