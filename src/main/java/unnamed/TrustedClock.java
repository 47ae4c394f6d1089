package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The trusted clock that licence expiry is checked against (CutlineApp.clock()). Its constructor
 * is the one R8 merged into StateHolder as type 13: the "time" preferences, private to the app.
 */
public final class TrustedClock {
    public final SharedPreferences prefs;

    public TrustedClock(Context context) {
        this.prefs = context.getSharedPreferences("time", 0);
    }

    /**
     * Asks the account server for the time, at most timeoutMs, and keeps it in the "time"
     * preferences with the elapsed-time reading it was taken at.
     */
    public void sync(long timeoutMs) {
        SharedPreferences prefs = this.prefs;
        long[] fetched = new long[1];
        // The request runs on its own thread so that a caller on the main thread waits for it
        // without doing network work itself.
        Thread thread = new Thread(() -> fetched[0] = fetchServerTime((int) timeoutMs));
        thread.start();
        try {
            thread.join(timeoutMs);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        long serverTime = fetched[0];
        if (serverTime <= 0) {
            new SwitchedLambda(0).invoke("time sync failed");
            return;
        }
        long elapsed = SystemClock.elapsedRealtime();
        prefs.edit().putLong("server", serverTime).putLong("elapsed", elapsed)
                .putLong("boot", System.currentTimeMillis() - elapsed).apply();
        new SwitchedLambda(0).invoke("time synced, offset " + (serverTime - System.currentTimeMillis()) + " ms");
    }

    /** The trusted time in UTC milliseconds, null when it isn't known since the last boot. */
    public Long now() {
        SharedPreferences prefs = this.prefs;
        if (!prefs.contains("server")) {
            return null;
        }
        long elapsed = SystemClock.elapsedRealtime();
        long syncedAt = prefs.getLong("elapsed", 0L);
        long boot = System.currentTimeMillis() - elapsed;
        // Elapsed time restarts with the device, so a reading from an earlier boot no longer
        // counts; the wall clock only tells the boots apart, it is never trusted for the time.
        if (elapsed < syncedAt || Math.abs(boot - prefs.getLong("boot", 0L)) > 600000L) {
            return null;
        }
        return prefs.getLong("server", 0L) + (elapsed - syncedAt);
    }

    private static long fetchServerTime(int timeoutMs) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(new AuthClient().getBaseUrl() + "/v1/time").openConnection();
            try {
                connection.setConnectTimeout(timeoutMs);
                connection.setReadTimeout(timeoutMs);
                int status = connection.getResponseCode();
                if (status == 200) {
                    InputStream stream = connection.getInputStream();
                    String text = new String(stream.readAllBytes(), StandardCharsets.UTF_8);
                    stream.close();
                    long now = new JSONObject(text).optLong("now", 0L);
                    if (now > 0) {
                        return now;
                    }
                }
                return connection.getHeaderFieldDate("Date", 0L);
            } finally {
                connection.disconnect();
            }
        } catch (IOException | JSONException e) {
            return 0L;
        }
    }
}
