/*
 * onCreate builds SellVM and the adapters, registers observers and, when online, requests the sell
 * options and payment methods; their replies fill the option lists. A pick from a list reaches
 * onClick, which stores the chosen id and shows its title. Photos pass through pickImage, the
 * permission callback and onActivityResult into the parallel images and imagePaths lists. send
 * checks the token, then checkData, then the network. It packs the values into a SellModel of
 * multipart parts and calls sellVM.sell, and a successful reply closes the screen.
 */
package com.velleren.drivetoday.view.sell.view

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.velleren.drivetoday.R
import com.velleren.drivetoday.databinding.ActivitySellCarBinding
import com.velleren.drivetoday.databinding.EditWithArrowItemBinding
import com.velleren.drivetoday.network.CheckNetwork
import com.velleren.drivetoday.pojo.PICK_IMAGE_MULTIPLE
import com.velleren.drivetoday.pojo.RealPathUtil
import com.velleren.drivetoday.pojo.SellModel
import com.velleren.drivetoday.remote.data.DataRemoteSource
import com.velleren.drivetoday.remote.user.UserRemoteSource
import com.velleren.drivetoday.repository.data.DataRepo
import com.velleren.drivetoday.repository.user.UserRepo
import com.velleren.drivetoday.sharedPrefs.SharedPrefs
import com.velleren.drivetoday.view.login.view.LoginActivity
import com.velleren.drivetoday.view.notification.view.NotificationActivity
import com.velleren.drivetoday.view.sell.view_model.SellVM
import com.velleren.drivetoday.view.sell.view_model.SellVMFactory
import com.velleren.drivetoday.view.setting.view.SettingActivity
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File

/**
 * Sell-a-car form. The option rows (category, brand, color, fuel type, transmission, payment
 * option) open a list under the row and show the chosen title; the text rows are typed in. Photos
 * are picked one at a time and listed with delete and edit. Send needs a signed-in user.
 */
class SellCarActivity : AppCompatActivity(), OnClickListener {
    private lateinit var binding: ActivitySellCarBinding
    private lateinit var lang: String
    private lateinit var sellVMFactory: SellVMFactory
    private lateinit var sellVM: SellVM
    private lateinit var categoryAdapter: OptionsCategoryAdapter
    private lateinit var brandAdapter: OptionsCategoryAdapter
    private lateinit var colorAdapter: OptionsAdapter
    private lateinit var fuelTypeAdapter: Options2Adapter
    private lateinit var transmissionAdapter: Options2Adapter
    private lateinit var paymentAdapter: PaymentAdapter
    private lateinit var uploadImagesAdapter: UploadImagesAdapter

    // -1 until the user picks a row in the matching list
    private var categoryID = -1
    private var brandID = -1
    private var colorID = -1
    private var fuelTypeID = -1
    private var transmissionID = -1
    private var paymentID = -1

    /**
     * images and imagePaths are kept index for index: entry i of each is the same photo, as the
     * Uri handed to uploadImagesAdapter and as the file path used for upload.
     */
    private val images = ArrayList<Uri>()
    private val imagePaths = ArrayList<String>()
    // index of the photo being replaced, or -1 when the picked photo is added
    private var editPosition = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySellCarBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.toolbarTitle.text = getString(R.string.sell_you_car)
        binding.toolbar.notificationImg.setOnClickListener {
            startActivity(Intent(this, NotificationActivity::class.java))
        }
        binding.toolbar.menuImg.setOnClickListener {
            startActivity(Intent(this, SettingActivity::class.java))
        }
        // getInit must run before observe, which reads sellVM and the adapters; a lateinit field
        // read earlier would throw.
        getInit()
        observe()
        if (CheckNetwork.checkForInternet(this)) {
            // Only the colors observer hides this indicator again, whether or not that reply
            // succeeded.
            binding.progress.visibility = View.VISIBLE
            sellVM.getSellOptions(lang)
            sellVM.getPayment(lang)
        } else {
            Toast.makeText(this, getString(R.string.error_network), Toast.LENGTH_LONG).show()
        }

