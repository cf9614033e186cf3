/*
 * Gathers three document images from the device gallery and sends them together as one multipart
 * upload. Each attach button records in flag which document is being picked, asks for storage read
 * permission if it is missing, then opens the picker. onActivityResult turns the returned URI into
 * a file path and stores it in the matching field. The next button checks connectivity, then
 * uploadFiles sends nothing until all three paths are set and otherwise hands three parts to
 * InformationVM. The result comes back through the msg LiveData observed in getInit, which either
 * opens ReservationActivity or shows the server message.
 */
package com.velleren.drivetoday.view.information.view

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.provider.MediaStore
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.lifecycle.ViewModelProvider
import com.velleren.drivetoday.R
import com.velleren.drivetoday.databinding.ActivityInformationBinding
import com.velleren.drivetoday.network.CheckNetwork
import com.velleren.drivetoday.pojo.RealPathUtil
import com.velleren.drivetoday.remote.user.UserRemoteSource
import com.velleren.drivetoday.repository.user.UserRepo
import com.velleren.drivetoday.sharedPrefs.SharedPrefs
import com.velleren.drivetoday.view.information.view_model.InformationVM
import com.velleren.drivetoday.view.information.view_model.InformationVMFactory
import com.velleren.drivetoday.view.notification.view.NotificationActivity
import com.velleren.drivetoday.view.reservation.view.ReservationActivity
import com.velleren.drivetoday.view.setting.view.SettingActivity
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File

/**
 * Collects passport, license and ID images, uploads them, then forwards the duration and car_id
 * extras to ReservationActivity.
 */
class InformationActivity : AppCompatActivity() {

