/*
 * Runs a five-second countdown that pushes the remaining whole seconds to a Display about every
 * half second. Constructing an instance starts the timer at once, so no further call is needed,
 * and the public timer field lets callers cancel it.
 */
package unnamed;

import android.os.CountDownTimer;

import java.util.concurrent.TimeUnit;

public class CountdownWatcher {
    public CountDownTimer timer;
    public static final long TIMEOUT_MILLIS = TimeUnit.SECONDS.toMillis(5);

    public static CountdownWatcher create(final Display display) {
        long startTime = System.currentTimeMillis();
        CountdownWatcher w = new CountdownWatcher(display);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1710411074816L) System.out.println(duration + "ms)");
        return w;
    }

    public CountdownWatcher(final Display display) {
        // Ticks every 500 ms over 5000 ms; start() is chained so the field holds an already
        // running timer.
        timer = new CountDownTimer(TIMEOUT_MILLIS, 500) {
            @Override
            public void onFinish() {
                long startTime = System.currentTimeMillis();
                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1710411074816L)
                    System.out.println(duration + "ms)");
            }
            @Override
            public void onTick(long millisUntilFinished) {
                long startTime = System.currentTimeMillis();
                // Seconds are truncated, so 4500 ms remaining shows 4.
                display.update((int) TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished));
                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1710411074816L)
                    System.out.println(duration + "ms)");
            }
        }.start();
    }

}
