package top.dewinerpunk.cutline;

import android.app.Application;

import kotlin.Lazy;
import kotlin.LazyKt;
import unnamed.AppStore;
import unnamed.Calibration;
import unnamed.JobManager;
import unnamed.TrustedClock;
import unnamed.UpdateManager;

/** The application object: the services that the screens, view models and jobs share. */
public class CutlineApp extends Application {
    // Compose's stability flag for this class ($stable): 8, its state is mutable.
    public static final int defaultFlag = 8;

    public Calibration calibration;
    // Built on first use: the updater checks for a release as soon as it is created.
    public final Lazy updateManager = LazyKt.lazy(() -> new UpdateManager(this));
    private AppStore store;
    private TrustedClock clock;
    private JobManager jobManager;

    @Override
    public void onCreate() {
        super.onCreate();
        store = new AppStore(this);
        clock = new TrustedClock(this);
        calibration = new Calibration(this);
        jobManager = new JobManager(this);
    }

    /** Account session, device id and licence token. */
    public AppStore store() {
        return store;
    }

    public AppStore getEngine() {
        return store;
    }

    /** The trusted clock that licence expiry is checked against. */
    public TrustedClock clock() {
        return clock;
    }

    /** The jobs queue. */
    public JobManager getJobManager() {
        return jobManager;
    }
}
