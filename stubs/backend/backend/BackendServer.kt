// A stand-in for the app's backend, which can't be had: a MockWebServer answering the app's Retrofit calls (api/{lang}/...) from stubs/backend/data.json, with users, tokens, reservations and the like kept in memory.
package backend

import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartReader
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import java.io.File
import java.net.InetAddress
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Random

/**
 * Every answer is HTTP 200 with the envelope {statusCode, msg, success, payload}; a failure is
 * success:false with payload null. Catalogue texts in data.json may be {"en": .., "ar": ..} objects,
 * which are resolved by the {lang} path segment; strings starting with "/images/" become URLs on
 * this server. Each instance reads data.json afresh in start(), so tests do not share state.
 */
class BackendServer(private val dataFile: File = File(System.getProperty("user.dir"), "stubs/backend/data.json")) {

    private class User(val phone: String, var name: String, var email: String, var password: String) {
        var deviceToken: String? = null
        val documents = LinkedHashMap<String, String>()
        val notifications = ArrayList<JsonObject>()
        val addresses = ArrayList<JsonObject>()
    }

    private class Part(val name: String, val fileName: String?, val bytes: ByteArray)

    private class Answer(val success: Boolean, val code: Int, val msg: String, val payload: JsonElement)

    /** One request: the lang and endpoint name from the path, plus lazy readers for query, body and parts. */
    private class Call(val lang: String, val name: String, val method: String, val req: RecordedRequest, val body: ByteArray) {
        private val type: MediaType? = req.getHeader("Content-Type")?.toMediaTypeOrNull()
        fun t(en: String, ar: String) = if (lang == "ar") ar else en
        fun query(k: String): String? = req.requestUrl?.queryParameter(k)
        /** A filter id; absent, empty, non-numeric, 0 and -1 (the app's "no filter") all mean none. */
        fun id(k: String): Int? = query(k)?.trim()?.toIntOrNull()?.takeIf { it > 0 }
        fun bearer(): String? = req.getHeader("Authorization")?.trim()?.takeIf { it.startsWith("Bearer ", true) }?.substring(7)?.trim()

        val parts: List<Part> by lazy {
            val boundary = type?.parameter("boundary")
            if (type?.type != "multipart" || boundary == null) return@lazy emptyList<Part>()
            val out = ArrayList<Part>()
            MultipartReader(Buffer().write(body), boundary).use { reader ->
                while (true) {
                    val p = reader.nextPart() ?: break
                    val cd = p.headers["Content-Disposition"] ?: ""
                    val name = Regex("""\bname="([^"]*)"""").find(cd)?.groupValues?.get(1) ?: ""
                    val fileName = Regex("""filename="([^"]*)"""").find(cd)?.groupValues?.get(1)
                    out += Part(name, fileName, p.body.readByteArray())
                }
            }
            out
        }

        /** Text fields of a JSON or multipart body. */
        val fields: Map<String, String> by lazy {
            val text = String(body, Charsets.UTF_8)
            when {
                type?.type == "multipart" -> parts.filter { it.fileName == null }.associate { it.name to String(it.bytes, Charsets.UTF_8) }
                text.isBlank() -> emptyMap()
                else -> try {
                    JsonParser.parseString(text).asJsonObject.entrySet().filter { !it.value.isJsonNull }
                        .associate { (k, v) -> k to (if (v.isJsonPrimitive) v.asString else v.toString()) }
                } catch (e: Exception) { emptyMap() }
            }
        }
        fun field(k: String): String = fields[k]?.trim().orEmpty()
    }

    private val gson = GsonBuilder().serializeNulls().disableHtmlEscaping().create()
    private val server = MockWebServer()
    private val lock = Any()
    private val random = Random()
    private var base = ""
    private var seq = 0
    private var data = JsonObject()
    private val cars = ArrayList<JsonObject>()
    private val users = ArrayList<User>()
    private val tokens = LinkedHashMap<String, User>()
    private val otps = LinkedHashMap<String, String>()
    private val reservations = ArrayList<JsonObject>()
    private val complaints = ArrayList<JsonObject>()
    private val calls = ArrayList<String>()

    // ---------------------------------------------------------------- public API

    /** Loads data.json, starts listening on 127.0.0.1 and returns the base URL, e.g. http://127.0.0.1:PORT/. */
    fun start(): String {
        load()
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = synchronized(lock) { handle(request) }
        }
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        base = "http://127.0.0.1:${server.port}/"
        return base
    }

