package top.dewinerpunk.cutline;

import android.app.Application;

/** The application object: the services that the screens, view models and jobs share. */
public class CutlineApp extends Application {
}
