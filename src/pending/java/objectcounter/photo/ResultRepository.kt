/*
 * Runs an object-counting request as a chain of Rx network calls and saves the result as a History
 * row. startUploadFlow calls preUpload, keeps the returned input id, and uploads the photo held in
 * photoFile to the returned URL. When that succeeds, startDetecting sends a MyPhoto built from the
 * input id, the category title and a stored token. downloadCoordinates is called on its own with
 * an output id; it unzips the download off the main thread and inserts a History record. Progress
 * and failures go out through apiStatus, and each step overwrites the one subscription field.
 */
package objectcounter.photo

import android.app.Application
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.MutableLiveData
import app.ids.R
import app.media.Feedback
import app.media.MediaFiles
import app.media.TokenStore
import app.network.ApiClient
import com.dorteto.api.Api
import com.dorteto.db.HistoryRepo
import com.dorteto.model.ApiStatus
import com.dorteto.model.Category
import com.dorteto.model.History
import com.dorteto.model.MyPhoto
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.Response
import java.io.File

class ResultRepository(private val app: Application) {
    private var subscription: Disposable? = null
    /**
     * Null when createRetrofit returns null; every chain below then short-circuits through ?. so
     * no request runs and apiStatus keeps whatever was last set.
     */
    private val api: Api? = ApiClient.createRetrofit(app.applicationContext)?.create(Api::class.java)

    private val tokenProvider = TokenStore.getInstance(app)
    /**
     * Both retry values are passed to RetryWithDelay in every chain's retryWhen.
     */
    private val retryCount = 3
    private val retryDelayMs = 2000

    /**
     * Observed order on success: WAITING_FOR_RESPONSE, HAS_RESPONSE after the upload,
     * UPLOADING_PHOTO at once when detection starts, then UPLOADED_PHOTO; downloadCoordinates
     * later sets HAS_RESULT. Any reported error sets API_ERROR.
     */
    val apiStatus = MutableLiveData(ApiStatus.WAITING_FOR_RESPONSE)

    val category = MutableLiveData(Category.COIN)

    val photoFile = MutableLiveData<File>()

    var outputId = ""
        private set

    /**
     * Set only by a successful preUpload response and read by startDetecting and
     * downloadCoordinates, so those depend on an earlier startUploadFlow on this same instance.
     */
    private var inputId = ""
    val database = HistoryRepo.getInstance(app)

    /**
     * The default threshold of 10.0 is copied into each saved History row.
     */
    val confidenceThreshold = MutableLiveData(10.0)

    /**
     * LiveData.value may only be assigned on the main thread, which is why every Rx chain observes
     * on the main scheduler and the coroutine paths switch to Dispatchers.Main first.
     */
    fun setApiStatus(apiStatus: ApiStatus) {
        this.apiStatus.value = apiStatus
    }

    fun setCategory(category: Category) {
        this.category.value = category
    }

    fun setPhotoFile(file: File) {
        photoFile.value = file
    }

    fun startUploadFlow() {
        Feedback.logEvent(app.applicationContext, "api_call_started")
        setApiStatus(ApiStatus.WAITING_FOR_RESPONSE)
        subscription = api
            ?.preUpload()
            ?.retryWhen(RetryWithDelay(retryCount, retryDelayMs))
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(
                { response ->
                    if (response != null) {
                        inputId = response.input_id
                        // The file is read when the preUpload response arrives, not when the flow
                        // starts, so setPhotoFile must have run by then.
                        val photo = photoFile.value
                        if (photo != null) {
                            logSuccess("uploadPhoto", null)
                            // The upload target URL comes from the preUpload response, not from
                            // the client configuration.
                            uploadPhotoToServer(response.url, photo)
                        } else {
                            reportError("uploadPhoto", "credentials is getting error")
                        }
                    } else {
                        reportError("uploadPhoto")
                    }
                },
                { error ->
                    reportError("uploadPhoto", error?.message)
                }
            )
    }

    private fun uploadPhotoToServer(uploadUrl: String, file: File) {
        val fileRequest = file.asRequestBody("image/*".toMediaType())
        subscription = api?.uploadPhoto(uploadUrl, fileRequest)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.retryWhen(RetryWithDelay(retryCount, retryDelayMs))
            ?.subscribe(
                { response ->
                    logSuccess("requestPhoto")
                    // HAS_RESPONSE is set just before startDetecting replaces it with
                    // UPLOADING_PHOTO in the same callback.
                    setApiStatus(ApiStatus.HAS_RESPONSE)
                    startDetecting()
                },
                { error ->
                    reportError("requestPhoto", error.message)
                }
            )
    }