    fun shutdown() { try { server.shutdown() } catch (e: Exception) { } }

    /** The base URL start() returned ("" before start). */
    val url: String get() = base

    /** The code sendOTP last issued for this phone (matched by its digits, with or without country code). */
    fun otpFor(phone: String): String? = synchronized(lock) { otps.entries.reversed().find { samePhone(it.key, phone) }?.value }

    /** The user's latest session token, issuing one as login would if none is live; null for an unknown phone. */
    fun tokenFor(phone: String): String? = synchronized(lock) {
        val u = findUser(phone) ?: return null
        tokens.entries.lastOrNull { it.value === u }?.key ?: newToken(u)
    }

    fun hasUser(phone: String): Boolean = synchronized(lock) { findUser(phone) != null }

    /** name, email, phone, password, device_token and the documents (part name -> "file (n bytes)") of a user. */
    fun userInfo(phone: String): Map<String, String?>? = synchronized(lock) {
        val u = findUser(phone) ?: return null
        mapOf("name" to u.name, "email" to u.email, "phone" to u.phone, "password" to u.password, "device_token" to u.deviceToken) + u.documents
    }

    /** Rentals (type "rent") and purchase requests (type "purchase") made by this user, oldest first. */
    fun reservationsFor(phone: String): List<JsonObject> = synchronized(lock) { reservations.filter { samePhone(it.str("phone") ?: "", phone) }.map { it.deepCopy() } }

    fun addressesFor(phone: String): List<JsonObject> = synchronized(lock) { findUser(phone)?.addresses?.map { it.deepCopy() } ?: emptyList() }

    fun complaints(): List<JsonObject> = synchronized(lock) { complaints.map { it.deepCopy() } }

    /** Every request received, as "METHOD /path?query", in order. */
    fun calls(): List<String> = synchronized(lock) { calls.toList() }

    // ---------------------------------------------------------------- loading and dispatch

    private fun load() {
        data = JsonParser.parseString(dataFile.readText(Charsets.UTF_8)).asJsonObject
        cars.clear(); users.clear(); tokens.clear(); otps.clear(); reservations.clear(); complaints.clear(); calls.clear()
        list("cars").forEach { cars += it.deepCopy() }
        for (o in list("users")) {
            val u = User(o.str("phone")!!, o.str("name") ?: "", o.str("email") ?: "", o.str("password") ?: "")
            o.getAsJsonArray("notifications")?.forEach { n -> u.notifications += notification(n.asJsonObject["title"], n.asJsonObject.str("date")) }
            users += u
        }
    }

