/*
 * Lists cars or agents, filtered by brand, category, country and rental duration, and sends taps
 * on them to booking, login or sale screens. The "from" extra picks one of four loaders: used,
 * new, agent, or the rental list for any other value. Each loader resets view visibility, asks the
 * view model for data with unset ids sent as null, and observes the matching LiveData to fill an
 * adapter. getInit must run before any loader, since it creates the view model and adapters and
 * reads the filters. Brand and category taps store the new id and run the same loader again.
 */
package com.velleren.drivetoday.view.car_detail.view

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.velleren.drivetoday.R
import com.velleren.drivetoday.databinding.ActivityCarDetailsBinding
import com.velleren.drivetoday.network.CheckNetwork
import com.velleren.drivetoday.pojo.Durations
import com.velleren.drivetoday.remote.data.DataRemoteSource
import com.velleren.drivetoday.repository.data.DataRepo
import com.velleren.drivetoday.sharedPrefs.SharedPrefs
import com.velleren.drivetoday.view.buy.view.SaleDetailActivity
import com.velleren.drivetoday.view.car_detail.view_model.CarDetailsVM
import com.velleren.drivetoday.view.car_detail.view_model.CarDetailsVMFactory
import com.velleren.drivetoday.view.information.view.InformationActivity
import com.velleren.drivetoday.view.login.view.LoginActivity
import com.velleren.drivetoday.view.notification.view.NotificationActivity
import com.velleren.drivetoday.view.rent.view.BrandAdapter
import com.velleren.drivetoday.view.rent.view.CategoryAdapter
import com.velleren.drivetoday.view.reservation.view.ReservationSaleActivity
import com.velleren.drivetoday.view.setting.view.SettingActivity
import com.velleren.drivetoday.utils.observeNew
import com.google.gson.Gson

/**
 * Receives clicks from all four adapters through two OnClickListener interfaces and passes itself
 * twice to each adapter it creates.
 */
class CarDetailsActivity : AppCompatActivity(), OnClickListener, com.velleren.drivetoday.view.rent.view.OnClickListener {
    private lateinit var brandAdapter: BrandAdapter
    private lateinit var carDetailsAdapter: CarDetailsAdapter
    private lateinit var binding: ActivityCarDetailsBinding
    private lateinit var carDetailsVMFactory: CarDetailsVMFactory
    private lateinit var carDetailsVM: CarDetailsVM
    private lateinit var categoryAdapter: CategoryAdapter
    /**
     * A value of -1 means "no filter". Each loader turns it into null before calling the view
     * model, so a brandID of -1 sends null and a brandID of 7 sends 7.
     */
    private var categoryID = -1
    private var brandID = -1
    private var agentID = -1
    private var countryID = -1
    private var durationID = -1
    /**
     * Holds the raw JSON string from preferences. It is passed on unparsed in extras; only its
     * parsed id goes into durationID.
     */
    private var duration: String? = null
    private lateinit var lang: String

    private lateinit var agentsAdapter: AgentsAdapter
    /**
     * Category panel state: 0 means hidden and 1 means shown. Only the categoryRel click toggles
     * it.
     */
    private var flagCategory =0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCarDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

         // Must come before the network check, because the check reaches carDetailsVM and lang,
         // which are lateinit and set here.
         getInit()

        binding.categoryRel.setOnClickListener {
            if (flagCategory == 0){
                flagCategory = 1
                binding.categoryLay.visibility = View.VISIBLE
            }
            else{
                flagCategory = 0
                binding.categoryLay.visibility = View.GONE
            }
        }

        // Opens another instance of this activity on top of this one in "new" mode, carrying the
        // current agent, category and brand ids. Every loader sets this button to GONE.
        binding.nextBtn.setOnClickListener {
            startActivity(Intent(this, CarDetailsActivity::class.java)
                .putExtra("from","new").putExtra("agentID",agentID)
                .putExtra("categoryID",categoryID).putExtra("brandID",brandID))
        }



