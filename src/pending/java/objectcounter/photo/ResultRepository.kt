package objectcounter.photo

import android.app.Application
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.a0_2
import app.ids.R
import app.media.Feedback
import app.media.MediaFiles
import app.media.TokenStore
import app.network.ApiClient
import ah.c0_2
import ah.x_2
import com.dorteto.api.Api
import com.dorteto.db.HistoryRepo
import com.dorteto.model.ApiStatus
import com.dorteto.model.Category
import com.dorteto.model.History
import com.dorteto.model.MyPhoto
import me.b_2
import retrofit2.Response
import java.io.File

class ResultRepository(private val app: Application) {
    private var subscription: b_2? = null
    /**
     * If createRetrofit returns null, api is null. Every request chain is then skipped, and
     * startUploadFlow leaves the status at WAITING_FOR_RESPONSE.
     */
    private val api: Api? = ApiClient.createRetrofit(app.applicationContext)?.create(Api::class.java)

    private val tokenProvider = TokenStore.getInstance(app)
    /**
     * These retry settings are shared by every request chain in this class.
     */
    private val retryCount = 3
    private val retryDelayMs = 2000

    val apiStatus = a0_2(ApiStatus.WAITING_FOR_RESPONSE)

    val category = a0_2(Category.COIN)

    val photoFile = a0_2<File>()

    var outputId = ""
        private set

    private var inputId = ""
    val database = HistoryRepo.getInstance(app)

    /**
     * The default price of 10.0 is copied into each saved History row.
     */
    val price = a0_2(10.0)

    fun setApiStatus(apiStatus: ApiStatus) {
        this.apiStatus.m(apiStatus)
    }

    fun setCategory(category: Category) {
        this.category.m(category)
    }

    fun setPhotoFile(file: File) {
        photoFile.m(file)
    }