    private val routes: Map<String, Pair<String, (Call) -> Answer>> = mapOf(
        // auth
        "login" to ("POST" to this::login), "register" to ("POST" to this::register),
        "CheckNumber" to ("GET" to this::checkNumber), "sendOTP" to ("GET" to this::sendOtp),
        "resetPassword" to ("POST" to this::resetPassword), "logout" to ("POST" to this::logout),
        "DeleteAccount" to ("DELETE" to this::deleteAccount), "profileUpdate" to ("POST" to this::profileUpdate),
        "google_admob" to ("GET" to { c: Call -> ok(c, data["google_admob"] ?: JsonPrimitive(0)) }),
        // catalogue
        "getCountries" to ("GET" to { c: Call -> ok(c, array(list("countries"))) }),
        "getBrands" to ("GET" to { c: Call -> ok(c, array(list("brands"))) }),
        "getCategories" to ("GET" to { c: Call -> ok(c, array(list("categories"))) }),
        "durations" to ("GET" to { c: Call -> ok(c, array(list("durations"))) }),
        "payments" to ("GET" to { c: Call -> ok(c, array(list("payments"))) }),
        "sellPaymentTypes" to ("GET" to { c: Call -> ok(c, array(list("sell_payment_types"))) }),
        "getColors" to ("GET" to { c: Call -> ok(c, array(list("colors"))) }),
        "getFuelTypes" to ("GET" to { c: Call -> ok(c, array(list("fuel_types"))) }),
        "getTransmissions" to ("GET" to { c: Call -> ok(c, array(list("transmissions"))) }),
        "getRegions" to ("GET" to { c: Call -> ok(c, array(byCountry(list("regions"), c))) }),
        "rentSliders" to ("GET" to { c: Call -> ok(c, sliders("rent_sliders", c)) }),
        "newSliders" to ("GET" to { c: Call -> ok(c, sliders("new_sliders", c)) }),
        "getCars" to ("GET" to { c: Call -> carList(c, "rent", "category_id", "brand_id", "country_id") }),
        "newCars" to ("GET" to { c: Call -> carList(c, "new", "category_id", "brand_id", "agent_id", "country_id") }),
        "usedCars" to ("GET" to { c: Call -> carList(c, "used", "category_id", "brand_id", "country_id") }),
        "getAgents" to ("GET" to this::agents), "carDetails" to ("GET" to this::carDetails),
        // settings
        "contact" to ("GET" to { c: Call -> ok(c, setting("contact")) }),
        "extras" to ("GET" to { c: Call -> ok(c, setting("extras")) }),
        "terms" to ("GET" to { c: Call -> ok(c, obj("terms" to setting("terms"))) }),
        "about" to ("GET" to { c: Call -> ok(c, obj("about" to setting("about"))) }),
        "support" to ("GET" to { c: Call -> ok(c, obj("support" to setting("support"))) }),
        "privacy" to ("GET" to { c: Call -> ok(c, obj("privacy" to setting("privacy"))) }),
        // user
        "reserve" to ("POST" to this::reserve), "checkAvailability" to ("GET" to this::checkAvailability),
        "reservePurchase" to ("POST" to this::reservePurchase), "user-notifications" to ("GET" to this::notifications),
        "newAddress" to ("POST" to this::newAddress),
        "uploadFiles" to ("POST" to this::uploadFiles), "sell" to ("POST" to this::sell),
        "sendComplaint" to ("POST" to this::sendComplaint),
    )

    private fun handle(r: RecordedRequest): MockResponse {
        val url = r.requestUrl
        calls += "${r.method} ${url?.encodedPath}${url?.encodedQuery?.let { "?$it" } ?: ""}"
        val segs = url?.pathSegments?.filter { it.isNotEmpty() } ?: emptyList()
        val lang = if (segs.getOrNull(1) == "ar") "ar" else "en"
        val c = Call(lang, segs.getOrNull(2) ?: "", r.method ?: "GET", r, r.body.readByteArray())
        val route = if (segs.size == 3 && segs[0] == "api") routes[c.name] else null
        val answer = when {
            route == null -> fail(c, 404, "not found", "غير موجود")
            route.first != c.method -> fail(c, 405, "Method not allowed", "الطريقة غير مسموحة")
            else -> try { route.second(c) } catch (e: Exception) { fail(c, 500, "Server error: ${e.message}", "خطأ في الخادم") }
        }
        val envelope = obj("statusCode" to JsonPrimitive(answer.code), "msg" to JsonPrimitive(answer.msg),
            "success" to JsonPrimitive(answer.success), "payload" to localize(answer.payload, lang))
        return MockResponse().setResponseCode(200).setHeader("Content-Type", "application/json; charset=utf-8").setBody(gson.toJson(envelope))
    }

    // ---------------------------------------------------------------- helpers

    private fun ok(c: Call, payload: JsonElement?, en: String = "Success", ar: String = "تمت العملية بنجاح") =
        Answer(true, 200, c.t(en, ar), payload ?: JsonNull.INSTANCE)
    private fun fail(c: Call, code: Int, en: String, ar: String) = Answer(false, code, c.t(en, ar), JsonNull.INSTANCE)
    private fun unauthenticated(c: Call) = fail(c, 401, "Unauthenticated", "غير مصرح، يرجى تسجيل الدخول")
    private fun userOf(c: Call): User? = c.bearer()?.let { tokens[it] }

