/*
 * Declares cancellation queries for a fetch, plus a nested callback through which a fetch reports
 * data, reports a failure with its exception, or asks to be rescheduled.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;

public interface DataFetcher {
  interface FetcherCallback {
    void onDataFetcherReady(Key sourceKey, @Nullable Object data, Fetcher<?> fetcher, DataSource dataSource, Key attemptedKey);
    void onDataFetcherFailed(Key sourceKey, Exception e, Fetcher<?> fetcher, DataSource dataSource);
    void reschedule();
  }

  boolean isCancelled();
  void cancel();
}
