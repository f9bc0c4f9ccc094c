/*
 * Runs one photo detection round against the remote api, records the outcome, and exposes progress
 * through LiveData. The calls form a chain: preUpload fetches an input id and an upload url,
 * uploadPhoto sends the selected file there, and its success starts startDetecting, which submits
 * the job with the category and token. downloadCoordinates is called separately with a result url;
 * it saves the coordinates file and stores a History row. Every request replaces the single
 * subscription field. inputId, set by preUpload, is read later by startDetecting and by the
 * history row, so preUpload must run first in each round.
 */
package app.detect

import android.app.Application
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.cydezo.utility.app2022.object_counter.R
import com.cydezo.utility.app2022.object_counter.api.Api
import com.cydezo.utility.app2022.object_counter.db.HistoryRepo
import com.cydezo.utility.app2022.object_counter.model.ApiStatus
import com.cydezo.utility.app2022.object_counter.model.Category
import com.cydezo.utility.app2022.object_counter.model.DetectItem
import com.cydezo.utility.app2022.object_counter.model.History
import com.cydezo.utility.app2022.object_counter.model.MyPhoto
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import objectcounter.RetryPolicy
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import app.imagebinding.Feedback
import app.imagebinding.MediaFiles
import app.imagebinding.TokenStore
import app.retrofit.RetrofitProvider
import java.io.File

// single object for detecting photo object
class PhotoDetector(private val app: Application) {
    /**
     * Status observed by the UI. It is set with setValue, so it may only be written on the main
     * thread; that is why every handler observes on the main thread or switches to
     * Dispatchers.Main.
     */
    val apiStatus = MutableLiveData(ApiStatus.WAITING_FOR_RESPONSE)
    val category = MutableLiveData(Category.COIN)
    /**
     * The request chain never reads this value; it is only copied into the saved History row.
     */
    val threshold = MutableLiveData<Double>(10.0)
    val selectedFile = MutableLiveData<File>()
    /**
     * Handed to RetryPolicy on every request, together with retryDelayMs.
     */
    private val maxRetries = 3
    private val retryDelayMs = 2000
    private val tokenProvider = TokenStore.getInstance(app)
    private val api: Api?
    private var subscription: Disposable? = null
    /**
     * Set from each preUpload response; until one arrives it stays empty, and startDetecting would
     * send that empty id.
     */
    private var inputId = ""
    /**
     * Readable from outside, but only downloadCoordinates sets it.
     */
    var outputId = ""
        private set

    val historyRepo: HistoryRepo

    private fun uploadPhoto(url: String, file: File) {
        val mediaType = "image/*".toMediaTypeOrNull()
        val body = file.asRequestBody(mediaType)
        subscription = api?.uploadPhoto(url, body)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.retryWhen(RetryPolicy(maxRetries, retryDelayMs))
            ?.subscribe(Consumer { response: ResponseBody? ->
                logSuccess("requestPhoto", null)
                setApiStatus(ApiStatus.HAS_RESPONSE)
                startDetecting()
            }, Consumer { throwable: Throwable ->
                logError("requestPhoto", throwable.message.toString())
            })
    }

    /**
     * Needs inputId from an earlier preUpload. With a non-empty token it posts a MyPhoto carrying
     * inputId, the category title (COIN when category has no value), the token and the package
     * name. A null body or any failure ends in API_ERROR through logError. An empty token skips
     * the request and shows a connection-issue toast.
     */
    fun startDetecting() {
        val token = tokenProvider.getToken()
        setApiStatus(ApiStatus.UPLOADING_PHOTO)
        if (!token.isEmpty()) {
            val category = category.value?.title ?: Category.COIN.title
            val packageName = app.applicationContext.packageName
            subscription = api?.startDetecting(MyPhoto("objecter", inputId, category, token, packageName))
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.retryWhen(RetryPolicy(maxRetries, retryDelayMs))
                ?.subscribe(Consumer { detectItem: DetectItem? ->
                    if (detectItem != null) {
                        logSuccess("startDetectingPhoto", null)
                        setApiStatus(ApiStatus.UPLOADED_PHOTO)
                    } else {
                        logError("startDetectingPhoto", "existed uploading photo error ")
                    }
                }, Consumer { throwable: Throwable? ->
                    logError(
                        "startDetectingPhoto",
                        app.applicationContext.getString(R.string.oc_error)
                    )
                })
        } else {
            logError(
                "startDetectingPhoto",
                "startDetectingPhoto: Can not connect to fb, token empty!"
            )
            setApiStatus(ApiStatus.API_ERROR)
            Feedback.showResToast(app.applicationContext, R.string.instant_connection_issue)
        }
    }

    fun setFile(file: File) {
        selectedFile.setValue(file)
    }

    /**
     * Uses the LiveData value setter, which may only be called on the main thread.
     */
    fun setApiStatus(apiStatus: ApiStatus) {
        this.apiStatus.value = apiStatus
    }

    fun setCategory(category: Category) {
        this.category.setValue(category)
    }