    private fun JsonObject.str(k: String): String? = get(k)?.takeIf { it.isJsonPrimitive }?.asString
    private fun JsonObject.int(k: String): Int? = str(k)?.trim()?.toIntOrNull()
    private fun obj(vararg kv: Pair<String, Any?>): JsonObject = JsonObject().also { o ->
        kv.forEach { (k, v) ->
            o.add(k, when (v) {
                null -> JsonNull.INSTANCE; is JsonElement -> v; is Number -> JsonPrimitive(v)
                is Boolean -> JsonPrimitive(v); else -> JsonPrimitive(v.toString())
            })
        }
    }
    private fun array(items: List<JsonElement>) = JsonArray().also { a -> items.forEach { a.add(it) } }
    private fun list(k: String): List<JsonObject> = data.getAsJsonArray(k)?.map { it.asJsonObject } ?: emptyList()
    private fun find(k: String, id: String?): JsonObject? = id?.trim()?.toIntOrNull()?.let { i -> list(k).find { it.int("id") == i } }
    private fun titleOf(k: String, id: Int?): JsonElement = find(k, id?.toString())?.get("title") ?: JsonPrimitive("")
    private fun setting(k: String): JsonElement = data.getAsJsonObject("settings")?.get(k) ?: JsonPrimitive("")
    private fun byCountry(items: List<JsonObject>, c: Call) = c.id("country_id").let { id -> items.filter { id == null || it.int("country_id") == id } }
    private fun sliders(k: String, c: Call) = array(byCountry(list(k), c).map { obj("id" to it["id"], "image" to it["image"]) })
    private fun nextId() = ++seq
    private fun now() = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"))

    /** Picks the request's language out of {"en","ar"} objects and turns "/images/..." into URLs on this server. */
    private fun localize(e: JsonElement?, lang: String): JsonElement = when {
        e == null || e.isJsonNull -> JsonNull.INSTANCE
        e.isJsonArray -> JsonArray().also { a -> e.asJsonArray.forEach { a.add(localize(it, lang)) } }
        e.isJsonObject -> {
            val o = e.asJsonObject
            if (o.size() > 0 && o.keySet().all { it == "en" || it == "ar" }) localize(o[lang] ?: o["en"] ?: o["ar"], lang)
            else JsonObject().also { n -> o.entrySet().forEach { (k, v) -> n.add(k, localize(v, lang)) } }
        }
        e.asJsonPrimitive.isString && e.asString.startsWith("/images/") -> JsonPrimitive(base + e.asString.substring(1))
        else -> e
    }

    private fun text(e: JsonElement?, lang: String): String = localize(e, lang).let { if (it.isJsonPrimitive) it.asString else "" }

    private fun digits(p: String) = p.filter { it.isDigit() }
    /** Same number, with or without the country code ("50001234" matches "+96550001234"). */
    private fun samePhone(a: String, b: String): Boolean {
        val x = digits(a); val y = digits(b)
        if (x.isEmpty() || y.isEmpty()) return false
        if (x == y) return true
        val (short, long) = if (x.length < y.length) x to y else y to x
        return short.length >= 7 && long.endsWith(short)
    }
    private fun findUser(phone: String) = users.find { samePhone(it.phone, phone) }

    private fun newToken(u: User): String {
        val chars = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789"
        val token = "${nextId()}|" + (1..40).map { chars[random.nextInt(chars.length)] }.joinToString("")
        tokens[token] = u
        return token
    }
    private fun session(u: User, token: String) =
        obj("token" to token, "exist" to 1, "user" to obj("name" to u.name, "email" to u.email, "first_phone" to u.phone, "password" to u.password))
    private fun notification(title: JsonElement?, date: String? = null) = obj("id" to nextId(), "title" to title, "date" to (date ?: now()))

    private fun date(s: String?): LocalDate? = try { LocalDate.parse(s?.trim(), DateTimeFormatter.ofPattern("yyyy-M-d")) } catch (e: Exception) { null }
    private fun overlaps(r: JsonObject, from: LocalDate, to: LocalDate): Boolean {
        val a = date(r.str("date_from")) ?: return false
        val b = date(r.str("date_to")) ?: return false
        return !from.isAfter(b) && !a.isAfter(to)
    }
    private fun rentals(carId: Int?) = reservations.filter { it.str("type") == "rent" && it.int("car_id") == carId }

    // ---------------------------------------------------------------- auth

    private fun login(c: Call): Answer {
        val phone = c.field("phone"); val password = c.fields["password"].orEmpty()
        if (phone.isEmpty() || password.isEmpty()) return fail(c, 422, "Phone and password are required", "رقم الهاتف وكلمة المرور مطلوبان")
        val u = findUser(phone) ?: return fail(c, 404, "This phone number is not registered", "رقم الهاتف غير مسجل")
        if (u.password != password) return fail(c, 401, "Wrong password", "كلمة المرور غير صحيحة")
        c.fields["device_token"]?.let { u.deviceToken = it }
        return ok(c, session(u, newToken(u)), "Logged in successfully", "تم تسجيل الدخول بنجاح")
    }

