package top.dewinerpunk.cutline;

import android.app.Application;

import unnamed.AppStore;
import unnamed.Calibration;
import unnamed.JobManager;

/** The application object: the services that the screens, view models and jobs share. */
public class CutlineApp extends Application {
    // Compose's stability flag for this class ($stable): 8, its state is mutable.
    public static final int defaultFlag = 8;

    public Calibration calibration;
    private AppStore store;
    private JobManager jobManager;

    @Override
    public void onCreate() {
        super.onCreate();
        store = new AppStore(this);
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

    /** The jobs queue. */
    public JobManager getJobManager() {
        return jobManager;
    }
}
