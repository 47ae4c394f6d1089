/*
 * A kind tag plus two untyped slots, first and second, whose contents depend on the constructor
 * used. The default layout sets first to the share context EGL_NO_CONTEXT and second to a list of
 * contexts, and serves as a GlObjectsProvider. In that layout, contexts are created and recorded,
 * surfaces and framebuffers are created, and release destroys the recorded contexts. Kind 19 holds
 * a byte buffer with a DataOutputStream over it, kind 23 holds a HashMap read through getSnapshot,
 * and the CryptoInfo constructor stores a CryptoInfo with an empty pattern. No method checks kind:
 * each casts the slots to the type its layout expects.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.MediaCodec;
import android.opengl.EGL14;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.opengl.GLES20;
import android.os.Build;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.Pair;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;
import android.view.inputmethod.InputMethodManager;

import androidx.media3.common.C;
import androidx.media3.common.GlObjectsProvider;
import androidx.media3.common.GlTextureInfo;
import androidx.media3.common.util.GlUtil;
import androidx.media3.common.util.Assertions;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.ui.text.TextRangeKt;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public class TypedHolder implements GlObjectsProvider {
    public final int kind;
    public Object first;
    public Object second;

    public TypedHolder(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Order matters here: every context made through createEglContext is released first, then the
     * thread, then the display.
     */
    @Override
    public void release(EGLDisplay eGLDisplay) {
        for (int i = 0; i < ((ArrayList) second).size(); i++) {
            EglGlUtils.releaseEglContext((EGLContext) ((ArrayList) second).get(i), eGLDisplay);
        }

        EGL14.eglReleaseThread();
        EglGlUtils.checkEglError("Error releasing thread");
        EGL14.eglTerminate(eGLDisplay);
        EglGlUtils.checkEglError("Error terminating display");
    }

    /**
     * Transfers 3 and 10 use the default config and surface attributes. 6 (PQ) and 7 (HLG) use
     * config EglGlUtils.CONFIG_ATTRIBS_10BIT and, when z is false, need extension support or throw GlUtil.GlException. Any other value
     * throws IllegalArgumentException.
     */
    @Override
    public EGLSurface createEglSurface(EGLDisplay eGLDisplay, Object surface, int i, boolean z) throws GlUtil.GlException {
        // Surface attributes stay at the default unless z is false and the transfer is 6 or 7. For
        // example, i 7 with z true gets the 10-bit config, no extension check and default surface
        // attributes.
        int[] surfaceAttributes = EglGlUtils.EGL_WINDOW_SURFACE_ATTRIBUTES_NONE;
        int[] configAttributes;
        if (i != 3 && i != 10) {
            if (i == 7 || i == 6) {
                configAttributes = EglGlUtils.CONFIG_ATTRIBS_10BIT;
                if (!z)
                {
                    if(i != 6)
                    {
                        if(!EglGlUtils.hasEglExtension("EGL_EXT_gl_colorspace_bt2020_hlg"))
                        {
                            throw new GlUtil.GlException("BT.2020 HLG OpenGL output isn't supported.");
                        }
                        surfaceAttributes = EglGlUtils.EGL_WINDOW_SURFACE_ATTRIBUTES_BT2020_HLG;
                    } else
                    {
                        if(!EglGlUtils.isBt2020PqSupported())
                        {
                            throw new GlUtil.GlException("BT.2020 PQ OpenGL output isn't supported.");
                        }
                        surfaceAttributes = EglGlUtils.EGL_WINDOW_SURFACE_ATTRIBUTES_BT2020_PQ;
                    }
                }
            } else
            {
                throw new IllegalArgumentException("Unsupported color transfer: " + i);
            }
        } else {
            configAttributes = EglGlUtils.CONFIG_ATTRIBS_8BIT;
        }
        // The config is chosen from the selected attributes first, and the surface is then created
        // on that config.
        EGLSurface eVal = EGL14.eglCreateWindowSurface(eGLDisplay, EglGlUtils.chooseEglConfig(eGLDisplay, configAttributes), surface,
                surfaceAttributes, 0);
        EglGlUtils.checkEglError("Error creating a new EGL surface");
        return eVal;
    }

    /**
     * Both slots become null and no method shown refills them. After this, the EGL methods and
     * getSnapshot would throw NullPointerException on first use.
     */
    public void clear() {
        first = null;
        second = null;
    }

    @Override
    public EGLContext createEglContext(EGLDisplay display, int version, int[] attributes) {
        // Every context is recorded so release can destroy it. first is the share context,
        // EGL_NO_CONTEXT by default.
        EGLContext context = EglGlUtils.createEglContext((EGLContext) first, display, version, attributes);
        ((ArrayList) second).add(context);
        return context;
    }

    @Override
    public GlTextureInfo createBuffersForTexture(int inputTexId, int outputWidth, int outputHeight) {
        // Generates one framebuffer, binds it and attaches inputTexId to it. Each GL call is
        // followed by checkGlError, so a failure surfaces at the step that caused it. The
        // framebuffer is still bound when the method returns.
        int[] array = new int[1];
        GLES20.glGenFramebuffers(1, array,  0);
        EglGlUtils.checkGlError();

        GLES20.glBindFramebuffer(36160, array[ 0]);
        EglGlUtils.checkGlError();

        GLES20.glFramebufferTexture2D(36160, 36064, 3553, inputTexId, 0);
        EglGlUtils.checkGlError();
        // Records the texture id, the new framebuffer id and the given size.
        GlTextureInfo framebuffer = new GlTextureInfo(inputTexId, array[0], /* rboId= */ C.INDEX_UNSET, outputWidth, outputHeight);
        return framebuffer;
    }

    /**
     * Lazily copies the map in first into an unmodifiable map cached in second. Synchronization
     * ensures concurrent first calls build only one copy. Later changes to first are not
     * reflected, because the cached copy is returned from then on.
     */
    public synchronized Map getSnapshot() {
        Map map = (Map) this.second;
        if (map == null) {
            map = Collections.unmodifiableMap(new HashMap((HashMap) this.first));
            this.second = map;
        }
        return map;
    }

    @Override
    public EGLSurface createFocusedPlaceholderEglSurface(EGLContext eGLContext, EGLDisplay eGLDisplay)
    {
        // Delegates to EglGlUtils.makeCurrentSurface with the given context and display.
        EGLSurface eGLSurface = EglGlUtils.makeCurrentSurface(eGLContext, eGLDisplay);
        return eGLSurface;
    }

    public TypedHolder(int kind) {
        this.kind = kind;
        // Kind 19 and kind 23 get their own layouts; any other kind, including 6, gets the EGL
        // provider layout.
        switch (kind) {
            case 19:
                @SuppressWarnings("resource")
                final ByteArrayOutputStream dataOutputStream3 = new ByteArrayOutputStream(512);
                this.first = dataOutputStream3;
                this.second = new DataOutputStream(dataOutputStream3);
                return;

            case 23:
                this.first = new HashMap<>();
                return;

            default:
                this.first = EGL14.EGL_NO_CONTEXT;
                this.second = new ArrayList<EGLContext>();
            }
    }

    /**
     * Leaves first and second null, so neither the EGL methods nor getSnapshot can be used on this
     * instance.
     */
    public TypedHolder(int kind, boolean flag) {
        this.kind = kind;
    }

    public TypedHolder(MediaCodec.CryptoInfo cryptoinfo) {
        // The pattern in second starts with zero encrypted and zero skipped blocks.
        kind = 6;
        this.first = cryptoinfo;
        this.second = new MediaCodec.CryptoInfo.Pattern(0, 0);
    }

}
