/*
 * Function reference that attaches a SurfaceView's holder as the video output of a PlaybackScreen,
 * which it treats as a Host. A null view releases the current surface. Otherwise the host records
 * the holder and registers a callback to follow its changes. If the holder's surface is already
 * valid, the surface and its frame size are applied at once.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;
import android.graphics.Rect;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

public final class SetVideoSurfaceView extends FunctionReferenceImpl implements Function2 {
    public static final SetVideoSurfaceView INSTANCE = new SetVideoSurfaceView(2, PlaybackScreen.class, "setVideoSurfaceView", "setVideoSurfaceView(Landroid/view/SurfaceView;)V", 0);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SurfaceHolder holder;
        PlaybackScreen playbackScreen = (PlaybackScreen) obj;
        SurfaceView surfaceView = (SurfaceView) obj2;
        Host host = (Host) playbackScreen;
        // The thread check runs before any host state is read or changed.
        host.checkThread();
        if (surfaceView == null) {
            holder = null;
        } else {
            holder = surfaceView.getHolder();
        }
        host.checkThread();
        if (holder == null) {
            host.releaseSurface();
        } else {
            host.prepareSurface();
            host.usingSurfaceHolder = true;
            host.surfaceHolder = holder;
            // The callback is added before the surface is read, so changes after this point are
            // reported to the host.
            holder.addCallback(host.surfaceCallback);
            Surface surface = holder.getSurface();
            if (surface != null && surface.isValid()) {
                host.setSurface(surface);
                Rect rect = holder.getSurfaceFrame();
                host.setSurfaceSize(rect.width(), rect.height());
            } else {
                // An absent or invalid surface clears the output and reports a size of 0×0.
                host.setSurface(null);
                host.setSurfaceSize(0, 0);
            }
        }
        return Unit.INSTANCE;
    }

    public SetVideoSurfaceView(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
