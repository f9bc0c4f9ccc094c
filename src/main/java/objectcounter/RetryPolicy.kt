package objectcounter

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import java.util.concurrent.TimeUnit

/**
 * For retryWhen: each failure is retried after retryDelayMs, up to maxRetries times; the next
 * failure is passed on.
 */
class RetryPolicy(private val maxRetries: Int, private val retryDelayMs: Int) :
    Function<Observable<Throwable>, ObservableSource<*>> {
    private var retryCount = 0

    override fun apply(attempts: Observable<Throwable>): ObservableSource<*> =
        attempts.flatMap { throwable ->
            if (++retryCount <= maxRetries) Observable.timer(retryDelayMs.toLong(), TimeUnit.MILLISECONDS)
            else Observable.error<Long>(throwable)
        }
}
