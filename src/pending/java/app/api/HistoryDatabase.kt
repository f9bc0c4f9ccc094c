/*
 * Runs one object-counting request against a remote API in steps and publishes its progress
 * through LiveData fields for observers. preUploadAndUpload gets an upload URL and input id,
 * uploadPhoto sends the file held in `file` to that URL, and its success calls startDetecting,
 * which submits the input id, category and messaging token. downloadCoordinates is called
 * separately with a result URL: it fetches and unpacks the result and stores a History row.
 * setFile must come before preUploadAndUpload, or the upload step stops with an error. Every
 * failure goes through logError, which sets API_ERROR.
 */
package app.api

import androidx.lifecycle.MutableLiveData
import app.imagebinding.Feedback
import app.imagebinding.MediaFiles
import app.imagebinding.TokenStore
import app.retrofit.RetrofitProvider
import android.app.Application
import android.os.Bundle
import android.util.Log
import com.cydezo.utility.app2022.R
import com.cydezo.utility.app2022.object_counter.api.Api
import com.cydezo.utility.app2022.object_counter.db.HistoryRepo
import com.cydezo.utility.app2022.object_counter.model.ApiStatus
import com.cydezo.utility.app2022.object_counter.model.Category
import com.cydezo.utility.app2022.object_counter.model.DetectItem
import com.cydezo.utility.app2022.object_counter.model.History
import com.cydezo.utility.app2022.object_counter.model.MyPhoto
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import objectcounter.photo.RetryWithDelay
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Callers get the shared instance through getInstance, so all screens see the same LiveData
 * status, category and file.
 */
class HistoryDatabase(private val app: Application) {
    val apiStatus = MutableLiveData(ApiStatus.WAITING_FOR_RESPONSE)
    val category = MutableLiveData(Category.COIN)
    /**
     * Nothing in this class changes threshold; downloadCoordinates copies its current value into
     * the History row as percentage_probability.
     */
    val threshold = MutableLiveData(10.0)
    val file = MutableLiveData<File>()
    private val retryCount = 3
    private val retryDelayMs = 2000
    /**
     * Empty until a preUpload response arrives; startDetecting sends whatever is held, so calling
     * it first submits an empty input id.
     */
    private var inputId = ""
    /**
     * Written only by downloadCoordinates, which copies its argument here before the download
     * starts.
     */
    var outputId = ""
        private set

    /**
     * Each step stores its new call here, replacing the old reference, so cancelRequests can only
     * dispose the most recent call.
     */
    private var subscription: Disposable? = null
    private val tokenStore = TokenStore.getInstance(app)
    /**
     * If getRetrofit returns null, every api?. chain yields null, no request is made and
     * subscription becomes null.
     */
    private val api = RetrofitProvider.getRetrofit(app.applicationContext)?.create(Api::class.java)

    val database = HistoryRepo.getInstance(app)

    fun setFile(file: File) {
        this.file.value = file
    }

    fun startDetecting() {
        val fbToken = tokenStore.token
        setApiStatus(ApiStatus.UPLOADING_PHOTO)
        // With no token, the call sets API_ERROR, shows a toast and returns without contacting the
        // API.
        if (fbToken.isEmpty()) {
            logError(
                "startDetectingPhoto",
                "startDetectingPhoto: Can not connect to fb, token empty!"
            )
            setApiStatus(ApiStatus.API_ERROR)
            Feedback.showResToast(app.applicationContext, R.string.oc_firebase_error_msg)
            return
        }

        // If category has no value, the request falls back to the COIN title.
        val fileData = MyPhoto(
            "objecter",
            input_id = inputId,
            detect_item = category.value?.title ?: Category.COIN.title,
            registration_token = fbToken,
            notification_sender = app.applicationContext.packageName
        )

        // The retry policy gets retryCount 3 and retryDelayMs 2000; only after it gives up does
        // the error callback run.
        subscription = api?.startDetecting(fileData)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.retryWhen(RetryWithDelay(retryCount, retryDelayMs))
            ?.subscribe(
                { result: DetectItem? ->
                    if (result != null) {
                        logSuccess("startDetectingPhoto")
                        setApiStatus(ApiStatus.UPLOADED_PHOTO)
                    } else {
                        // A null result is treated as a failure, so logError switches the status
                        // to API_ERROR.
                        logError("startDetectingPhoto", "existed uploading photo error ")
                    }
                },
                { t: Throwable? ->
                    logError("startDetectingPhoto", app.applicationContext.getString(R.string.oc_error))
                }
            )
    }

    fun setApiStatus(apiStatus: ApiStatus) {
        this.apiStatus.value = apiStatus
    }

    fun setCategory(category: Category) {
        this.category.value = category
    }