    fun startUploadFlow() {
        Feedback.logEvent(app.applicationContext, "api_call_started")
        setApiStatus(ApiStatus.WAITING_FOR_RESPONSE)
        // Three chained steps run in order: preUpload, then uploadPhotoToServer, then
        // startDetecting. Each step reassigns subscription, so dispose() only reaches the step
        // currently in flight.
        subscription = api
            ?.preUpload()
            ?.retryWhen(RetryWithDelay(retryCount, retryDelayMs))
            ?.subscribeOn(gf.a_2.b())
            ?.observeOn(le.a_2.a())
            ?.subscribe(
                { response ->
                    if (response != null) {
                        // inputId is kept for later. startDetecting sends it in MyPhoto, and
                        // downloadCoordinates stores it in History.
                        inputId = response.getInput_id()
                        val photo = photoFile.e()
                        // Without a photo file nothing is uploaded and the flow ends in API_ERROR.
                        if (photo != null) {
                            logSuccess("uploadPhoto", null)
                            uploadPhotoToServer(response.getUrl(), photo)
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

    private fun uploadPhotoToServer(credentials: String, file: File) {
        val fileRequest = c0_2.g(file, x_2.e.b("image/*"))
        subscription = api?.uploadPhoto(credentials, fileRequest)
            ?.subscribeOn(gf.a_2.b())
            ?.observeOn(le.a_2.a())
            ?.retryWhen(RetryWithDelay(retryCount, retryDelayMs))
            ?.subscribe(
                { response ->
                    logSuccess("requestPhoto")
                    setApiStatus(ApiStatus.HAS_RESPONSE)
                    // Detection starts only after the upload succeeds. Its first action sets the
                    // status to UPLOADING_PHOTO, replacing HAS_RESPONSE.
                    startDetecting()
                },
                { error ->
                    reportError("requestPhoto", error.message)
                }
            )
    }

    private fun startDetecting() {
        val credential = tokenProvider.getToken()
        setApiStatus(ApiStatus.UPLOADING_PHOTO)
        // An empty token sends no detection request. The status ends as API_ERROR and a toast is
        // shown.
        if (credential.isNotEmpty()) {

            // If category holds no value, the COIN title is sent.
            val title = category.e()?.getTitle() ?: Category.COIN.getTitle()
            val myPhoto = MyPhoto(
                                    "objecter",
                                    inputId,
                                    title,
                                    credential,
                                    app.applicationContext.packageName
            )

            subscription = api?.startDetecting(myPhoto)
                ?.subscribeOn(gf.a_2.b())
                ?.observeOn(le.a_2.a())
                ?.retryWhen(RetryWithDelay(retryCount, retryDelayMs))
                ?.subscribe(
                    { publicResponse ->
                        if (publicResponse != null) {
                            logSuccess("startDetectingPhoto", null)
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
            reportError("startDetectingPhoto", "startDetectingPhoto: Can not connect to fb, token empty!")
            setApiStatus(ApiStatus.API_ERROR)
            Feedback.showToastRes(app.applicationContext, R.string.oc_firebase_error_msg)
        }
    }

    internal fun logSuccess(step: String, response: Response<*>? = null) {
        Log.d("OBJECT_COUNTER_", "$step _success")
        Feedback.logEvent(app.applicationContext, "${step}_success")
    }

    fun dispose() {
        // This checks isDisposed first, so calling it twice is harmless.
        if (subscription != null && !subscription!!.isDisposed) {
            subscription?.dispose()
        }
    }

    fun reportError(step: String, error: String? = null) {
        // A null error falls back to the generic oc_error string. The same text is logged, toasted
        // and attached to the "<step>_error" event.
        val errorMessage = error ?: app.applicationContext.getString(R.string.oc_error)
        Log.e("OBJECT_COUNTER_", step + " _error: " + errorMessage)
        // Every error path ends here, so the status is always API_ERROR afterwards.
        setApiStatus(ApiStatus.API_ERROR)
        Feedback.showToastText(app.applicationContext, errorMessage)
        val bundle = Bundle()
        bundle.putString("error_message", errorMessage)
        Feedback.logEvent(app.applicationContext, "${step}_error", bundle)
    }

    fun downloadCoordinates(url: String, outputId:String, countNumberText: String?) {
        // outputId is stored before the request, so it keeps the new value even if the download
        // fails.
        this.outputId = outputId
        subscription = api?.downloadCoordinates(url)
            ?.subscribeOn(gf.a_2.b())
            ?.observeOn(le.a_2.a())
            ?.retryWhen(RetryWithDelay(retryCount, retryDelayMs))
            ?.subscribe(
                { response ->
                    hg.i_2.d(hg.o0_2.a(hg.d1_2.b())) {
                            val applicationContext = app.applicationContext
                            val resultPath = MediaFiles.downloadAndUnzip(applicationContext, response, outputId)
                            // A null path means unzipping failed, and no History row is written.
                            if (resultPath == null) {
                                // Reported on the main thread, as reportError sets LiveData and toasts.
                                hg.i_2.d(hg.o0_2.a(hg.d1_2.c())) {
                                        reportError("downloadCoordinates", "coordinates unzip process failed")
                                }
                            } else {
                                val myHistory = History(
                                                 creationTime = System.currentTimeMillis().toString(),
                                                 photoPath = photoFile.e()?.absolutePath,
                                                 resultPath = resultPath,
                                                 outputId = outputId,
                                                 inputId= inputId,
                                                 resultNumber = countNumberText?.toInt(),
                                                 category = category.e(),
                                                 price = price.e(),
                                                 isSelected = false
                                    )

                                // The row is inserted before HAS_RESULT is set, and only if the
                                // unzip succeeded.
                                database.insertHistory(myHistory)
                                // Status updates go back to the main thread
                                hg.i_2.d(hg.o0_2.a(hg.d1_2.c())) {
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

        @Synchronized
        fun getOrCreate(app: Application): ResultRepository {
            if (sInstance == null) {
                sInstance = ResultRepository(app)
            }
            return sInstance!!
        }
    }
}