    private fun register(c: Call): Answer {
        val name = c.field("name"); val email = c.field("email"); val phone = c.field("phone"); val password = c.fields["password"].orEmpty()
        if (name.isEmpty() || email.isEmpty() || phone.isEmpty() || password.isEmpty())
            return fail(c, 422, "Name, email, phone and password are required", "الاسم والبريد الإلكتروني ورقم الهاتف وكلمة المرور مطلوبة")
        if (!email.contains("@")) return fail(c, 422, "The email is not valid", "البريد الإلكتروني غير صحيح")
        if (findUser(phone) != null) return fail(c, 422, "This phone number is already registered", "رقم الهاتف مسجل مسبقا")
        if (users.any { it.email.equals(email, true) }) return fail(c, 422, "This email is already registered", "البريد الإلكتروني مسجل مسبقا")
        val u = User(phone, name, email, password)
        c.parts.filter { it.fileName != null && it.bytes.isNotEmpty() }.forEach { u.documents[it.name] = "${it.fileName} (${it.bytes.size} bytes)" }
        u.notifications += notification(obj("en" to "Welcome to Drive Today, $name", "ar" to "مرحبا بك في درايف توداي، $name"))
        users += u
        return ok(c, session(u, newToken(u)), "Your account has been created", "تم إنشاء حسابك بنجاح")
    }

    private fun checkNumber(c: Call): Answer {
        val phone = c.query("phone")?.trim().orEmpty()
        if (digits(phone).isEmpty()) return fail(c, 422, "The phone number is required", "رقم الهاتف مطلوب")
        return if (findUser(phone) != null) ok(c, obj("exist" to 1), "This phone number is already registered", "رقم الهاتف مسجل مسبقا")
        else ok(c, obj("exist" to 0), "This phone number is not registered", "رقم الهاتف غير مسجل")
    }

    private fun sendOtp(c: Call): Answer {
        val phone = c.query("phone")?.trim().orEmpty()
        if (digits(phone).isEmpty()) return fail(c, 422, "The phone number is required", "رقم الهاتف مطلوب")
        val otp = (100000 + random.nextInt(900000)).toString()
        otps.remove(digits(phone)); otps[digits(phone)] = otp
        return ok(c, obj("otp" to otp), "The verification code has been sent", "تم إرسال رمز التحقق")
    }

    private fun resetPassword(c: Call): Answer {
        val password = c.fields["password"].orEmpty()
        val u = findUser(c.field("phone")) ?: return fail(c, 404, "This phone number is not registered", "رقم الهاتف غير مسجل")
        if (password.isBlank()) return fail(c, 422, "The password is required", "كلمة المرور مطلوبة")
        u.password = password
        c.fields["device_token"]?.let { u.deviceToken = it }
        return ok(c, obj("exist" to 1), "Your password has been changed", "تم تغيير كلمة المرور")
    }

    private fun logout(c: Call): Answer {
        val u = userOf(c) ?: return unauthenticated(c)
        tokens.remove(c.bearer()!!)
        u.deviceToken = null
        return ok(c, null, "Logged out successfully", "تم تسجيل الخروج")
    }

    private fun deleteAccount(c: Call): Answer {
        val u = userOf(c) ?: return unauthenticated(c)
        users.remove(u)
        tokens.entries.removeIf { it.value === u }
        return ok(c, null, "Your account has been deleted", "تم حذف حسابك")
    }

    private fun profileUpdate(c: Call): Answer {
        val u = userOf(c) ?: return unauthenticated(c)
        val name = c.field("name"); val email = c.field("email"); val password = c.fields["password"].orEmpty()
        if (name.isEmpty() || email.isEmpty()) return fail(c, 422, "Name and email are required", "الاسم والبريد الإلكتروني مطلوبان")
        if (users.any { it !== u && it.email.equals(email, true) }) return fail(c, 422, "This email is already registered", "البريد الإلكتروني مسجل مسبقا")
        u.name = name; u.email = email
        if (password.isNotBlank()) u.password = password
        return ok(c, session(u, c.bearer()!!), "Your profile has been updated", "تم تحديث الملف الشخصي")
    }

    // ---------------------------------------------------------------- catalogue