    fun preUploadAndUpload() {
        Feedback.logEvent(app.applicationContext, "api_call_started")
        // Resets the status so observers know a new run has started.
        setApiStatus(ApiStatus.WAITING_FOR_RESPONSE)
        subscription = api?.preUpload()
            ?.retryWhen(RetryWithDelay(retryCount, retryDelayMs))
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(
                { response ->
                    if (response != null) {
                        // The input id is saved before the file check, so a later startDetecting
                        // can use it.
                        inputId = response.input_id
                        val photoFile = file.value
                        if (photoFile != null)  {
                            logSuccess("uploadPhoto")
                            uploadPhoto(response.url, photoFile)
                        } else {
                            logError("uploadPhoto", "credentials is getting error")
                        }
                    } else {
                        logError("uploadPhoto")
                    }
                },
                { t: Throwable? -> logError("uploadPhoto", t?.message) }
            )
    }

    private fun uploadPhoto(url: String, file: File) {
        val mediaType = "image/*".toMediaTypeOrNull()
        val body = file.asRequestBody(mediaType)

        subscription = api?.uploadPhoto(url, body)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.retryWhen(RetryWithDelay(retryCount, retryDelayMs))
            ?.subscribe(
                { result: ResponseBody? ->
                    logSuccess("requestPhoto")
                    // startDetecting sets UPLOADING_PHOTO right after this, so HAS_RESPONSE only
                    // lasts for that moment.
                    setApiStatus(ApiStatus.HAS_RESPONSE)
                    startDetecting()
                },
                { t: Throwable ->
                    logError("requestPhoto", t.message)
                }
            )
    }

    fun cancelRequests() {
        // Works on the latest call only; a null or already disposed subscription is left alone.
        if (subscription != null && !subscription!!.isDisposed) {
            subscription!!.dispose()
        }
    }

    fun logError(prefix: String, message: String? = null) {
        // A null message is replaced by the oc_error string, which is then logged, shown and sent.
        val errorMessage = message ?: app.applicationContext.getString(R.string.oc_error)
        Log.e("OBJECT_COUNTER_", "$prefix _error: $errorMessage")
        setApiStatus(ApiStatus.API_ERROR)
        Feedback.showTextToast(app.applicationContext, errorMessage)

        val bundle = Bundle()
        bundle.putString("error_message", errorMessage)
        // The event name is the prefix plus "_error", for example "uploadPhoto_error".
        Feedback.logEvent(app.applicationContext, "${prefix}_error", bundle)
    }

    private fun logSuccess(text: String, response: Response<*>? = null) {
        Log.d("OBJECT_COUNTER_", "$text _success")
        // The event name is the step name plus "_success", for example "requestPhoto_success".
        Feedback.logEvent(app.applicationContext, "${text}_success")
    }

    companion object {
        private var instance: HistoryDatabase? = null

        /**
         * Synchronized stops two threads from both creating an instance; the first caller's
         * Application is kept for later calls.
         */
        @Synchronized
        fun getInstance(app: Application): HistoryDatabase {
            if (instance == null) instance = HistoryDatabase(app)
            return instance!!
        }
    }

    fun downloadCoordinates(url: String, outputId: String, optimumProbability: String?) {
        this.outputId = outputId
        subscription = api?.downloadCoordinates(url)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.retryWhen(RetryWithDelay(retryCount, retryDelayMs))
            ?.subscribe(
                { result: ResponseBody ->
                    CoroutineScope(Dispatchers.IO).launch {
                    // Unpacking runs on an IO coroutine so file work stays off the main thread
                    // that delivered the result.
                    val coordinatesPath = MediaFiles.downloadCoordinates(
                        app.applicationContext,
                        result,
                        outputId
                    )
                    // A null path means the unpack step failed. logError is posted to Main because
                    // it sets LiveData values, which must happen on the main thread.
                    if (coordinatesPath == null) {
                        CoroutineScope(Dispatchers.Main).launch {
                            logError("downloadCoordinates", "coordinates unzip process failed")
                        }
                    } else {
                        // The row is named with the current time in milliseconds, and a null
                        // optimumProbability is stored as null.
                        val history = History(
                            name = System.currentTimeMillis().toString(),
                            filePath = file.value?.absolutePath,
                            coordinatesPath = coordinatesPath,
                            outputId = outputId,
                            inputId = inputId,
                            optimumProbability = optimumProbability?.toInt(),
                            category = category.value,
                            percentage_probability = threshold.value
                        )

                        // The insert runs on the IO coroutine, and HAS_RESULT is set on Main only
                        // after the insert call returns.
                        database.insertHistory(history)
                        CoroutineScope(Dispatchers.Main).launch {
                            setApiStatus(ApiStatus.HAS_RESULT)
                            logSuccess("downloadCoordinates")
                        } }
                    }
                },
                { t: Throwable ->
                    logError("downloadCoordinates", t.message)
                }
            )
    }
}
