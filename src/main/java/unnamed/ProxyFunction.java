package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.input.pointer.PointerInputChange;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.sync.MutexImpl;
import kotlinx.coroutines.sync.SemaphoreAndMutexImpl;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import android.net.Uri;

import java.util.Collections;
import java.util.Map;

// Several lambda bodies in one class; mode picks the body that runs
public final class ProxyFunction implements Function3 {
    // Selects which lambda body runs
    public final int mode;
    // Value captured by the selected lambda body
    public final Object owner;

    public ProxyFunction(int mode, Object owner) {
        this.mode = mode;
        this.owner = owner;
    }


    @Override // invoke(Object, Object, Object)
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
        switch (this.mode) {
            case 7: {
                ClipSegment segment = (ClipSegment) this.owner;
                // Cast arguments to their types
                LazyItemScope scope = (LazyItemScope) arg0;
                Composer composer = (Composer) arg1;
                int flags = (int) arg2;

                // The body runs only when shouldExecute allows it. Otherwise skipToGroupEnd() skips the group, so the
                // previous output stays as it was.
                if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    Uri segmentUri = segment.uri;

                    // Calculate aspect ratio based on content, 16:9 when the height is unknown
                    float aspectRatio = 16f / 9f;
                    int height = segment.height;

                    // The guard prevents division by zero. For example, 1920x1080 gives about
                    // 1.778. A width of 0 with a positive height gives 0.
                    if (height > 0) {
                        aspectRatio = (float) segment.width / height;
                    }

                    // Render the media preview
                    MediaPreviewUtils.MediaPreview(segmentUri, null, null, aspectRatio, null, null, composer, 0, 54);

                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            // Cause and context are ignored; release() runs for every completion.
            case 5: {
                SemaphoreAndMutexImpl target = (SemaphoreAndMutexImpl) this.owner;
                Throwable cause = (Throwable) arg0;
                Unit unit = (Unit) arg1;
                CoroutineContext context = (CoroutineContext) arg2;

                target.release();
                return Unit.INSTANCE;
            }
            case 3: {
                Function0 clickAction = (Function0) this.owner;
                LazyItemScope scope = (LazyItemScope) arg0;
                Composer composer = (Composer) arg1;
                int flags = (int) arg2;

                // Render unless the composer can skip this group
                if (composer.shouldExecute((flags & 0x11) != 16, (flags & 1))) {
                    String buttonText;
                    if (LocaleFormatter.isPersianLocale()) {
                        buttonText = LocaleFormatter.localizeText("+ \u0627\u0641\u0632\u0648\u062f\u0646 \u0648\u06cc\u062f\u06cc\u0648");
                    } else {
                        buttonText = "+ Add clips";
                    }
                    // Modifier for the button
                    Modifier modifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                    EglGlUtils.pillButton(buttonText, clickAction, modifier, null, null, false, false, composer, 384, 120);

                } else {
                    // Nothing changed; skip
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 2: {
                Function1 actionCallback = (Function1) this.owner;
                PointerInputChange up = (PointerInputChange) arg0;
                PointerInputChange down = (PointerInputChange) arg1;
                Object packedOffset = arg2;
                // Only the end position of the second pointer is forwarded. The incoming third
                // argument is replaced.
                long endLocation = UiBridge.position(down);
                packedOffset = InlineValues.offset(endLocation);
                actionCallback.invoke(packedOffset);
                return Unit.INSTANCE;
            }
            case 0: {
                Function1 handler = (Function1) this.owner;
                Throwable cause = (Throwable) arg0;
                CoroutineContext currentContext = (CoroutineContext) arg2;

                // Only the cause is forwarded; the context is not used.
                handler.invoke(cause);
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException();
        }
    }
}