        // Offline, no request is made and no loader runs, so every adapter keeps the empty list it
        // was created with and only the toast appears.
        if (CheckNetwork.checkForInternet(this@CarDetailsActivity)) {
            Log.e("fffffffff", "check")
            carDetailsVM.getBrands(lang)
            // A missing "from" extra, "rent" or any other value falls through to getData.
            when (intent.getStringExtra("from")) {
                "used" -> getUsed()
                "new" -> getNew()
                "agent" -> getAgent()
                else -> {
                    Log.e("fffffffff", "when")
                    getData()

                }
            }
        } else
            Toast.makeText(
                this@CarDetailsActivity,
                getString(R.string.error_network),
                Toast.LENGTH_LONG
            ).show()
    }

    override fun onResume() {
        super.onResume()

        // This is observed in onResume, so each resume replaces the observer and waits for the
        // brands that onCreate requested, leaving a pick made here in place. The initial selection
        // comes from the "positionBrand" extra, or 0 when it is missing.
        carDetailsVM.brands.observeNew(this) {
            if (it.success){
                brandAdapter.setBrandList(it.payload,intent.getIntExtra("positionBrand",0))
                brandAdapter.notifyDataSetChanged()
            }else
                Toast.makeText(this, it.msg, Toast.LENGTH_LONG).show()
        }
        carDetailsVM.categories.observeNew(this) {
            if (it.success) {
                // Filled the same way as brands, with the initial selection taken from the
                // "positionCategory" extra, or 0 when it is missing.
                categoryAdapter.setCategoryList(it.payload, intent.getIntExtra("positionCategory",0))
                categoryAdapter.notifyDataSetChanged()
            }else
                Toast.makeText(this, it.msg, Toast.LENGTH_LONG).show()


        }
    }

    private fun getInit() {
        // Read once and sent with every request this activity makes.
        lang = SharedPrefs.getInstance(this).setting.getString("lang", "en").toString()

        binding.toolbar.menuImg.setOnClickListener {
            startActivity(Intent(this, SettingActivity::class.java ))
        }
        binding.toolbar.notificationImg.setOnClickListener {
            startActivity(Intent(this, NotificationActivity::class.java ))
        }
        // The view model is built through the factory with the repository instance for a new
        // DataRemoteSource. ViewModelProvider keeps it across configuration changes for this
        // activity.
        carDetailsVMFactory = CarDetailsVMFactory(DataRepo.getInstance(DataRemoteSource()))
        carDetailsVM =ViewModelProvider(this,carDetailsVMFactory)[CarDetailsVM::class.java]
        // All adapters start empty and are filled only from the observers.
        brandAdapter = BrandAdapter(emptyList(),this,this)
        binding.brandRecycle.adapter = brandAdapter
        categoryAdapter = CategoryAdapter(emptyList(),this,this)
        binding.categoryRecycle.adapter = categoryAdapter
        carDetailsAdapter = CarDetailsAdapter(emptyList(),this,this)
        binding.bookRecycle.adapter = carDetailsAdapter
        agentsAdapter = AgentsAdapter(emptyList(),this,this)
        binding.agentRecycle.adapter = agentsAdapter


        // On a fresh launch these extras are absent, so all three ids stay -1 (no filter). Later
        // brand, category and agent taps overwrite brandID, categoryID and agentID.
        categoryID = intent.getIntExtra("categoryID",-1)
        brandID = intent.getIntExtra("brandID",-1)
        agentID = intent.getIntExtra("agentID",-1)


        countryID = SharedPrefs.getInstance(this).setting.getInt("countryID", -1)

        // When a duration was saved, its JSON is parsed with Gson into Durations and only the id
        // is kept as a filter. Without it, durationID stays -1 and getData sends null.
        if (SharedPrefs.getInstance(this).setting.getString("duration", null) != null) {
            duration = SharedPrefs.getInstance(this).setting.getString("duration", null)
            val durationModel  = Gson().fromJson(duration,Durations::class.java)
            durationID = durationModel.id
            Log.d("durationId", durationID.toString())
        }
    }

    private fun getData() {


        // The spinner stays visible and the scroll view stays hidden until a successful response
        // arrives.
        binding.progress.visibility = View.VISIBLE
        binding.scroll.visibility = View.GONE
        Log.e("fffffeeeeeee",(binding.progress.visibility == View.VISIBLE).toString())
        binding.nextBtn.visibility = View.GONE
        binding.bookRecycle.visibility = View.GONE
        binding.agentRecycle.visibility = View.GONE
        binding.toolbar.toolbarTitle.text = getString(R.string.rent_a_car)



        // getData can run again on every brand or category tap, so the observer replaces earlier
        // ones and skips the list already held; otherwise the old list would show as this tap's
        // result and every result would be handled once per earlier tap.
        carDetailsVM.getCars(
            lang,
            if (categoryID == -1) null else categoryID,
            if (brandID == -1) null else brandID,
            if (countryID == -1) null else countryID,
            if (durationID == -1) null else durationID
        )
        carDetailsVM.cars.observeNew(this) {
            if (it.success) {
                // Any success, even an empty one, hides the spinner and shows the scroll view. An
                // empty payload then shows noCarRel in place of the list. A failure only shows the
                // message and leaves the visibility as it was.
                binding.progress.visibility = View.GONE
                binding.scroll.visibility = View.VISIBLE
                Log.e("fffffeeeeeeee",(binding.progress.visibility == View.VISIBLE).toString())
                if (it.payload.isNotEmpty()) {
                    binding.noCarRel.visibility = View.GONE
                    binding.bookRecycle.visibility = View.VISIBLE
                    carDetailsAdapter.setCarList(it.payload)
                    Log.d("carReq", it.payload.toString())

                    carDetailsAdapter.notifyDataSetChanged()
                } else {
                    binding.bookRecycle.visibility = View.GONE
                    binding.noCarRel.visibility = View.VISIBLE
                }
            } else
                Toast.makeText(this, it.msg, Toast.LENGTH_LONG).show()

        }
        // Only logs whether cars has active observers. Nothing depends on the result.
        if (carDetailsVM.cars.hasActiveObservers())
            Log.e("dddddddd","true")
        else
            Log.e("dddddddd","false")

    }

    /**
     * Agents are filtered by category, brand and country, but not by duration. They are shown in
     * agentRecycle, and bookRecycle is hidden.
     */
    private fun getAgent() {
        binding.nextBtn.visibility = View.GONE
        binding.progress.visibility = View.VISIBLE
        binding.bookRecycle.visibility = View.GONE
        binding.toolbar.toolbarTitle.text = getString(R.string.agent)

        carDetailsVM.getAgents(
            lang,
            if (categoryID == -1) null else categoryID,
            if (brandID == -1) null else brandID,
            if (countryID == -1) null else countryID)
          // Earlier observers and the list already held are dropped, as in getData. A failed
          // response is dropped without a message, unlike in getData.
          carDetailsVM.agent.observeNew(this) {
            if (it.success) {
                binding.progress.visibility = View.GONE
                if (it.payload.isNotEmpty()) {
                    binding.noCarRel.visibility = View.GONE
                    binding.agentRecycle.visibility = View.VISIBLE
                    binding.nextBtn.visibility = View.GONE
                    agentsAdapter.setAgentList(it.payload)
                    Log.d("carReq", "res")

                    agentsAdapter.notifyDataSetChanged()
                } else {
                    binding.agentRecycle.visibility = View.GONE
                    binding.noCarRel.visibility = View.VISIBLE
                    binding.nextBtn.visibility = View.GONE
                }
            }

        }

    }

    /**
     * Same filters as getAgent, but the results are cars shown in bookRecycle under the used-car
     * title.
     */
    private fun getUsed() {
        binding.nextBtn.visibility = View.GONE
        binding.progress.visibility = View.VISIBLE
        binding.agentRecycle.visibility = View.GONE
        binding.toolbar.toolbarTitle.text = getString(R.string.used_car)

        carDetailsVM.getUsedCars(
            lang,
            if (categoryID == -1) null else categoryID,
            if (brandID == -1) null else brandID,
            if (countryID == -1) null else countryID)
          // Earlier observers and the list already held are dropped, as in getData. A failed
          // response shows no message.
          carDetailsVM.used.observeNew(this) {
            if (it.success) {
                binding.progress.visibility = View.GONE
                if (it.payload.isNotEmpty()) {
                    binding.noCarRel.visibility = View.GONE
                    binding.bookRecycle.visibility = View.VISIBLE
                    carDetailsAdapter.setCarList(it.payload)
                    carDetailsAdapter.notifyDataSetChanged()
                } else {
                    binding.bookRecycle.visibility = View.GONE
                    binding.noCarRel.visibility = View.VISIBLE
                }
            }
        }

    }

    /**
     * Adds the agent id to the filters, so a list opened from onClickAgent shows only that agent's
     * new cars. No duration is sent and the toolbar title is not changed here.
     */
    private fun getNew() {

              binding.nextBtn.visibility = View.GONE
        binding.progress.visibility = View.VISIBLE
        binding.agentRecycle.visibility = View.GONE
        carDetailsVM.getNewCars(
            lang,
            if (categoryID == -1) null else categoryID,
            if (brandID == -1) null else brandID,
            if (agentID == -1) null else agentID,
                    if (countryID == -1) null else countryID,
                     )
          // Earlier observers and the list already held are dropped, as in getData. A failed
          // response shows no message.
          carDetailsVM.new.observeNew(this) {
            if (it.success) {
                binding.progress.visibility = View.GONE
                Log.d("listNew", it.payload.size.toString())

                if (it.payload.isNotEmpty()) {
                    binding.noCarRel.visibility = View.GONE
                    binding.bookRecycle.visibility = View.VISIBLE
                    carDetailsAdapter.setCarList(it.payload)
                    carDetailsAdapter.notifyDataSetChanged()
                } else {
                    binding.bookRecycle.visibility = View.GONE
                    binding.noCarRel.visibility = View.VISIBLE
                }
            }
        }

    }

    /**
     * The "to" value picks the route. A "book" tap with no saved token goes to login. With a
     * token, "rent" mode opens InformationActivity with the car id and the duration JSON, and any
     * other mode opens ReservationSaleActivity. Any other "to" opens SaleDetailActivity with
     * "from" as its type; for example, a tap in "used" mode sends type "used".
     */
    override fun onClick(id: Int, to: String) {
        Log.d("id", id.toString())
        Log.d("idddddddddddd", to)
        if (to == "book") {
            if (SharedPrefs.getInstance(this).setting.getString("token", null) == null) {
                startActivity(Intent(this, LoginActivity::class.java))
            } else {
                when (intent.getStringExtra("from")) {
                    "rent" -> startActivity(
                        Intent(
                            this,
                            InformationActivity::class.java
                        ).putExtra("car_id", id).putExtra("duration", duration)
                    )
                    else -> startActivity(
                        Intent(this, ReservationSaleActivity::class.java)
                            .putExtra("car_id", id)
                    )
                }
            }
        } else
            startActivity(
                Intent(this, SaleDetailActivity::class.java)
                    .putExtra("type", intent.getStringExtra("from"))
                    .putExtra("car_id", id)
                    .putExtra("duration", duration)
            )
    }

    /**
     * Stores the agent id, then opens this activity in "new" mode filtered by that agent. The
     * current category and brand ids are carried along, so the filters already chosen still apply.
     */
    override fun onClickAgent(id: Int) {
        agentID = id
        startActivity(Intent(this, CarDetailsActivity::class.java)
            .putExtra("from","new").putExtra("agentID",agentID)
            .putExtra("categoryID",categoryID).putExtra("brandID",brandID))
    }

    /**
     * The position argument is ignored. The loader for the current mode runs again with the new
     * brand id and the existing category id, so the two filters combine.
     */
    override fun onClickBrand(id: Int, position: Int) {
        Log.d("id", id.toString())

      brandID = id
        when (intent.getStringExtra("from")) {
            "used" -> getUsed()
            "new" -> getNew()
            "agent" -> getAgent()
            else -> {
                getData()

            }
        }

    }

    /**
     * Mirrors onClickBrand: the new category id is combined with the current brand id, and the
     * loader for the current mode runs again.
     */
    override fun onClickCategory(id: Int, position: Int) {
        Log.d("id", id.toString())

       categoryID= id
        when (intent.getStringExtra("from")) {
            "used" -> getUsed()
            "new" -> getNew()
            "agent" -> getAgent()
            else -> {
                getData()
            }

        }

    }


}