    private fun startDetecting() {
        val token = tokenProvider.getToken()
        setApiStatus(ApiStatus.UPLOADING_PHOTO)
        // With an empty token no detection request is made and the error path below runs instead.
        if (token.isNotEmpty()) {

            // A null category falls back to the COIN title.
            val title = category.value?.title ?: Category.COIN.title
            val myPhoto = MyPhoto(
                                    "objecter",
                                    inputId,
                                    title,
                                    token,
                                    app.applicationContext.packageName
            )

            subscription = api?.startDetecting(myPhoto)
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.retryWhen(RetryWithDelay(retryCount, retryDelayMs))
                ?.subscribe(
                    { detectItem ->
                        if (detectItem != null) {
                            logSuccess("startDetectingPhoto", null)
                            // UPLOADED_PHOTO ends this chain; fetching results goes through the
                            // separate downloadCoordinates call.
                            setApiStatus(ApiStatus.UPLOADED_PHOTO)
                        } else {
                            reportError("startDetectingPhoto", "existed uploading photo error ")
                        }
                    },
                    { error ->
                        reportError("startDetectingPhoto", app.applicationContext.getString(R.string.oc_error))
                    }
                )
        } else {
            // reportError already sets API_ERROR and toasts this message; the lines after it add a
            // second toast from a string resource.
            reportError("startDetectingPhoto", "startDetectingPhoto: Can not connect to fb, token empty!")
            setApiStatus(ApiStatus.API_ERROR)
            Feedback.showToastRes(app.applicationContext, R.string.oc_firebase_error_msg)
        }
    }

    /**
     * Writes a debug log and an analytics event named after the step, e.g. "requestPhoto" gives
     * "requestPhoto_success".
     */
    internal fun logSuccess(step: String, response: Response<*>? = null) {
        Log.d("OBJECT_COUNTER_", "$step _success")
        Feedback.logEvent(app.applicationContext, "${step}_success")
    }

    /**
     * Only the subscription stored last can be cancelled here; each step overwrote the one before
     * it.
     */
    fun dispose() {
        if (subscription != null && !subscription!!.isDisposed) {
            subscription?.dispose()
        }
    }

    /**
     * A null error falls back to the oc_error string. The event name gets "_error" added, e.g.
     * "uploadPhoto_error", and the message goes under the key error_message.
     */
    fun reportError(step: String, error: String? = null) {
        val errorMessage = error ?: app.applicationContext.getString(R.string.oc_error)
        Log.e("OBJECT_COUNTER_", step + " _error: " + errorMessage)
        setApiStatus(ApiStatus.API_ERROR)
        Feedback.showToastText(app.applicationContext, errorMessage)
        val bundle = Bundle()
        bundle.putString("error_message", errorMessage)
        Feedback.logEvent(app.applicationContext, "${step}_error", bundle)
    }

    fun downloadCoordinates(url: String, outputId:String, optimumProbability: String?) {
        // Stored before the request, so outputId shows the newest request even if the download
        // later fails.
        this.outputId = outputId
        subscription = api?.downloadCoordinates(url)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.retryWhen(RetryWithDelay(retryCount, retryDelayMs))
            ?.subscribe(
                { response ->
                    CoroutineScope(Dispatchers.IO).launch {
                            // The unzip runs on Dispatchers.IO; a null path means it failed.
                            val resultPath = MediaFiles.downloadAndUnzip(app.applicationContext, response, outputId)
                            if (resultPath == null) {
                                // Reported on the main thread, as reportError sets LiveData and toasts.
                                CoroutineScope(Dispatchers.Main).launch {
                                        reportError("downloadCoordinates", "coordinates unzip process failed")
                                }
                            } else {
                                // The row name is the current epoch milliseconds as text.
                                // optimumProbability must be null or whole-number text: "75"
                                // becomes 75, while "0.5" makes toInt throw.
                                val history = History(
                                                 name = System.currentTimeMillis().toString(),
                                                 filePath = photoFile.value?.absolutePath,
                                                 coordinatesPath = resultPath,
                                                 outputId = outputId,
                                                 inputId= inputId,
                                                 optimumProbability = optimumProbability?.toInt(),
                                                 category = category.value,
                                                 percentage_probability = confidenceThreshold.value,
                                                 isSaved = false
                                    )

                                // The insert runs on the IO coroutine, before HAS_RESULT is
                                // published.
                                database.insertHistory(history)
                                // Status updates go back to the main thread
                                CoroutineScope(Dispatchers.Main).launch {
                                        setApiStatus(ApiStatus.HAS_RESULT)
                                        logSuccess("downloadCoordinates", null)
                                }

                            }
                    }
                },
                { error ->
                    reportError("downloadCoordinates", error.message)

                }
            )
    }

    companion object {
        private var sInstance: ResultRepository? = null

        /**
         * Synchronized so that concurrent first calls create only one instance; after that the app
         * argument is ignored.
         */
        @Synchronized
        fun getOrCreate(app: Application): ResultRepository {
            if (sInstance == null) {
                sInstance = ResultRepository(app)
            }
            return sInstance!!
        }
    }
}
