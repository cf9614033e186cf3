/*
 * Runs a screen where the user builds a new address from a region picked in a list plus block,
 * road, building and note fields, and sends it to the server through AddressVM. onCreate reads
 * settings, builds the view model and the region adapter, then tries to read the last known device
 * location to fill the road field and keep latitude and longitude. onResume asks for the regions
 * of the saved country, which arrive through addressVM.res into the adapter, and a chosen region
 * comes back through onClick and sets regionID. Save checks the fields in getData, calls
 * createAddress, and on success stores the result in SharedPrefs and closes the screen.
 */
package com.velleren.drivetoday.view.address.view

import android.Manifest
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.velleren.drivetoday.R
import com.velleren.drivetoday.databinding.FragmentAddAddressBinding
import com.velleren.drivetoday.network.CheckNetwork
import com.velleren.drivetoday.pojo.AddressResponse
import com.velleren.drivetoday.pojo.RegionResponse
import com.velleren.drivetoday.remote.data.DataRemoteSource
import com.velleren.drivetoday.remote.user.UserRemoteSource
import com.velleren.drivetoday.repository.data.DataRepo
import com.velleren.drivetoday.repository.user.UserRepo
import com.velleren.drivetoday.sharedPrefs.SharedPrefs
import com.velleren.drivetoday.view.address.view_model.AddressVM
import com.velleren.drivetoday.view.address.view_model.AddressVMFactory
import com.velleren.drivetoday.utils.observeNew
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import java.io.IOException
import java.util.ArrayList
import java.util.Locale

