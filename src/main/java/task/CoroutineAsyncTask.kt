package task

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * AsyncTask-like helper backed by GlobalScope coroutines: runs [doInBackground]
 * on the default dispatcher and [onPostExecute] on the main thread.
 */
abstract class CoroutineAsyncTask<Params, Progress, Result> {

    fun execute(vararg params: Params) {
        // Bound to no lifecycle and returning no Job, so the work cannot be cancelled from here.
        GlobalScope.launch(Dispatchers.Default) {
            val result = doInBackground(*params)
            // Runs only if doInBackground returns normally.
            withContext(Dispatchers.Main) { onPostExecute(result) }
        }
    }

    abstract fun doInBackground(vararg params: Params): Result

    open fun onPostExecute(result: Result) {}
}
