package top.dewinerpunk.cutline;

import android.app.Application;

/** The application object: the services that the screens, view models and jobs share. */
public class CutlineApp extends Application {
    // Compose's stability flag for this class ($stable): 8, its state is mutable.
    public static final int defaultFlag = 8;
}
