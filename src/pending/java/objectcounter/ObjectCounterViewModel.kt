/*
 * Runs a chained photo-detection request flow and keeps its state in LiveData. preUpload gets an
 * input id and a pre-signed URL, uploadPhoto sends uploadedFile to that URL, and on success
 * startDetecting posts the input id, category, token and package name. downloadCoordinates is a
 * separate entry: it unzips a result archive and stores a History row. Every stage updates
 * apiStatus through setApiStatus, and any failure goes through logError, which sets API_ERROR.
 * uploadedFile must be set before preUpload, and inputId from the pre-upload response is shared by
 * the later stages.
 */
package objectcounter

import android.app.Application
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.dorteto.R
import com.dorteto.api.Api
import com.dorteto.db.HistoryRepo
import com.dorteto.model.ApiStatus
import com.dorteto.model.Category
import com.dorteto.model.DetectItem
import com.dorteto.model.History
import com.dorteto.model.MyPhoto
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import network.RetrofitProvider
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import utils.AnalyticsLogger
import utils.ArchiveHelper
import utils.TokenStore
import java.io.File

class ObjectCounterViewModel(private val application: Application) {

    /**
     * Written through LiveData.value, so it must be set on the main thread. Each request's
     * callbacks are observed on the main thread for this reason.
     */
    val apiStatus: MutableLiveData<ApiStatus> = MutableLiveData<ApiStatus>(ApiStatus.WAITING_FOR_RESPONSE)
    val category: MutableLiveData<Category> = MutableLiveData<Category>(Category.COIN)
    /**
     * Nothing in this class changes it; its value is copied into each History row.
     */
    val confidenceThreshold: MutableLiveData<Double> = MutableLiveData<Double>(10.0)
    val uploadedFile: MutableLiveData<File> = MutableLiveData<File>()

    /**
     * Passed to RetryPolicy for every request chain.
     */
    private val retryCount = 3
    private val retryDelayMs = 2000

    /**
     * Holds only the latest request, because each stage overwrites it. cancelRequests can
     * therefore dispose only the stage currently in flight.
     */
    private var subscription: io.reactivex.disposables.Disposable? = null
    /**
     * Empty until onPreUploadResponse sets it. startDetecting and the History row both read it.
     */
    private var inputId: String = ""
    private var outputId: String = ""

    private val tokenStore = TokenStore.getInstance(application)
    /**
     * May be null. Then every ?. request chain is skipped and no callback runs, so apiStatus keeps
     * its last value.
     */
    private val api = RetrofitProvider.retrofit(application.applicationContext)?.create(Api::class.java)
    val historyRepository: HistoryRepo = HistoryRepo.getInstance(application)

    companion object {
        private var instance: ObjectCounterViewModel? = null

        // Synchronized so that two concurrent first calls still create one instance. Later calls
        // ignore their app argument.
        @Synchronized
        fun getOrCreate(app: Application): ObjectCounterViewModel =
            instance ?: ObjectCounterViewModel(app).also { instance = it }
    }

    fun setUploadedFile(file: File) { uploadedFile.value = file }
    fun setApiStatus(apiStatus: ApiStatus) { this.apiStatus.value = apiStatus }
    fun setCategory(category: Category) { this.category.value = category }
    fun getOutputId(): String = outputId

    fun preUpload() {
        AnalyticsLogger.logEvent(application.applicationContext, "api_call_started")
        setApiStatus(ApiStatus.WAITING_FOR_RESPONSE)
        subscription = api?.preUpload()
            ?.retryWhen(RetryPolicy(retryCount, retryDelayMs))
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe({ response -> onPreUploadResponse(response) }, { error -> onPreUploadError(error) })
    }

    /**
     * A null response, or no uploadedFile, ends in API_ERROR and no upload takes place.
     */
    private fun onPreUploadResponse(response: DetectItem?) {
        if (response != null) {
            inputId = response.input_id
            val photoFile = uploadedFile.value
            if (photoFile != null) {
                logSuccess("uploadPhoto")
                uploadPhoto(response.url, photoFile)
            } else {
                logError("uploadPhoto", "credentials is getting error")
            }
        } else {
            logError("uploadPhoto")
        }
    }

    private fun onPreUploadError(error: Throwable?) {
        logError("uploadPhoto", error?.message)
    }

    /**
     * The id is stored before the request, so getOutputId returns it even if the download fails.
     */
    fun downloadCoordinates(url: String, outputId: String, optimumProbability: String?) {
        this.outputId = outputId
        subscription = api?.downloadCoordinates(url)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.retryWhen(RetryPolicy(retryCount, retryDelayMs))
            ?.subscribe(
                { responseBody -> onCoordinatesResponse(outputId, optimumProbability, responseBody) },
                { error -> onCoordinatesError(error) }
            )
    }