class NewAddressActivity : AppCompatActivity(), OnMapReadyCallback , OnClickListener {
    private lateinit var binding: FragmentAddAddressBinding
    private lateinit var lang: String
    private lateinit var token: String
    /**
     * Set in onClick together with the region text, and read by the save button when it builds the
     * address.
     */
    private lateinit var regionID: String
    private lateinit var addressesAdapter: AddressesAdapter
    private lateinit var addressVMFactory: AddressVMFactory
    private lateinit var addressVM: AddressVM
    private lateinit var street: String
    private lateinit var fusedLocationProviderClient: FusedLocationProviderClient
    private lateinit var currentLocation: Location
    /**
     * Passed to requestPermissions and matched in onRequestPermissionsResult, so results for any
     * other request code are ignored.
     */
    private val permissionCode = 101
    /**
     * 0 while the region list is hidden and 1 while it shows; the region card flips it, and
     * onClick sets it back to 0 when it hides the list.
     */
    private var flagregion = 0
    private var address: List<Address> = ArrayList()
    /**
     * Both stay null until a last known location arrives, so an address saved before that is sent
     * with null coordinates.
     */
    private var lat: String? = null
    private var long: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FragmentAddAddressBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // getInit sets lang, token, addressVM and the adapter, which onResume and the save button
        // use, so it has to run before the first onResume.
        getInit()
        // The client must exist before getUserLocation reads lastLocation from it.
        fusedLocationProviderClient =
                LocationServices.getFusedLocationProviderClient(this)
        getUserLocation()
    }
    override fun onResume() {
        super.onResume()
        // Regions are fetched again on every resume; countryID falls back to -1 when no country is
        // saved, and with no network only a toast shows and the current list stays.
        if (CheckNetwork.checkForInternet(this)) {
            addressVM.getRegions(
                    lang,
                    SharedPrefs.getInstance(this).setting.getInt("countryID", -1)
            )
        } else {
            Toast.makeText(this, getString(R.string.error_network), Toast.LENGTH_LONG).show()

        }
        // Setting the listener again on each resume replaces the earlier one rather than adding a
        // second.
        binding.regionCard.setOnClickListener {
            if (flagregion == 0) {
                flagregion = 1
                binding.regionRecycle.visibility =View.VISIBLE

            } else {
                flagregion = 0
                binding.regionRecycle.visibility =View.GONE

            }
        }
        // Only a successful response with a non-empty payload replaces the adapter's list; a
        // failure or an empty payload leaves the regions already shown.
        addressVM.res.observeNew(this, Observer<RegionResponse> { response ->
            if (response.success){
                if (!response.payload.isEmpty()) {
                    addressesAdapter.setRegionList(response.payload)
                    addressesAdapter.notifyDataSetChanged()

                }
            }

        })
        binding.saveBtn.setOnClickListener {
            if (getData()){
                if (CheckNetwork.checkForInternet(this)) {
                    // Field text is sent as typed, not trimmed, although getData checked trimmed
                    // copies; the first argument is passed as null.
                    addressVM.createAddress(lang, token, com.velleren.drivetoday.pojo.Address( null,regionID,binding.block.text.toString(),binding.roadEdit.text.toString(),binding.buildingEdit.text.toString(),lat,long,binding.noteEdit.text.toString()))
                } else {
                    Toast.makeText(this, getString(R.string.error_network), Toast.LENGTH_LONG).show()

                }

                // This observer is registered inside the save click, in place of the last tap's, and
                // skips the last answer. On success it stores the new address_id and a readable
                // address, then closes the screen.
                addressVM.msg.observeNew(this, Observer<AddressResponse> { response ->
                    if (response.success){
                        SharedPrefs.getInstance(this)
                            .saveSettingInt("address_id", response.payload.address_id!!)
                        // The stored text joins the four fields with commas, so region North,
                        // block 4, road Main St and building 12 give "North, 4, Main St, 12".
                        SharedPrefs.getInstance(this)
                            .saveSetting("address", "${binding.region.text}, ${binding.block.text}, ${binding.roadEdit.text}, ${binding.buildingEdit.text}")
                        Log.d("address", SharedPrefs.getInstance(this).setting.getString("address", null).toString())
                        finish()
                    }

                })
            }
        }


    }

    private fun getInit() {
        // Falls back to "en" when no language is saved.
        lang = SharedPrefs.getInstance(this).setting.getString("lang", "en").toString()
        // With no saved token the template turns null into text, giving "Bearer null".
        token = "Bearer " + SharedPrefs.getInstance(this).setting.getString("token",null)
        addressVMFactory =
                AddressVMFactory(UserRepo.getInstance(UserRemoteSource()) , DataRepo.getInstance(
                        DataRemoteSource()
                ))
        addressVM =
                ViewModelProvider(this, addressVMFactory).get(AddressVM::class.java)
        // Starts with an empty list, which the res observer in onResume fills once regions arrive.
        addressesAdapter = AddressesAdapter(emptyList(), this,this)
        binding.regionRecycle.adapter = addressesAdapter


    }

    /**
     * Checks region, block, road and building in that order and stops at the first empty one,
     * setting its error text, focusing it and returning false; each field that passes has its
     * error cleared. Text is trimmed first, so a field holding only spaces counts as empty, and
     * the note is never checked. For example, a filled region with an empty block marks the block
     * and returns false, leaving road and building as they were.
     */
    private fun getData(): Boolean {
        val region = binding.region.getText().toString().trim()
        val block = binding.block.getText().toString().trim()
        val building = binding.buildingEdit.getText().toString().trim()
        val road = binding.roadEdit.getText().toString().trim()
        if (region.isEmpty()) {
            binding.region.setError(getString(R.string.error_region))
            binding.region.requestFocus()
            return false
        } else {
            binding.region.setError(null)
            if (block.isEmpty()) {
                binding.block.setError(getString(R.string.error_block))
                binding.block.requestFocus()
                return false
            } else {
                binding.block.setError(null)
                if (road.isEmpty()) {
                    binding.roadEdit.setError(getString(R.string.error_road))
                    binding.roadEdit.requestFocus()
                    return false
                } else {
                    binding.roadEdit.setError(null)
                    if (building.isEmpty()) {
                        binding.buildingEdit.setError(getString(R.string.error_building))
                        binding.buildingEdit.requestFocus()
                        return false
                    } else {
                        binding.buildingEdit.setError(null)
                        return true
                    }
                }

            }

        }


    }

    private fun getUserLocation() {
        //check permission
        Log.d("permission","userLocation11")
        // Both fine and coarse location must be granted; if either is missing, both are requested
        // and the answer comes back in onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED){
            //when permission granted
            Log.d("permission","userLocation22")
            // lastLocation gives the cached fix, which may be null; then nothing is filled and lat
            // and long stay null.
            val locationResult  = fusedLocationProviderClient.lastLocation
            locationResult.addOnSuccessListener { location ->
                Log.d("permission","userLocation33")
                if (location != null){
                    Log.d("permission","userLocation11")
                    //when location not null
                    currentLocation = location
                    // Kept as strings because that is how they are passed to the address sent on
                    // save.
                    lat = currentLocation.latitude.toString()
                    long = currentLocation.longitude.toString()
                    Log.d("permission",currentLocation.latitude.toString() + currentLocation.longitude.toString())
                    // Asks for at most one result, and only its first address line is used. A failed
                    // lookup, as with no network, leaves the road for the user to type.
                    address = try {
                        Geocoder(this, Locale.getDefault()).getFromLocation(currentLocation.latitude, currentLocation.longitude, 1) ?: emptyList()
                    } catch (e: IOException) { emptyList() }
                    // the geocoder may find no address for this position
                    if (address.isNotEmpty()) {
                        // The first formatted line of the found address goes into the road field.
                        street = address[0].getAddressLine(0)
                        binding.roadEdit.setText(street)
                    }
                }
            }

        }else{
            //when permission denied
            Log.d("permission","userLocation00")
            requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),permissionCode)
        }

    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == permissionCode){
            // When both permissions are granted the location is read again through
            // getUserLocation; otherwise only a log line is written and the form is used without a
            // location.
            if(grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED){
                //when permission granted
                getUserLocation()
            }else {
                Log.d("permission","denied")
            }
        }
    }

    /**
     * Moves the camera to currentLocation, then zooms to level 7 on it and adds a marker titled
     * Current Location; currentLocation has to be set first, which getUserLocation does only after
     * a non-null location arrives.
     */
    override fun onMapReady(googlemap: GoogleMap) {
        val latLng = LatLng(currentLocation.latitude, currentLocation.longitude)
        val markerOptions = MarkerOptions().position(latLng).title("Current Location")
        googlemap.animateCamera(CameraUpdateFactory.newLatLng(latLng))
        googlemap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng,7F))
        googlemap.addMarker(markerOptions)

    }

    /**
     * Receives the chosen region's id and title through OnClickListener, shows the title in the
     * region field, keeps the id for saving, and hides the list with flagregion reset so the next
     * card tap opens it again.
     */
    override fun onClick(id: String, title: String) {
        binding.region.setText(title)
        regionID = id
        flagregion = 0
        binding.regionRecycle.visibility =View.GONE
    }
}