    private lateinit var binding:ActivityInformationBinding
    private lateinit var lang:String
    private lateinit var informationVM: InformationVM
    private lateinit var informationVMFactory: InformationVMFactory
    private lateinit var token:String
    /**
     * Each path is set only in onActivityResult. uploadFiles checks isInitialized on all three
     * before reading them, because reading an unset lateinit throws.
     */
    private lateinit var imagePathPassport:String
    private lateinit var imagePathLicense:String
    private lateinit var imagePathID:String
    // which document the picked image belongs to: 0 passport, 1 license, otherwise ID
    private var flag:Int = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityInformationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        getInit()
        binding.toolbar.toolbarTitle.text = getString(R.string.information)
        binding.toolbar.notificationImg.setOnClickListener {
            startActivity(Intent(this,NotificationActivity::class.java))
        }
        binding.toolbar.menuImg.setOnClickListener {
            startActivity(Intent(this,SettingActivity::class.java))
        }
        binding.attachPassportImg.setOnClickListener {
            // flag must be set before the permission request or picker opens, because the picked
            // image arrives later in onActivityResult and is routed by this value alone.
            flag = 0
            if (!checkPermissions()){
                requestPermission()
            } else {
                selectImages()
            }
        }
        binding.attachLicenseImg.setOnClickListener {
            flag = 1
            if (!checkPermissions()){
                requestPermission()
            } else {
                selectImages()
            }
        }
        binding.attachIDImg.setOnClickListener {
            flag = 2
            if (!checkPermissions()){
                requestPermission()
            } else {
                selectImages()
            }
        }
        binding.rentNextBtn.setOnClickListener {
        // Nothing is checked or sent while offline, so missing-document errors only show once a
        // connection exists.
        if (CheckNetwork.checkForInternet(this)) {
             uploadFiles()
        }
        else{
            Toast.makeText(this, getString(R.string.error_network), Toast.LENGTH_LONG).show()
        }}
    }
    private fun getInit(){
        // lang falls back to "en" when nothing is stored.
        lang = SharedPrefs.getInstance(this).setting.getString("lang","en").toString()
        token = "Bearer " + SharedPrefs.getInstance(this).setting.getString("token",null)
        informationVMFactory = InformationVMFactory(UserRepo.getInstance(UserRemoteSource()))
        // With this activity as owner, the provider returns the same InformationVM across
        // configuration changes, so a pending upload result still reaches the recreated screen.
        informationVM = ViewModelProvider(this,informationVMFactory)[InformationVM::class.java]
        // The observer is tied to this activity's lifecycle and receives values only while the
        // activity is at least started.
        informationVM.msg.observe(this, {
            if (it.success) {
                // car_id is re-read with -1 as its default, so a missing id is passed on as -1
                // rather than left out.
                startActivity(Intent(this,ReservationActivity::class.java)
                    .putExtra("duration",intent.getStringExtra("duration"))
                    .putExtra("car_id",intent.getIntExtra("car_id",-1)))
            } else {
                Toast.makeText(this, it.msg, Toast.LENGTH_LONG).show()
            }
        })
    }
    private fun selectImages(){
        // The picker offers the user's photos from the shared external media store.
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        // Request code 200 must match the check in onActivityResult, or the pick is ignored.
        startActivityForResult(intent,200)
    }
    private fun checkPermissions():Boolean{
        return ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
    }
    private fun requestPermission(){
        // Request code 1 must match the check in onRequestPermissionsResult.
        ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),1)
    }
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // A grant opens the picker straight away, and flag still holds the button pressed before
        // the request, so the image goes to the right field.
        if (requestCode == 1 && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            selectImages()
        } else {
            Toast.makeText(applicationContext, "Permission Denied", Toast.LENGTH_SHORT).show()
        }
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick or an empty result leaves the stored path and the shown name unchanged.
        if (requestCode == 200 && resultCode == RESULT_OK && data != null && data.data != null) {
            val imageUri = data.data
            // Any value other than 0 or 1 is routed to the ID field.
            when (flag) {
                0 -> {
                    imagePathPassport = RealPathUtil.getRealPath(this, imageUri)!!
                    // Only the file name is shown. For example, /storage/emulated/0/DCIM/a.jpg
                    // shows as a.jpg, while the full path stays in imagePathPassport.
                    binding.passportEdit.setText(File(imagePathPassport).name)
                    binding.passportEdit.setOnKeyListener(null)
                }
                1 -> {
                    imagePathLicense = RealPathUtil.getRealPath(this, imageUri)!!
                    binding.licenseEdit.setText(File(imagePathLicense).name)
                    binding.licenseEdit.setOnKeyListener(null)
                }
                else -> {
                    imagePathID = RealPathUtil.getRealPath(this, imageUri)!!
                    binding.IDEdit.setText(File(imagePathID).name)
                    binding.IDEdit.setOnKeyListener(null)
                }
            }
        }
    }
    private fun createPart(name:String,image:String): MultipartBody.Part {
        val file = File(image)
        // The part body is the whole file read from the path, labelled multipart/form-data
        // whatever the image format.
        val requestFile = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), file)
        // Every part is sent with the file name image.jpg, so only the form field name tells the
        // three documents apart.
        return MultipartBody.Part.createFormData(name, "image.jpg", requestFile)

    }
    private fun uploadFiles(){
        // A document not picked yet gets its message on its field, in order, and nothing is sent.
        val missing = when {
            // The first unset path wins, so with only the license picked, the passport field gets
            // the error and the others are not marked.
            !::imagePathPassport.isInitialized -> binding.passportEdit to R.string.error_passport
            !::imagePathLicense.isInitialized -> binding.licenseEdit to R.string.error_license
            !::imagePathID.isInitialized -> binding.IDEdit to R.string.error_id
            else -> null
        }
        if (missing != null) {
            missing.first.setError(getString(missing.second))
            missing.first.requestFocus()
            return
        }
        // The parts are built only here, after all three paths are known to be set.
        informationVM.uploadFiles(lang, token, createPart("passport_image", imagePathPassport),
            createPart("license_image", imagePathLicense), createPart("id_image", imagePathID))
    }
}