    private fun carList(c: Call, kind: String, vararg keys: String): Answer {
        val duration = if (kind == "rent") c.id("duration_id") else null
        val found = cars.filter { car ->
            car.str("for") == kind && keys.all { k -> c.id(k).let { it == null || car.int(k) == it } } &&
                (duration == null || car.getAsJsonObject("prices")?.has(duration.toString()) == true)
        }
        return ok(c, array(found.map { carOut(it, duration) }))
    }

    private fun carOut(car: JsonObject, duration: Int? = null): JsonObject {
        val kind = car.str("for") ?: "used"
        val agent = find("agents", car.str("agent_id"))
        val seller = car.getAsJsonObject("seller")
        val prices = car.getAsJsonObject("prices")
        val price = prices?.let { p -> duration?.let { p[it.toString()] } ?: p.entrySet().firstOrNull()?.value } ?: car["price"]
        val condition = car["condition"] ?: when (kind) {
            "new" -> obj("en" to "New", "ar" to "جديدة"); "used" -> obj("en" to "Used", "ar" to "مستعملة")
            else -> obj("en" to "Excellent", "ar" to "ممتازة")
        }
        val owner = agent?.let { obj("name" to it["name"], "email" to it["email"], "first_phone" to it["phone"]) }
            ?: seller?.let { obj("name" to it["name"], "email" to it["email"], "first_phone" to it["phone"]) }
        return obj(
            "id" to car.int("id"), "title" to car["title"],
            "fuel_type" to titleOf("fuel_types", car.int("fuel_type_id")),
            "transmission" to titleOf("transmissions", car.int("transmission_id")),
            "color" to titleOf("colors", car.int("color_id")), "condition" to condition,
            "kilometers" to (car.str("kilometers") ?: "0"), "discount" to (car.int("discount") ?: 0),
            "engine" to (car.str("engine") ?: ""), "price" to price, "price_before" to (car.str("price_before") ?: ""),
            "long" to (car.str("long") ?: "0"), "lat" to (car.str("lat") ?: "0"), "hint" to (car["hint"] ?: JsonPrimitive("")),
            "phone" to (agent?.str("phone") ?: seller?.str("phone") ?: ""), "reservation_amount" to car["reservation_amount"],
            "user" to owner, "images" to (car["images"] ?: JsonArray()),
            "agent" to agent?.let { obj("id" to it["id"], "name" to it["name"], "image" to it["image"], "email" to it["email"], "first_phone" to it["phone"]) },
            // the app tells a rental car by its own "rent" label, in the request's language
            "for" to (if (kind == "rent") obj("en" to "Rent", "ar" to "إيجار") else JsonPrimitive(kind)), "year" to car["year"], "category_id" to car["category_id"], "brand_id" to car["brand_id"],
            "country_id" to car["country_id"], "agent_id" to car["agent_id"], "duration_id" to duration,
        )
    }

    /** Agents of the country that sell at least one new car of the given category and brand. */
    private fun agents(c: Call): Answer {
        val category = c.id("category_id"); val brand = c.id("brand_id")
        val found = byCountry(list("agents"), c).filter { a ->
            (category == null && brand == null) || cars.any {
                it.str("for") == "new" && it.int("agent_id") == a.int("id") &&
                    (category == null || it.int("category_id") == category) && (brand == null || it.int("brand_id") == brand)
            }
        }
        return ok(c, array(found.map { obj("id" to it["id"], "name" to it["name"], "image" to it["image"]) }))
    }

    private fun carDetails(c: Call): Answer {
        val id = c.query("car_id")?.trim()?.toIntOrNull()
        val car = cars.find { it.int("id") == id } ?: return fail(c, 404, "Car not found", "السيارة غير موجودة")
        val similar = cars.filter { it !== car && it.int("category_id") == car.int("category_id") && it.str("for") == car.str("for") }
        return ok(c, obj("details" to carOut(car), "similar" to array(similar.map { carOut(it) })))
    }

    // ---------------------------------------------------------------- user