        listOf(binding.relAttachmentAdd, binding.addImageCard)
            .forEach {
                it.setOnClickListener {
                    // Reset so that a stale index, left by an edit whose pick was cancelled, can't
                    // make this add overwrite a photo.
                    editPosition = -1
                    pickImage()
                }
            }
        binding.sendBtn.setOnClickListener { send() }
    }

    private fun getInit() {
        // Defaults to en; the same code is sent with each request made from this screen.
        lang = SharedPrefs.getInstance(this).setting.getString("lang", "en").toString()
        sellVMFactory = SellVMFactory(
            DataRepo.getInstance(DataRemoteSource()),
            UserRepo.getInstance(UserRemoteSource())
        )
        // ViewModelProvider keeps this SellVM across configuration changes, so the observers below
        // may receive a reply requested by an earlier instance.
        sellVM = ViewModelProvider(this, sellVMFactory)[SellVM::class.java]

        // The adapters start empty and get their data from the observers; each type string here
        // matches a case in onClick.
        categoryAdapter = OptionsCategoryAdapter(emptyList(), this, "category", this)
        brandAdapter = OptionsCategoryAdapter(emptyList(), this, "brand", this)
        colorAdapter = OptionsAdapter(emptyList(), this, "color", this)
        fuelTypeAdapter = Options2Adapter(emptyList(), this, "fuel_type", this)
        transmissionAdapter = Options2Adapter(emptyList(), this, "transmission", this)
        paymentAdapter = PaymentAdapter(emptyList(), this, "payment", this)
        optionRow(binding.categoryLayout, R.string.vehicle_category, categoryAdapter)
        optionRow(binding.brandLayout, R.string.brand, brandAdapter)
        optionRow(binding.colorLayout, R.string.color, colorAdapter)
        optionRow(binding.fuelTypeLayout, R.string.fuel_type, fuelTypeAdapter)
        optionRow(binding.transmissionTypeLayout, R.string.transmission_type, transmissionAdapter)
        optionRow(binding.paymentOptionLayout, R.string.payment_options, paymentAdapter)

        textRow(binding.titleEnLayout, R.string.ad_title_en)
        textRow(binding.titleArLayout, R.string.ad_title_ar)
        textRow(binding.descEnLayout, R.string.desc_en)
        textRow(binding.descArLayout, R.string.desc_ar)
        textRow(binding.modelLayout, R.string.model)
        textRow(binding.yearLayout, R.string.year)
        textRow(binding.engineLayout, R.string.engine)
        textRow(binding.kmLayout, R.string.km)
        textRow(binding.priceLayout, R.string.price)
        textRow(binding.locationLayout, R.string.location)
        textRow(binding.featureLayout, R.string.feature)

        // The adapter is given images itself; the list is only changed in place afterwards, each
        // time followed by notifyDataSetChanged.
        uploadImagesAdapter = UploadImagesAdapter(images, this, this)
        binding.displayAttachRecycle.adapter = uploadImagesAdapter
    }

    /** A row whose value is chosen from the list under it; tapping the row opens or closes it. */
    private fun optionRow(row: EditWithArrowItemBinding, label: Int, adapter: RecyclerView.Adapter<*>) {
        row.bodyTypeTxt.text = getString(label)
        // Not focusable, so a tap opens no keyboard and the click toggles the list instead.
        row.bodyTypeEdit.isFocusable = false
        row.bodyTypeRecycle.adapter = adapter
        row.bodyTypeRecycle.visibility = View.GONE
        val toggle = View.OnClickListener {
            row.bodyTypeRecycle.visibility =
                if (row.bodyTypeRecycle.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
        row.bodyTypeEdit.setOnClickListener(toggle)
        row.arrowImg.setOnClickListener(toggle)
    }

    private fun textRow(row: EditWithArrowItemBinding, label: Int) {
        row.bodyTypeTxt.text = getString(label)
        // Typed rows keep their field editable and hide the arrow and the list they never use.
        row.arrowImg.visibility = View.GONE
        row.bodyTypeRecycle.visibility = View.GONE
    }

    private fun observe() {
        // Failed option replies are ignored, except colors, which shows the server message; a
        // success passes the payload to the adapter and redraws the whole list.
        sellVM.categories.observe(this) {
            if (it.success) {
                categoryAdapter.setCarOptions(it.payload)
                categoryAdapter.notifyDataSetChanged()
            }
        }
        sellVM.brands.observe(this) {
            if (it.success) {
                brandAdapter.setCarOptions(it.payload)
                brandAdapter.notifyDataSetChanged()
            }
        }
        sellVM.colors.observe(this) {
            binding.progress.visibility = View.GONE
            if (it.success) {
                colorAdapter.setCarOptions(it.payload)
                colorAdapter.notifyDataSetChanged()
            } else {
                Toast.makeText(this, it.msg, Toast.LENGTH_LONG).show()
            }
        }
        sellVM.fuelType.observe(this) {
            if (it.success) {
                fuelTypeAdapter.setCarOptions(it.payload)
                fuelTypeAdapter.notifyDataSetChanged()
            }
        }
        sellVM.transmission.observe(this) {
            if (it.success) {
                transmissionAdapter.setCarOptions(it.payload)
                transmissionAdapter.notifyDataSetChanged()
            }
        }
        sellVM.payment.observe(this) {
            if (it.success) {
                paymentAdapter.setCarOptions(it.payload)
                paymentAdapter.notifyDataSetChanged()
            }
        }
        sellVM.sell.observe(this) {
            // progressBar is the send indicator, distinct from progress, which is used while
            // loading options.
            binding.progressBar.visibility = View.GONE
            Toast.makeText(this, it.msg, Toast.LENGTH_LONG).show()
            // Only a success closes the screen; a failure leaves every entered value in place.
            if (it.success) {
                finish()
            }
        }
    }

    override fun onClick(id: Int, title: String, type: String) {
        // type selects the row and its id field, and an unknown type falls into the payment case;
        // e.g. onClick(7, "Red", "color") sets colorID to 7 and shows Red in the color row.
        val row = when (type) {
            "category" -> { categoryID = id; binding.categoryLayout }
            "brand" -> { brandID = id; binding.brandLayout }
            "color" -> { colorID = id; binding.colorLayout }
            "fuel_type" -> { fuelTypeID = id; binding.fuelTypeLayout }
            "transmission" -> { transmissionID = id; binding.transmissionTypeLayout }
            else -> { paymentID = id; binding.paymentOptionLayout }
        }
        row.bodyTypeEdit.setText(title)
        // Clears any error that checkData put on this field for a missing choice.
        row.bodyTypeEdit.error = null
        row.bodyTypeRecycle.visibility = View.GONE
    }

    override fun onClickDelete(id: Int) {
        // id is a list position, and both lists drop the same index to stay aligned; e.g. removing
        // 1 from [a, b, c] leaves [a, c], and an index out of range throws.
        images.removeAt(id)
        imagePaths.removeAt(id)
        uploadImagesAdapter.notifyDataSetChanged()
    }

    override fun onClickEdit(id: Int) {
        // Remembered until onActivityResult, which then replaces that photo instead of adding one.
        editPosition = id
        pickImage()
    }

    private fun pickImage() {
        // Without read permission the request goes out first, and onRequestPermissionsResult calls
        // back in here on a grant with editPosition unchanged.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            // PICK_IMAGE_MULTIPLE is the request code that onActivityResult accepts.
            startActivityForResult(Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), PICK_IMAGE_MULTIPLE)
        } else {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), PERMISSION)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Any other outcome, including another request code or an empty result after a cancelled
        // dialog, shows the denial toast.
        if (requestCode == PERMISSION && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            pickImage()
        } else {
            Toast.makeText(applicationContext, "Permission Denied", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uri = data?.data
        // A cancelled or foreign result returns here and leaves editPosition untouched.
        if (requestCode != PICK_IMAGE_MULTIPLE || resultCode != RESULT_OK || uri == null) return
        // Throws if no file path can be resolved for the Uri, since the upload needs a real file.
        val path = RealPathUtil.getRealPath(this, uri)!!
        // A valid index replaces, while -1 or a stale index appends; with three photos,
        // editPosition 1 overwrites the second and -1 adds a fourth.
        if (editPosition in images.indices) {
            images[editPosition] = uri
            imagePaths[editPosition] = path
        } else {
            images.add(uri)
            imagePaths.add(path)
        }
        // Back to add mode, so the next pick appends unless an edit sets the index again.
        editPosition = -1
        uploadImagesAdapter.notifyDataSetChanged()
    }

    private fun send() {
        // The token check comes first, so a signed-out user goes to login before any field is
        // validated.
        val token = SharedPrefs.getInstance(this).setting.getString("token", null)
        if (token == null) {
            startActivity(Intent(this, LoginActivity::class.java))
            return
        }
        // checkData requires every choice and every typed row except feature; no photo is
        // required, so an empty images list can be sent.
        if (!checkData()) return
        if (!CheckNetwork.checkForInternet(this)) {
            Toast.makeText(this, getString(R.string.error_network), Toast.LENGTH_LONG).show()
            return
        }
        // countryID is -1 when none is stored, and it then goes out as the text -1.
        val country = SharedPrefs.getInstance(this).setting.getInt("countryID", -1)
        // Every value becomes a text/plain part: chosen rows send their ids and typed rows their
        // trimmed text, and paymentID fills both payment and sell_payment_type_id.
        val sellModel = SellModel(
            category = part(categoryID.toString()),
            brand = part(brandID.toString()),
            model = part(text(binding.modelLayout)),
            price = part(text(binding.priceLayout)),
            fuelType = part(fuelTypeID.toString()),
            payment = part(paymentID.toString()),
            color = part(colorID.toString()),
            transmission = part(transmissionID.toString()),
            engine = part(text(binding.engineLayout)),
            year = part(text(binding.yearLayout)),
            feature = part(text(binding.featureLayout)),
            km = part(text(binding.kmLayout)),
            location = part(text(binding.locationLayout)),
            title_ar = part(text(binding.titleArLayout)),
            title_en = part(text(binding.titleEnLayout)),
            desc_ar = part(text(binding.descArLayout)),
            desc_en = part(text(binding.descEnLayout)),
            country = part(country.toString()),
            sell_payment_type_id = part(paymentID.toString()),
            images = imagePaths.map { createPart("images[]", it) }.toMutableList()
        )
        // Hidden again by the sell observer when the reply arrives.
        binding.progressBar.visibility = View.VISIBLE
        sellVM.sell(lang, "Bearer $token", sellModel)
    }

    /**
     * Reports the first row missing: a chosen row gets a toast (its field takes no focus), a typed
     * row the error on its field and the focus.
     */
    private fun checkData(): Boolean {
        val missing = getString(R.string.missing_data)
        // The five choice rows are checked before the typed ones, and payment only after all typed
        // rows; the first gap stops the check.
        val choices = listOf(
            Triple(categoryID, binding.categoryLayout, getString(R.string.error_category)),
            Triple(brandID, binding.brandLayout, getString(R.string.error_brand)),
            Triple(colorID, binding.colorLayout, getString(R.string.error_color)),
            Triple(fuelTypeID, binding.fuelTypeLayout, missing),
            Triple(transmissionID, binding.transmissionTypeLayout, missing),
        )
        for ((id, row, msg) in choices) {
            // -1 marks an unchosen row; the error set here stays until onClick clears it.
            if (id == -1) {
                row.bodyTypeEdit.error = msg
                Toast.makeText(this, msg, Toast.LENGTH_LONG).show()
                return false
            }
        }
        val texts = listOf(
            binding.titleEnLayout to missing,
            binding.titleArLayout to missing,
            binding.descEnLayout to missing,
            binding.descArLayout to missing,
            binding.modelLayout to getString(R.string.error_model),
            binding.yearLayout to getString(R.string.error_year),
            binding.engineLayout to missing,
            binding.kmLayout to missing,
            binding.priceLayout to getString(R.string.error_price),
            binding.locationLayout to missing,
        )
        // E.g. with titleEn filled and titleAr empty, titleEn's error is cleared, titleAr gets the
        // error and focus, and the rows after it are not examined.
        for ((row, msg) in texts) {
            // text trims, so a field holding only spaces counts as empty.
            if (text(row).isEmpty()) {
                row.bodyTypeEdit.error = msg
                row.bodyTypeEdit.requestFocus()
                return false
            }
            row.bodyTypeEdit.error = null
        }
        // Checked after the typed rows, so a missing payment is reported only when all of them are
        // filled.
        if (paymentID == -1) {
            binding.paymentOptionLayout.bodyTypeEdit.error = missing
            Toast.makeText(this, missing, Toast.LENGTH_LONG).show()
            return false
        }
        return true
    }

    /**
     * Trimmed text of a row's field, used both for validation and for the values sent.
     */
    private fun text(row: EditWithArrowItemBinding) = row.bodyTypeEdit.text.toString().trim()

    /**
     * Plain-text body for one form field; ids are sent as their decimal strings.
     */
    private fun part(value: String): RequestBody = value.toRequestBody("text/plain".toMediaTypeOrNull())

    /**
     * A form-data part carrying the file's own name and contents; the file is read when the
     * request body is written, so it must still exist then.
     */
    private fun createPart(name: String, image: String): MultipartBody.Part {
        val file = File(image)
        return MultipartBody.Part.createFormData(
            name, file.name, file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        )
    }

    companion object {
        /**
         * Request code for the storage permission, checked in onRequestPermissionsResult.
         */
        private const val PERMISSION = 1
    }
}