    private fun onCoordinatesResponse(outputId: String, optimumProbability: String?, responseBody: ResponseBody) {
        // Unzipping and the database insert run on IO. The status update and the error report
        // switch back to Main because LiveData.value must be set on the main thread.
        CoroutineScope(Dispatchers.IO).launch {
            // A null path means unzip failed. That branch reports the error and returns without
            // writing a History row.
            val unzippedFilePath = ArchiveHelper.unzip(application.applicationContext, responseBody, outputId)
            if (unzippedFilePath == null) {
                CoroutineScope(Dispatchers.Main).launch {
                    logError("downloadCoordinates", "coordinates unzip process failed")
                }
                return@launch
            }
            // A null optimumProbability stores null. Otherwise the text must parse as an Int,
            // because toInt rejects values such as "0.8".
            val photoFile = uploadedFile.value
            val history = History(
                System.currentTimeMillis().toString(),
                photoFile?.absolutePath,
                unzippedFilePath,
                outputId,
                inputId,
                optimumProbability?.toInt(),
                null,
                category.value,
                confidenceThreshold.value,
                false
            )
            historyRepository.insertHistory(history)
            CoroutineScope(Dispatchers.Main).launch {
                setApiStatus(ApiStatus.HAS_RESULT)
                logSuccess("downloadCoordinates")
            }
        }
    }

    private fun onCoordinatesError(error: Throwable) {
        logError("downloadCoordinates", error.message)
    }

    private fun uploadPhoto(preSignedUrl: String, photoFile: File) {
        val type = "image/*".toMediaType()
        val body = photoFile.asRequestBody(type)
        subscription = api?.uploadPhoto(preSignedUrl, body)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.retryWhen(RetryPolicy(retryCount, retryDelayMs))
            ?.subscribe(
                { response -> onPhotoUploaded(response) },
                { error -> onPhotoUploadError(error) }
            )
    }

    /**
     * The response body is ignored. HAS_RESPONSE is replaced at once, because startDetecting sets
     * UPLOADING_PHOTO on the same thread.
     */
    private fun onPhotoUploaded(response: ResponseBody?) {
        logSuccess("requestPhoto")
        setApiStatus(ApiStatus.HAS_RESPONSE)
        startDetecting()
    }

    private fun onPhotoUploadError(error: Throwable) {
        logError("requestPhoto", error.message)
    }

    /**
     * The status changes before the token is checked. An empty token therefore moves it
     * UPLOADING_PHOTO to API_ERROR, shows a toast and sends no request.
     */
    fun startDetecting() {
        val token = tokenStore.token()
        setApiStatus(ApiStatus.UPLOADING_PHOTO)
        if (token.isEmpty()) {
            logError("startDetectingPhoto", "startDetectingPhoto: Can not connect to fb, token empty!")
            setApiStatus(ApiStatus.API_ERROR)
            AnalyticsLogger.showToast(application.applicationContext, R.string.oc_firebase_error_msg)
            return
        }
        // A null category falls back to the COIN title.
        val categoryTitle = category.value?.title ?: Category.COIN.title
        val packageName = application.applicationContext.packageName
        val startDetectingBody = MyPhoto(
            "objecter",
            inputId,
            categoryTitle,
            token,
            packageName
        )
        subscription = api?.startDetecting(startDetectingBody)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.retryWhen(RetryPolicy(retryCount, retryDelayMs))
            ?.subscribe(
                { detectItem -> onDetectResponse(detectItem) },
                { error -> onDetectError(error) }
            )
    }

    /**
     * UPLOADED_PHOTO means the detection request was accepted. Results are fetched separately
     * through downloadCoordinates.
     */
    private fun onDetectResponse(detectItem: DetectItem?) {
        if (detectItem != null) {
            logSuccess("startDetectingPhoto")
            setApiStatus(ApiStatus.UPLOADED_PHOTO)
        } else {
            logError("startDetectingPhoto", "existed uploading photo error ")
        }
    }

    private fun onDetectError(error: Throwable) {
        // The throwable's message is replaced with the generic oc_error string.
        logError("startDetectingPhoto", application.applicationContext.getString(R.string.oc_error))
    }

    fun cancelRequests() {
        // Only the most recent subscription is checked and disposed.
        if (subscription?.isDisposed == false) {
            subscription?.dispose()
        }
    }

    /**
     * With a null message the generic oc_error string is used. Every call sets API_ERROR, shows a
     * toast and logs an analytics event named prefix plus "_error", e.g. "uploadPhoto_error", with
     * the message in the bundle. It must run on the main thread because it sets apiStatus.
     */
    fun logError(prefix: String, message: String? = null) {
        val errorMessage = if (message != null) message else application.applicationContext.getString(R.string.oc_error)
        Log.e("OBJECT_COUNTER_", "$prefix _error: $errorMessage")
        setApiStatus(ApiStatus.API_ERROR)
        AnalyticsLogger.showToastMessage(application.applicationContext, errorMessage)
        val bundle = Bundle()
        bundle.putString("error_message", errorMessage)
        AnalyticsLogger.logEvent(application.applicationContext, "${prefix}_error", bundle)
    }

    /**
     * Logs and reports an event named event plus "_success" and leaves apiStatus unchanged.
     */
    private fun logSuccess(event: String, response: Response<*>? = null) {
        Log.d("OBJECT_COUNTER_", "$event _success")
        AnalyticsLogger.logEvent(application.applicationContext, "${event}_success")
    }
}