    private fun reserve(c: Call): Answer {
        val u = userOf(c) ?: return unauthenticated(c)
        val car = cars.find { it.int("id") == c.field("car_id").toIntOrNull() } ?: return fail(c, 404, "Car not found", "السيارة غير موجودة")
        if (car.str("for") != "rent") return fail(c, 422, "This car is not for rent", "هذه السيارة غير متاحة للإيجار")
        val payment = find("payments", c.field("payment_id")) ?: return fail(c, 422, "Please choose a payment method", "يرجى اختيار طريقة الدفع")
        val from = date(c.field("date_from")); val to = date(c.field("date_to"))
        if (from == null || to == null) return fail(c, 422, "Please choose valid dates", "يرجى اختيار تواريخ صحيحة")
        if (to.isBefore(from)) return fail(c, 422, "The return date must be after the pick-up date", "يجب أن يكون تاريخ الإرجاع بعد تاريخ الاستلام")
        val pickup = c.field("is_pickup").toIntOrNull()
        if (pickup != 0 && pickup != 1) return fail(c, 422, "Please choose delivery or pick-up from the shop", "يرجى اختيار التوصيل أو الاستلام من المعرض")
        val addressId = c.field("address_id").toIntOrNull()
        if (pickup == 0 && u.addresses.none { it.int("address_id") == addressId })
            return fail(c, 422, "Please add a delivery address", "يرجى إضافة عنوان التوصيل")
        if (rentals(car.int("id")).any { overlaps(it, from, to) })
            return fail(c, 422, "The car is already reserved in these dates", "السيارة محجوزة في هذه التواريخ")
        val id = nextId()
        reservations += obj("id" to id, "type" to "rent", "phone" to u.phone, "car_id" to car.int("id"), "date_from" to c.field("date_from"),
            "date_to" to c.field("date_to"), "time_from" to c.field("time_from"), "time_to" to c.field("time_to"), "payment_id" to payment.int("id"),
            "is_pickup" to pickup, "address_id" to (if (pickup == 0) addressId else null), "created_at" to now())
        u.notifications += notification(obj(
            "en" to "Your reservation #$id of ${text(car["title"], "en")} from ${c.field("date_from")} to ${c.field("date_to")} has been received",
            "ar" to "تم استلام حجزك رقم $id لسيارة ${text(car["title"], "ar")} من ${c.field("date_from")} إلى ${c.field("date_to")}"))
        return ok(c, JsonPrimitive(id.toString()), "Your reservation has been received", "تم استلام طلب الحجز")
    }

    /** payload {success: 1|0}: the call names no car, so only the dates are judged (0 when to is before from); reserve refuses a car's overlaps. */
    private fun checkAvailability(c: Call): Answer {
        val from = date(c.query("from")); val to = date(c.query("to"))
        if (from == null || to == null) return fail(c, 422, "Please choose valid dates", "يرجى اختيار تواريخ صحيحة")
        return when {
            to.isBefore(from) -> ok(c, obj("success" to 0), "The return date must be after the pick-up date", "يجب أن يكون تاريخ الإرجاع بعد تاريخ الاستلام")
            else -> ok(c, obj("success" to 1), "The car is available", "السيارة متاحة")
        }
    }

    private fun reservePurchase(c: Call): Answer {
        val u = userOf(c) ?: return unauthenticated(c)
        val car = cars.find { it.int("id") == c.field("car_id").toIntOrNull() } ?: return fail(c, 404, "Car not found", "السيارة غير موجودة")
        if (car.str("for") == "rent") return fail(c, 422, "This car is not for sale", "هذه السيارة غير معروضة للبيع")
        val payment = find("payments", c.field("payment_id")) ?: return fail(c, 422, "Please choose a payment method", "يرجى اختيار طريقة الدفع")
        val id = nextId()
        reservations += obj("id" to id, "type" to "purchase", "phone" to u.phone, "car_id" to car.int("id"), "payment_id" to payment.int("id"), "created_at" to now())
        u.notifications += notification(obj(
            "en" to "Your request #$id to buy ${text(car["title"], "en")} has been received",
            "ar" to "تم استلام طلبك رقم $id لشراء ${text(car["title"], "ar")}"))
        return ok(c, null, "Your purchase request has been received", "تم استلام طلب الشراء")
    }

    private fun notifications(c: Call): Answer {
        val u = userOf(c) ?: return unauthenticated(c)
        return ok(c, array(u.notifications.reversed()))
    }