    /**
     * Starts a round: it resets the status to WAITING_FOR_RESPONSE, then requests an input id and
     * an upload url. A null response or a missing selected file stops the chain with an error, so
     * setFile must be called before this.
     */
    fun preUpload() {
        Feedback.logEvent(app.applicationContext, "api_call_started")
        setApiStatus(ApiStatus.WAITING_FOR_RESPONSE)
        subscription = api?.preUpload()
            ?.retryWhen(RetryPolicy(maxRetries, retryDelayMs))
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(Consumer { response: DetectItem? ->
                if (response != null) {
                    inputId = response.input_id
                    val file = selectedFile.value
                    if (file != null) {
                        logSuccess("uploadPhoto", null)
                        val url = response.url
                        uploadPhoto(url, file)
                    } else {
                        logError("uploadPhoto", "credentials is getting error")
                    }
                } else {
                    logError("uploadPhoto", null)
                }
            }, Consumer { e: Throwable? -> logError("uploadPhoto", e?.message) })
    }

    /**
     * Shared failure path. A null message falls back to the oc_error string, the status becomes
     * API_ERROR, the message is shown as a toast, and an analytics event named after the caller is
     * sent, such as uploadPhoto_error. Because it touches LiveData and toasts, callers on a
     * background thread switch to Dispatchers.Main first.
     */
    fun logError(from: String, msg: String? = null) {
        var msg = msg
        if (msg == null) msg = app.applicationContext.getString(R.string.oc_error)
        Log.e("OBJECT_COUNTER_", from + " _error: " + msg)
        setApiStatus(ApiStatus.API_ERROR)
        Feedback.showTextToast(app.applicationContext, msg)
        val bundle = Bundle()
        bundle.putString("error_message", msg)
        Feedback.logEvent(app.applicationContext, "${from}_error", bundle)
    }

    /**
     * response is accepted but not used; only the caller name is logged and sent as an event.
     */
    fun logSuccess(from: String, response: Response<*>? = null) {
        Log.d("OBJECT_COUNTER_", "$from _success")
        Feedback.logEvent(app.applicationContext, "${from}_success")
    }

    /**
     * Only the most recently started request can be disposed, since each request overwrites
     * subscription; a coroutine already launched by downloadCoordinates keeps running.
     */
    fun cancel() {
        if (subscription?.isDisposed == false) {
            subscription?.dispose()
        }
    }

    /**
     * Saves the downloaded body through MediaFiles on an IO coroutine, then inserts a History row
     * with the image path, json path, both ids, the optimum probability as an Int, the category
     * and the threshold. optimumProbability must be null or an integer string, because toInt
     * throws otherwise.
     */
    fun downloadCoordinates(url: String, outputId: String, optimumProbability: String?) {
        this.outputId = outputId
        subscription = api?.downloadCoordinates(url)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.retryWhen(RetryPolicy(maxRetries, retryDelayMs))
            ?.subscribe({ responseBody ->
                CoroutineScope(Dispatchers.IO).launch {
                    // perform IO-like operation asynchronously
                    val jsonPath = MediaFiles.downloadCoordinates(
                        app.applicationContext,
                        responseBody,
                        outputId
                    )
                    // A null path means the file could not be written or unpacked; the error is
                    // reported on the main thread because logError sets LiveData.
                    if (jsonPath == null) {
                        // status and toast updates must run on the main thread
                        CoroutineScope(Dispatchers.Main).launch {
                            logError("downloadCoordinates", "coordinates unzip process failed")
                        }
                    } else {
                        val imgPath = selectedFile.value?.absolutePath
                        val history = History(
                            System.currentTimeMillis().toString(),
                            imgPath,
                            jsonPath,
                            outputId,
                            inputId,
                            optimumProbability?.toInt(),
                            "",
                            category.value,
                            threshold.value,
                            false,
                            0
                        )
                        // The insert runs on the IO coroutine, and only after it completes does
                        // the status switch to HAS_RESULT on the main thread.
                        historyRepo.getDao().insertHistory(history)
                        CoroutineScope(Dispatchers.Main).launch {
                            setApiStatus(ApiStatus.HAS_RESULT)
                            logSuccess("downloadCoordinates", null)
                        }
                    }
                }
            }, { throwable -> logError("downloadCoordinates", throwable.message.toString()) })
    }

    companion object {
        private var instance: PhotoDetector? = null

        /**
         * Synchronized so that concurrent first calls create only one instance; later calls ignore
         * their Application argument.
         */
        @Synchronized
        fun getInstance(app: Application): PhotoDetector {
            if (instance == null) {
                instance = PhotoDetector(app)
            }
            return instance!!
        }
    }

    init {
        // createRetrofit may return null. Every request goes through api?., so without an api no
        // request starts and the status stays as last set.
        api = RetrofitProvider.createRetrofit(app.applicationContext)?.create(
            Api::class.java
        )
        // The repository comes from its own singleton and is shared with callers through the
        // public historyRepo field.
        historyRepo = HistoryRepo.getInstance(app)
    }
}