    private fun newAddress(c: Call): Answer {
        val u = userOf(c) ?: return unauthenticated(c)
        val region = find("regions", c.field("region_id")) ?: return fail(c, 422, "Please choose a region", "يرجى اختيار المنطقة")
        if (c.field("block").isEmpty() || c.field("road").isEmpty() || c.field("building").isEmpty())
            return fail(c, 422, "Block, road and building are required", "القطعة والشارع والمبنى مطلوبة")
        val address = obj("address_id" to nextId(), "region_id" to region.int("id"), "region" to region["title"], "block" to c.field("block"),
            "road" to c.field("road"), "building" to c.field("building"), "lat" to c.fields["lat"], "long" to c.fields["long"], "notes" to c.fields["notes"])
        u.addresses += address
        return ok(c, address, "The address has been added", "تمت إضافة العنوان")
    }

    private fun uploadFiles(c: Call): Answer {
        val u = userOf(c) ?: return unauthenticated(c)
        val files = c.parts.filter { it.fileName != null && it.bytes.isNotEmpty() }
        if (files.isEmpty()) return fail(c, 422, "Please attach your documents", "يرجى إرفاق المستندات")
        files.forEach { u.documents[it.name] = "${it.fileName} (${it.bytes.size} bytes)" }
        return ok(c, null, "Your documents have been uploaded", "تم رفع المستندات")
    }

    /** Multipart text fields as IUser.sell names them, plus any file parts as images; the car joins the used cars. */
    private fun sell(c: Call): Answer {
        val u = userOf(c) ?: return unauthenticated(c)
        val titleEn = c.field("title_en"); val titleAr = c.field("title_ar")
        if (titleEn.isEmpty() && titleAr.isEmpty()) return fail(c, 422, "The title is required", "العنوان مطلوب")
        if (find("categories", c.field("category_id")) == null) return fail(c, 422, "Please choose a category", "يرجى اختيار الفئة")
        if (find("brands", c.field("brand_id")) == null) return fail(c, 422, "Please choose a brand", "يرجى اختيار الماركة")
        if (find("countries", c.field("country_id")) == null) return fail(c, 422, "Please choose a country", "يرجى اختيار الدولة")
        if (c.field("price").isEmpty()) return fail(c, 422, "The price is required", "السعر مطلوب")
        val id = (cars.mapNotNull { it.int("id") }.maxOrNull() ?: 0) + 1
        val images = c.parts.filter { it.fileName != null && it.bytes.isNotEmpty() }
            .mapIndexed { i, p -> obj("id" to id * 100 + i + 1, "image" to "/images/uploads/car_${id}_${i + 1}.${p.fileName!!.substringAfterLast('.', "jpg")}") }
        val location = c.field("address").split(",").mapNotNull { it.trim().toDoubleOrNull() }
        val car = obj("id" to id, "for" to "used", "country_id" to c.field("country_id").toInt(), "category_id" to c.field("category_id").toInt(),
            "brand_id" to c.field("brand_id").toInt(), "seller" to obj("name" to u.name, "email" to u.email, "phone" to u.phone),
            "title" to obj("en" to titleEn.ifEmpty { titleAr }, "ar" to titleAr.ifEmpty { titleEn }),
            "hint" to obj("en" to c.field("desc_en").ifEmpty { c.field("desc_ar") }, "ar" to c.field("desc_ar").ifEmpty { c.field("desc_en") }),
            "year" to c.field("year"), "color_id" to c.field("color_id").toIntOrNull(), "fuel_type_id" to c.field("fuelType_id").toIntOrNull(),
            "transmission_id" to c.field("transmission_id").toIntOrNull(), "kilometers" to c.field("kilometers"), "engine" to c.field("engine"),
            "price" to c.field("price"), "discount" to 0, "price_before" to "", "address" to c.field("address"),
            "lat" to (if (location.size == 2) location[0].toString() else "0"), "long" to (if (location.size == 2) location[1].toString() else "0"),
            "reservation_amount" to null, "sell_payment_type_id" to c.field("sell_payment_type_id").toIntOrNull(), "images" to array(images))
        cars += car
        return ok(c, carOut(car), "Your car has been added", "تمت إضافة سيارتك")
    }

    private fun sendComplaint(c: Call): Answer {
        val u = userOf(c) ?: return unauthenticated(c)
        if (c.field("title").isEmpty() || c.field("content").isEmpty()) return fail(c, 422, "Title and content are required", "العنوان والمحتوى مطلوبان")
        complaints += obj("id" to nextId(), "phone" to u.phone, "title" to c.field("title"), "content" to c.field("content"), "created_at" to now())
        return ok(c, null, "Your complaint has been sent", "تم إرسال الشكوى")
    }
}
