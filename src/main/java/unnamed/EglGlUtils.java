/*
 * Static helpers for several separate jobs: EGL and OpenGL ES setup and error checks, splitting
 * start-code delimited NAL units and checking AAC audio specific configs, color-space and matrix
 * math, packed long time values, and Jetpack Compose controls and update screens. The GL helpers
 * expect a context to be current on the calling thread, and many end with checkGlError or
 * checkEglError, which turn queued errors into GlUtil.GlException rethrown unchecked through
 * sneakyThrow. The matrix helpers read float arrays column-major, and adaptToD50 chains
 * computeAdaptationMatrix, inverse3x3 and multiplyMatrices3. The Compose functions follow the
 * compiler's calling convention of a Composer plus changed and defaults bit masks, open a restart
 * group and register a restart lambda so each can be re-run on its own. The only non-final static
 * fields are reflection caches that setBarrierState and isDebugLayoutEnabled fill lazily.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.opengl.GLES20;
import android.opengl.GLES30;
import android.opengl.GLU;
import android.opengl.GLUtils;
import android.opengl.Matrix;
import android.os.Build;
import android.view.View;
import android.view.ViewParent;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.List;
import java.util.ListIterator;
import java.util.concurrent.TimeUnit;

import top.dewinerpunk.cutline.CutlineApp;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.graphics.colorspace.Illuminant;
import androidx.compose.ui.graphics.colorspace.Adaptation;
import androidx.compose.ui.graphics.colorspace.Rgb;
import androidx.compose.ui.graphics.colorspace.Connector;
import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.ui.node.DelegatableNode;
import androidx.compose.ui.relocation.BringIntoViewModifierNodeKt;
import kotlin.coroutines.Continuation;
import androidx.compose.ui.graphics.colorspace.WhitePoint;
import androidx.compose.ui.graphics.colorspace.ColorSpace;
import androidx.compose.material3.tokens.ShapeKeyTokens;
import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.text.PlatformParagraphStyle;
import androidx.compose.ui.text.PlatformSpanStyle;
import androidx.compose.ui.text.PlatformTextStyle;
import kotlin.time.DurationUnit;
import kotlin.time.DurationUnitKt;
import com.google.common.base.Preconditions;
import androidx.compose.foundation.layout.OffsetKt;
import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.ComposedModifierKt;
import java.io.Closeable;
import androidx.compose.ui.platform.InspectableValueKt;
import androidx.compose.ui.unit.IntSize;
import androidx.compose.animation.core.VectorConvertersKt;
import androidx.collection.ScatterMapKt;
import androidx.compose.animation.SizeTransform;
import androidx.compose.animation.AnimatedContentTransitionScopeImpl;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.internal.FunctionReference;
import androidx.media3.common.util.Log;
import kotlin.ResultKt;
import kotlin.Result;
import kotlin.text.StringsKt;
import androidx.compose.animation.core.TransitionKt;
import kotlin.ranges.RangesKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.animation.core.Transition;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.media3.common.ParserException;
import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.GlUtil;
import androidx.media3.common.util.ParsableBitArray;
import androidx.media3.extractor.AacUtil;
import com.google.common.collect.ImmutableList;
import kotlinx.coroutines.internal.Symbol;
import androidx.collection.MutableScatterMap;
import androidx.compose.animation.ContentTransform;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;
import kotlin.collections.ArraysKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public abstract class EglGlUtils {

    /**
     * Canvas.insertReorderBarrier, found by reflection on the first setBarrierState call below API
     * 29. It stays null when that lookup failed, and setBarrierState then does nothing for a true
     * flag.
     */
    public static Method reorderBarrierMethod;

    /**
     * Counterpart for insertInorderBarrier, invoked when setBarrierState gets false; filled by the
     * same single lookup and likewise null after a failed one.
     */
    public static Method inorderBarrierMethod;

    /**
     * Set after the first lookup attempt whether or not it succeeded, so a failing reflection
     * lookup is tried only once per process; nothing resets it.
     */
    public static boolean barrierMethodsResolved;

    /** android.os.SystemProperties and its getBoolean, looked up once by isDebugLayoutEnabled. */
    public static Class systemPropertiesClass;

    /**
     * Stays null after a failed lookup, because the exception skips the assignment, so
     * isDebugLayoutEnabled tries the lookup again on its next call.
     */
    public static Method getBooleanMethod;

    /**
     * Sample rates in Hz indexed by the 4-bit sampling frequency index read in
     * parseAacSamplingIndex: index 3 gives 48000 and index 12 gives 7350. With 13 entries, indices
     * 13 and 14 are rejected, and 15 means an explicit 24-bit rate follows instead of a lookup.
     */
    public static final int[] SAMPLE_RATES = {96000, 88200, 64000, 48000, 44100, 32000, 24000, 22050, 16000, 12000, 11025, 8000, 7350};

    /**
     * Channel count for each 4-bit channel configuration value, so the 16 entries cover every
     * value the field can hold; for example 2 gives 2 and 11 gives 7. The -1 entries mark values
     * parseAudioSpecificConfig rejects as malformed.
     */
    public static final int[] CHANNEL_CONFIG_TABLE = {0, 1, 2, 3, 4, 5, 6, 8, -1, -1, -1, 7, 8, -1, 8, -1};

    public static final Symbol RESUME_TOKEN = new Symbol("RESUME_TOKEN");

    public static final PlatformTextStyle DEFAULT_PLATFORM_STYLE = new PlatformTextStyle((PlatformSpanStyle) null, new PlatformParagraphStyle());

    public static final Symbol REMOVED_TASK = new Symbol("REMOVED_TASK");

    public static final Symbol CLOSED_EMPTY = new Symbol("CLOSED_EMPTY");

    /**
     * Config request for 8 bits per RGBA channel, renderable with OpenGL ES 2, with no depth or
     * stencil buffer. EGL reads the array as key-value pairs up to EGL_NONE, so any added pair
     * must stay before that terminator; createEglContext matches callers' arrays against this one
     * by content.
     */
    public static final int[] CONFIG_ATTRIBS_8BIT =
        new int[] {
                EGL14.EGL_RENDERABLE_TYPE,
                EGL14.EGL_OPENGL_ES2_BIT,
                EGL14.EGL_RED_SIZE,
                8,
                EGL14.EGL_GREEN_SIZE,
                8,
                EGL14.EGL_BLUE_SIZE,
                8,
                EGL14.EGL_ALPHA_SIZE,
                8,
                EGL14.EGL_DEPTH_SIZE,
                0,
                EGL14.EGL_STENCIL_SIZE,
                0,
                EGL14.EGL_NONE
    };

    /**
     * The 10-bit variant: 10 bits each for red, green and blue leave 2 bits of alpha. With
     * CONFIG_ATTRIBS_8BIT it is one of only two arrays createEglContext accepts.
     */
    public static final int[] CONFIG_ATTRIBS_10BIT =
        new int[] {
                EGL14.EGL_RENDERABLE_TYPE,
                EGL14.EGL_OPENGL_ES2_BIT,
                EGL14.EGL_RED_SIZE,
                10,
                EGL14.EGL_GREEN_SIZE,
                10,
                EGL14.EGL_BLUE_SIZE,
                10,
                EGL14.EGL_ALPHA_SIZE,
                2,
                EGL14.EGL_DEPTH_SIZE,
                0,
                EGL14.EGL_STENCIL_SIZE,
                0,
                EGL14.EGL_NONE
    };

    // EGL_GL_COLORSPACE_KHR with the BT.2020 PQ colorspace.
    public static final int[] EGL_WINDOW_SURFACE_ATTRIBUTES_BT2020_PQ = {12445, 13120, 12344, 12344};

    // EGL_GL_COLORSPACE_KHR with the BT.2020 HLG colorspace.
    public static final int[] EGL_WINDOW_SURFACE_ATTRIBUTES_BT2020_HLG = {12445, 13632, 12344, 12344};

    /**
     * Attribute list holding only the EGL_NONE terminator, so no attribute is set.
     */
    public static final int[] EGL_WINDOW_SURFACE_ATTRIBUTES_NONE = {EGL14.EGL_NONE};

    public static final Object LOCK = new Object();

    /**
     * Theme role, opacity and size tokens. Several roles alias one another:
     * DISABLED_CONTAINER_ROLE resolves through DISABLED_CONTENT_ROLE to OnSurface and HOVER_ROLE
     * to Primary, so changing an upstream token moves its aliases too.
     */
    public static final ColorSchemeKeyTokens PRIMARY_ROLE = ColorSchemeKeyTokens.Primary;
    public static final ColorSchemeKeyTokens ON_SURFACE_ROLE = ColorSchemeKeyTokens.OnSurface;
    public static final float DISABLED_CONTENT_OPACITY = 0.38f;
    public static final ColorSchemeKeyTokens DISABLED_CONTENT_ROLE = ON_SURFACE_ROLE;
    public static final float DISABLED_CONTAINER_OPACITY = 0.38f;
    public static final ColorSchemeKeyTokens DISABLED_CONTAINER_ROLE = DISABLED_CONTENT_ROLE;
    public static final float PRESSED_OPACITY = 0.12f;
    public static final ColorSchemeKeyTokens HOVER_ROLE = PRIMARY_ROLE;
    /**
     * Same 44 as the default size iconTile applies, but iconTile uses its own literal, so changing
     * this constant alone does not resize the tiles.
     */
    public static final float ICON_SIZE = 44f;
    public static final ShapeKeyTokens CORNER_SHAPE = ShapeKeyTokens.CornerFull;
    public static final float SPACING_SMALL = 4f;
    public static final ColorSchemeKeyTokens SECONDARY_CONTAINER_ROLE = ColorSchemeKeyTokens.SecondaryContainer;
    public static final float SPACING_LARGE = 16f;
    public static final float SPACING_XS = 4f;

    /**
     * Clears the bound framebuffer to transparent black with depth 1.0. Because checkGlError
     * drains every queued GL error, an error left by an earlier call also surfaces here as
     * GlUtil.GlException.
     */
    public static void clearGlBuffers() {
        GLES20.glClearColor(0, 0, 0, 0);
        GLES20.glClearDepthf(1.0f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
        checkGlError();
    }

    /**
     * Thin delegates to ClipKt. In a modifier chain a clip cuts what later modifiers draw, which
     * is why the widgets below apply it before pressScaleClickable so the ripple keeps the rounded
     * shape.
     */
    public static final Modifier clip(Modifier modifier, Shape shape) {
        return ClipKt.clip(modifier, shape);
    }

    public static final Modifier clipToBounds(Modifier modifier) {
        return ClipKt.clipToBounds(modifier);
    }

    /**
     * Closes [closeable] disregarding its exceptions.
     */
    public static void closeQuietly(Closeable closeable) {
        // A null argument is a no-op. Only IOException is swallowed; a RuntimeException or Error
        // from close still reaches the caller.
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * Checks whether two white points are the same instance or differ by less than 0.001 in each
     * coordinate.
     */
    public static final boolean isNearlyEqual(WhitePoint first, WhitePoint other) {
        // Reference check first, so comparing a white point with itself skips the arithmetic.
        if (first == other) {
            return true;
        }
        // Only x and y are compared and the test is strict: a difference of exactly 0.001 counts
        // as different. Example: 0.3457 against 0.3460 differs by about 0.0003 and counts as
        // equal.
        return Math.abs(first.getX() - other.getX()) < 0.001f && Math.abs(first.getY() - other.getY()) < 0.001f;
    }

    /**
     * Orders two packed values with flags in bits 0 and 1 and a float in the upper 32 bits. A
     * value with bit 0 set sorts below one without it; with equal bit 0 the floats decide, except
     * that when both floats are non-negative and only one value has bit 1 set, that value sorts
     * lower whatever the floats say. Example: float 2.0 with bit 1 set against float 1.0 without
     * it gives -1.
     */
    public static final int compareTimeValues(long value, long other) {
        boolean thisNegative = isNegativeFlagSet(value);
        if (thisNegative != isNegativeFlagSet(other)) {
            return thisNegative ? -1 : 1;
        }
        // Math.signum yields -1, 0 or 1 as a float; a NaN difference stays NaN, which the int cast
        // turns into 0, so NaN parts compare equal unless the flag rule below takes over.
        int comparison = (int) Math.signum(extractFloatPart(value) - extractFloatPart(other));
        // A negative float on either side, or matching bit-1 flags, lets the float comparison
        // stand; only non-negative floats with differing bit-1 flags reach the override.
        if (Math.min(extractFloatPart(value), extractFloatPart(other)) < 0.0f || isPositiveFlagSet(value) == isPositiveFlagSet(other)) {
            return comparison;
        }
        return isPositiveFlagSet(value) ? -1 : 1;
    }

    /**
     * Wraps tree as a composed modifier with no inspector info; tree receives the modifier, a
     * composer and changed flags each time the result is materialized, so it can hold remembered
     * state per call site.
     */
    public static Modifier withModifierWrapper(Modifier modifier, Function3 tree) {
        return ComposedModifierKt.composed(modifier, InspectableValueKt.getNoInspectorInfo(), tree);
    }

    /**
     * True only when self appears in the parent chain of other, that is when other lies below self
     * in the view tree. The same view, or an equal one, gives false, as does an other with no
     * parent. Parents are compared by reference, the starting pair by equals.
     */
    public static final boolean isDescendantOf(View self, View other) {
        if (!other.equals(self)) {
            for (ViewParent parent = other.getParent(); parent != null; parent = parent.getParent()) {
                if (parent == self) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * A fresh column-major 4x4 identity on each call, so the caller may modify it freely.
     */
    public static float[] createIdentityMatrix() {
        float[] matrix = new float[16];
        Matrix.setIdentityM(matrix, /* smOffset= */ 0);
        return matrix;
    }

    public static final Connector resolveColorTransform(ColorSpace self, ColorSpace target) {
        // The same instance on both sides maps through the identity connector with no conversion
        // work; every other pair gets its connector from InlineValues.connect.
        if (self == target) {
            return Connector.Companion.identity$ui_graphics(self);
        }

        if (InlineValues.colorModel(self) == 12884901888L &&
                InlineValues.colorModel(target) == 12884901888L) {
            return InlineValues.connect(self, target);
        }
        return InlineValues.connect(self, target);
    }

    /**
     * Creates a context on eglDisplay that shares objects with sharedContext, which may be
     * EGL_NO_CONTEXT to share nothing. configAttributes must equal one of the two CONFIG_ATTRIBS
     * arrays by content and openGlVersion must be 2 or 3, or IllegalArgumentException is thrown.
     * GlUtil.GlException leaves through sneakyThrow, so callers need no throws clause but may
     * still catch it.
     */
    public static EGLContext createEglContext(
            EGLContext sharedContext, EGLDisplay eglDisplay, int openGlVersion, int[] configAttributes) {
        try {
            Assertions.checkArgument(
                    Arrays.equals(configAttributes, CONFIG_ATTRIBS_8BIT)
                            || Arrays.equals(configAttributes, CONFIG_ATTRIBS_10BIT));
            Assertions.checkArgument(openGlVersion == 2 || openGlVersion == 3);
            // EGL_CONTEXT_CLIENT_VERSION requests the ES major version; the list ends with
            // EGL_NONE as EGL requires.
            int[] contextAttributes =
                    new int[]{EGL14.EGL_CONTEXT_CLIENT_VERSION, openGlVersion, EGL14.EGL_NONE};
            EGLContext eglContext =
                    EGL14.eglCreateContext(
                            eglDisplay,
                            chooseEglConfig(eglDisplay, configAttributes),
                            sharedContext,
                            contextAttributes,
                            /* offset= */ 0);
            // On failure the display is terminated before throwing, so a caller that still wants
            // that display must initialize it again, for example through getEglDisplay.
            if (eglContext == null || eglContext.equals(EGL14.EGL_NO_CONTEXT)) {
                EGL14.eglTerminate(eglDisplay);
                throw new GlUtil.GlException("eglCreateContext() failed to create a valid context. The device may not support EGL version "
                        + openGlVersion);
            }
            // This checks the GL error queue, not EGL's; a failure of eglCreateContext itself
            // shows up only as the null or EGL_NO_CONTEXT result tested above.
            checkGlError();
            return eglContext;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Makes eglContext current without a window: with the surfaceless extension it binds
     * EGL_NO_SURFACE, otherwise a 1x1 pbuffer. Returns the surface it bound so the caller can
     * later pass it to destroyEglSurface, which ignores EGL_NO_SURFACE, so both outcomes may be
     * handed over unchanged.
     */
    public static EGLSurface makeCurrentSurface(EGLContext eglContext, EGLDisplay eglDisplay) {
        EGLSurface placeholderSurface;
        // The extension is looked up on the default display through getEglDisplay, not on
        // eglDisplay, and that lookup calls eglInitialize again.
        if (hasEglExtension("EGL_KHR_surfaceless_context")) {
            placeholderSurface = EGL14.EGL_NO_SURFACE;
        } else {
            // Create a 1 * 1 EGL pixel buffer and bind it to current context
            int[] attributeList = {EGL14.EGL_WIDTH, 1, EGL14.EGL_HEIGHT, 1, EGL14.EGL_NONE};
            // A 1x1 size keeps the allocation to a single pixel; its config comes from
            // CONFIG_ATTRIBS_8BIT whatever attributes the context was created with.
            placeholderSurface =
                    EGL14.eglCreatePbufferSurface(
                            eglDisplay, chooseEglConfig(eglDisplay, CONFIG_ATTRIBS_8BIT), attributeList, 0);
            checkEglError("Error creating a new EGL Pbuffer surface");
        }
        // The same surface serves as draw and read surface; checkEglError right after turns a
        // failed bind into GlUtil.GlException.
        EGL14.eglMakeCurrent(eglDisplay, placeholderSurface, placeholderSurface, eglContext);
        checkEglError("Error making context current");
        // Binds the default framebuffer 0 with a 1x1 viewport to match the placeholder; callers
        // that render offscreen must bind their own framebuffer and viewport afterwards.
        bindFramebufferAndViewport(0, 1, 1);

        return placeholderSurface;
    }

    /**
     * Inserts a fence after the commands issued so far and returns its handle, or 0 when the
     * current context is OpenGL ES 2, where glFenceSync is unavailable; callers must treat 0 as no
     * fence. The version is read from the current context on the default display, so a context
     * must be current on this thread.
     */
    public static long createFenceSync() {
        int[] openGlVersion = new int[1];
        EGL14.eglQueryContext(
                EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY), EGL14.eglGetCurrentContext(),
                EGL14.EGL_CONTEXT_CLIENT_VERSION, openGlVersion, 0);
        checkGlError();

        if (openGlVersion[0] >= 3L) {
            long glSyncObject = GLES30.glFenceSync(GLES30.GL_SYNC_GPU_COMMANDS_COMPLETE, 0);
            checkGlError();
            // Flushing submits the queued commands including the fence; an unflushed fence may
            // never signal for a waiter on another context.
            GLES20.glFlush();
            checkGlError();
            return glSyncObject;
        }
        return 0L;
    }

    public static boolean deleteRecursively(File file) {
        // Empties a folder and keeps the folder itself. Every child is attempted even after a
        // failure; a file's delete result is not checked, so the result is false only when a
        // directory could not be listed.
        if (file.isDirectory()) {
            // listFiles also returns null for a directory that vanished between isDirectory and
            // this call.
            File[] children = file.listFiles();
            if (children == null) {
                return false;
            }
            boolean success = true;
            for (File child : children) {
                // The recursive call sits left of && so short-circuiting never skips it. A child
                // directory is only emptied, not deleted, so nested directories remain as empty
                // folders.
                if (deleteRecursively(child) && success) {
                    success = true;
                } else {
                    success = false;
                }
            }
            return success;
        } else {
            file.delete();
            return true;
        }
    }

    /**
     * Unbinds whatever is current on this thread before destroying, since EGL defers destroying a
     * context that is still current; the display stays initialized. Nothing happens for
     * EGL_NO_DISPLAY, and a null or EGL_NO_CONTEXT context only gets the unbind. Each step throws
     * GlUtil.GlException on an EGL error, so a failed unbind leaves the context undestroyed.
     */
    public static void releaseEglContext(
            EGLContext eglContext, EGLDisplay eglDisplay) {
        if (!eglDisplay.equals(EGL14.EGL_NO_DISPLAY)) {
            EGL14.eglMakeCurrent(
                    eglDisplay,
                    EGL14.EGL_NO_SURFACE,
                    EGL14.EGL_NO_SURFACE,
                    EGL14.EGL_NO_CONTEXT);
            checkEglError("Error releasing context");
            if (eglContext != null && !eglContext.equals(EGL14.EGL_NO_CONTEXT)) {
                EGL14.eglDestroyContext(eglDisplay, eglContext);
                checkEglError("Error destroying context");
            }
        }
    }

    /**
     * Null or sentinel values on either side make this a no-op, so the EGL_NO_SURFACE that
     * makeCurrentSurface returns on the surfaceless path can be passed here. EGL only marks a
     * surface that is still current for deletion until it is unbound.
     */
    public static void destroyEglSurface(
            EGLDisplay eglDisplay, EGLSurface eglSurface) {
        if (eglDisplay != null
                && !eglDisplay.equals(EGL14.EGL_NO_DISPLAY)
                && eglSurface != null
                && !eglSurface.equals(EGL14.EGL_NO_SURFACE)) {
            EGL14.eglDestroySurface(eglDisplay, eglSurface);
            checkEglError("Error destroying surface");
        }
    }

    /** Dot product of a row of the 4x4 matrix [lhs] and a column of the 4x4 matrix [rhs]. */
    public static final float dotRowColumn(float[] lhs, int row, float[] rhs, int column) {
        // Reads lhs by rows and rhs by columns in row-major order: lhs[row*4 + k] times rhs[k*4 +
        // column], summed for k from 0 to 3 in that order. Example: with rhs the identity the
        // result is lhs[row*4 + column].
        int offset = row * 4;
        float sum = lhs[offset] * rhs[column];
        float sum1 = lhs[offset + 1] * rhs[4 + column] + sum;
        float sum2 = lhs[offset + 2] * rhs[8 + column] + sum1;
        return lhs[offset + 3] * rhs[12 + column] + sum2;
    }

    /**
     * Shifts value up one bit and sets bit 0, the bit isNegativeFlagSet reads. Example: 5 becomes
     * 11. The top bit is shifted out, so magnitudes of 2^62 and above lose their sign or size;
     * convertDurationUnit keeps its values within 2^62 - 1 before calling.
     */
    public static final long packWithFlag(long value) {
        return (value << 1) + 1L;
    }

    /**
     * Turns Z reordering on (true) or off (false) for canvas. API 29 and up use the public enableZ
     * and disableZ; older levels call insertReorderBarrier or insertInorderBarrier, found by
     * reflection once and cached in the static fields. When that lookup failed the call does
     * nothing.
     */
    public static void setBarrierState(Canvas canvas, boolean z) {
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 29) {
            if (z) {
                canvas.enableZ();
                return;
            }
            canvas.disableZ();
            return;
        }
        if (!barrierMethodsResolved) {
            try {
                // On API 28 the barrier methods are looked up by calling Class.getDeclaredMethod
                // itself through reflection; lower levels call getDeclaredMethod directly.
                if (sdkInt == 28) {
                    Method declaredMethodCached = Class.class
                        .getDeclaredMethod("getDeclaredMethod", String.class, new Class[0].getClass());
                    reorderBarrierMethod = (Method) declaredMethodCached
                        .invoke(Canvas.class, "insertReorderBarrier", new Class[0]);
                    inorderBarrierMethod = (Method) declaredMethodCached
                        .invoke(Canvas.class, "insertInorderBarrier", new Class[0]);
                } else {
                    reorderBarrierMethod = Canvas.class.getDeclaredMethod("insertReorderBarrier");
                    inorderBarrierMethod = Canvas.class.getDeclaredMethod("insertInorderBarrier");
                }
                if (reorderBarrierMethod != null) {
                    reorderBarrierMethod.setAccessible(true);
                }
                if (inorderBarrierMethod != null) {
                    inorderBarrierMethod.setAccessible(true);
                }
            } catch (IllegalAccessException | InvocationTargetException | NoSuchMethodException ignored) {
            }
            barrierMethodsResolved = true;
        }
        try {
            // Exceptions from invoke are swallowed, so a barrier call that fails is skipped
            // without notice.
            if (z && reorderBarrierMethod != null) {
                reorderBarrierMethod.invoke(canvas);
            }
            if (!z && inorderBarrierMethod != null) {
                inorderBarrierMethod.invoke(canvas);
            }
        } catch (IllegalAccessException | InvocationTargetException ignored) {
        }
    }

    /**
     * Splits a byte stream of start-code delimited NAL units into their payloads without start
     * codes, returned as read-only slices over data's content rather than copies; data's own
     * position and limit are not moved. The first start code must begin at data.position(), after
     * zero or more zero bytes, or findNalStartCode throws IllegalStateException. Example: 00 00 00
     * 01 67 AA 00 00 01 68 BB yields [67 AA] and [68 BB].
     */
    public static ImmutableList splitNalUnits(ByteBuffer data) {
        // Empty input gives an empty list; a lone start code with no payload also does, since
        // index then equals the limit and the loop never runs.
        if (data.remaining() == 0) {
            return ImmutableList.of();
        }
        // The view shares content with data but has its own position and limit, so scanning never
        // moves data's.
        ByteBuffer dataCopy = data.asReadOnlyBuffer();
        // findNalStartCode returns the index of the three-byte 00 00 01, even when a fourth zero
        // precedes it, so +3 lands on the first payload byte. In the example it returns 1 and
        // index becomes 4.
        int index = findNalStartCode(dataCopy.position(), dataCopy) + 3;
        Preconditions.checkArgument(4 >= 0, "%s cannot be negative but was: %s", "initialCapacity", 4);
        // Starts with room for four units, grows through expandedCapacity and is trimmed to
        // unitCount at the end.
        Object[] units = new Object[4];
        int unitCount = 0;
        // true while scanning a payload for its end, false while looking for the next start code;
        // unitStart marks where the current payload began.
        boolean isInNalUnit = true;
        int unitStart = index;
        // Each pass runs one of the two phases; the loop ends when index reaches the limit or no
        // further start code exists.
        while (index < dataCopy.limit()) {
            if (isInNalUnit) {
                // Scan forward to the next start code prefix, or to the end of the data.
                while (true) {
                    // Fewer than four bytes remain. With exactly three left, a 00 00 00 or 00 00
                    // 01 there ends the unit before them; otherwise the unit runs to the limit.
                    if (index > dataCopy.limit() - 4) {
                        if (index == dataCopy.limit() - 3) {
                            short firstTwoBytes = dataCopy.getShort(index);
                            byte thirdByte = dataCopy.get(index + 2);
                            if (firstTwoBytes == 0 && (thirdByte == 0 || thirdByte == 1)) {
                                break;
                            }
                        }
                        index = dataCopy.limit();
                        break;
                    }
                    // The four bytes at index as one int in the buffer's default big-endian order,
                    // byte index at the top.
                    int word = dataCopy.getInt(index);
                    int upperBytes = word & ~0xff;
                    // upperBytes of 0 means the bytes at index are 00 00 00 and 256 means 00 00
                    // 01; either opens the next start code, so the unit ends at index. In the
                    // example this fires at index 6.
                    if (upperBytes == 0 || upperBytes == 256) {
                        break;
                    }
                    int lowerBytes = 0xffffff & word;
                    // lowerBytes covers bytes index+1 to index+3; 0 or 1 there means the start
                    // code begins one byte later.
                    if (lowerBytes == 0 || lowerBytes == 1) {
                        index++;
                        break;
                    }
                    // With the last two bytes zero, the earliest a start code can begin is
                    // index+2, so the scan jumps there. In the example, 67 AA 00 00 at index 4
                    // moves the scan to 6.
                    if ((0xffff & word) == 0) {
                        index += 2;
                        continue;
                    }
                    // Only the last byte is zero, so a start code could begin at index+3 at the
                    // earliest.
                    if ((word & 0xff) == 0) {
                        index += 3;
                        continue;
                    }
                    // No start code can begin within these four positions, so all four are
                    // skipped.
                    index += 4;
                }
                int length = index - unitStart;
                // duplicate leaves dataCopy's position and limit untouched, and slice then gives a
                // zero-based view of exactly [unitStart, index). The Buffer casts call the
                // base-class position and limit methods.
                ByteBuffer nal = dataCopy.duplicate();
                ((Buffer) nal).position(unitStart);
                ((Buffer) nal).limit(length + unitStart);
                ByteBuffer unit = nal.slice();
                int newCount = unitCount + 1;
                // expandedCapacity returns the old capacity while it still fits, so the array is
                // copied only when full.
                int capacity = expandedCapacity(units.length, newCount);
                if (capacity > units.length) {
                    units = Arrays.copyOf(units, capacity);
                }
                units[unitCount] = unit;
                isInNalUnit = false;
                unitCount = newCount;
                continue;
            }
            // Between units: skips the zero bytes that may precede the next 00 00 01; any non-zero
            // byte here makes findNalStartCode throw.
            int startCode = findNalStartCode(index, dataCopy);
            // The limit means only zero bytes were left, so no further unit exists.
            if (startCode == dataCopy.limit()) {
                break;
            }
            unitStart = startCode + 3;
            index = unitStart;
            isInNalUnit = true;
        }
        // Trims the array to unitCount before copying it into the immutable list.
        return ImmutableList.copyOf(Arrays.copyOf(units, unitCount));
    }

    /**
     * Binds fboId only when it differs from the current GL_FRAMEBUFFER_BINDING, avoiding a
     * redundant state change, while the viewport is set on every call, anchored at the origin.
     * fboId 0 is the default framebuffer of the current surface.
     */
    public static void bindFramebufferAndViewport(int fboId, int width, int height) {
        int[] value = new int[1];
        GLES20.glGetIntegerv(GLES20.GL_FRAMEBUFFER_BINDING, value, /* offset= */ 0);
        if (value[0] != fboId) {
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, fboId);
        }
        checkGlError();
        GLES20.glViewport(0, 0, width, height);
        checkGlError();
    }

    /**
     * Allocates one texture name without binding it or giving it storage; setTextureParameters or
     * uploadBitmapTexture configure it afterwards.
     */
    public static int createTexture() {
        int[] texHandle = new int[1];
        GLES20.glGenTextures(/* n= */ 1, texHandle, /* offset= */ 0);
        checkGlError();
        return texHandle[0];
    }

    /**
     * Returns the default display after initializing it. eglInitialize on an already initialized
     * display is allowed, so this may run repeatedly, as hasEglExtension does. The version numbers
     * land in scratch arrays and are discarded; failures throw GlUtil.GlException unchecked.
     */
    public static EGLDisplay getEglDisplay() {
        EGLDisplay eglDisplay = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
        checkEglCondition("No EGL display.", !eglDisplay.equals(EGL14.EGL_NO_DISPLAY));
        checkEglCondition("Error in eglInitialize.", EGL14.eglInitialize(
                eglDisplay, /* major= */ new int[1], /* majorOffset= */ 0,
                /* minor= */ new int[1], /* minorOffset= */ 0));
        checkGlError();
        return eglDisplay;
    }

    /**
     * Reinterprets the upper 32 bits as float bits; the lower 32, including flag bits 0 and 1, are
     * ignored. Example: Float.floatToIntBits(1.5f) shifted left by 32 gives back 1.5.
     */
    public static final float extractFloatPart(long value) {
        return Float.intBitsToFloat((int) (value >> 32));
    }

    /**
     * Asks EGL for at most one config matching configAttributes and returns it; throws
     * GlUtil.GlException, unchecked, when the call fails or nothing matches. Which config comes
     * first among several matches is up to EGL's sort order.
     */
    public static EGLConfig chooseEglConfig(EGLDisplay eglDisplay, int[] configAttributes) {
        try {
            EGLConfig[] eglConfigs = new EGLConfig[1];
            int[] numConfigs = new int[1];
            boolean eglChooseConfigSucceeded =
                    EGL14.eglChooseConfig(
                            eglDisplay,
                            configAttributes,
                            /* configAttribsOffset= */ 0,
                            eglConfigs,
                            /* configsOffset= */ 0,
                            /* configsSize= */ eglConfigs.length,
                            numConfigs,
                            /* numConfigsOffset= */ 0);
            if (!eglChooseConfigSucceeded || numConfigs[0] <= 0) {
                throw new GlUtil.GlException("eglChooseConfig failed.");
            }
            return eglConfigs[0];
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns false only when the style's paragraph style reports an emoji support match of 1; a
     * style without platform or paragraph style, or with any other value, gives true.
     */
    public static final boolean hasEmojiCompat(TextStyle style) {
        PlatformTextStyle platformStyle = style.getPlatformStyle();
        PlatformParagraphStyle paragraphStyle;
        Integer match;
        if (platformStyle != null && (paragraphStyle = platformStyle.getParagraphStyle()) != null) {
            int emojiSupportMatch = ComposeCalls.emojiSupportMatch(paragraphStyle);
            match = Integer.valueOf(emojiSupportMatch);
        } else {
            match = null;
        }
        return !(match != null && match.intValue() == 1);
    }

    /**
     * Shows content for every visible state: the current state plus any target still animating
     * in. Each state gets its own group keyed by contentKey.
     */
    public static final void animatedTransitionContent(Transition transition, Modifier modifier,
            Function1 transitionSpec, Function1 contentKey, ComposableLambda content, Composer composer,
            int changed) {
        // The copied body reads AnimatedContent's private size element, measure policy and child
        // content; the library's own Transition.AnimatedContent does the same with the same flags.
        AnimatedContentKt.AnimatedContent(transition, modifier, transitionSpec, Alignment.Companion.getTopStart(),
                contentKey, (Function4) content, composer, changed, 0);
    }

    public static boolean isDebugLayoutEnabled() {
        // Reads the debug.layout system property through the hidden SystemProperties class,
        // caching the class and method in the two static fields. Any failure, or a missing value, counts
        // as false.
        try {
            if (systemPropertiesClass == null) {
                // A failed Class.forName throws into the catch and leaves the field null, so the
                // next call retries.
                systemPropertiesClass = Class.forName("android.os.SystemProperties");
            }
            Method getBooleanMethod = EglGlUtils.getBooleanMethod;
            Boolean missing = null;
            if (getBooleanMethod == null) {
                Class propertiesClass = systemPropertiesClass;
                if (propertiesClass != null) {
                    // getBoolean takes the key and a default; it is static, hence the null
                    // receiver in invoke below.
                    getBooleanMethod = propertiesClass.getDeclaredMethod("getBoolean", String.class, boolean.class);
                } else {
                    getBooleanMethod = null;
                }
                EglGlUtils.getBooleanMethod = getBooleanMethod;
            }
            Object value;
            if (getBooleanMethod != null) {
                // Boolean.FALSE is what getBoolean returns when the property is unset.
                value = getBooleanMethod.invoke(null, "debug.layout", Boolean.FALSE);
            } else {
                value = null;
            }
            // A null or non-Boolean result never equals TRUE, so it yields false.
            return Intrinsics.areEqual(value instanceof Boolean ? (Boolean) value : missing, Boolean.TRUE);
        } catch (Exception ignored) {
            return false;
        }
    }

    /**
     * Wraps targetState in a remembered Transition and animates it toward each new
     * targetState, then hands off to animatedTransitionContent. The transition is created once per
     * call site and kept across recompositions, so label is read only at that point.
     */
    public static final void animatedStateContent(Object targetState, Modifier modifier, Function1 transitionSpec,
            Alignment contentAlignment, String label, Function1 contentKey, ComposableLambda content,
            Composer composer, int changed) {
        // Group keys like this identify the function's group in the slot table; the restart group
        // closed below lets this call be re-run on its own.
        composer.startRestartGroup(1501828832);
        // Parameter slots are three bits each above bit 0, the force bit: 2 marks targetState
        // unchanged and 4 changed. 0x30c30 marks slots 1, 3 and 5 (modifier, contentAlignment,
        // contentKey) as static, so those arguments never trigger execution on their own.
        int dirty = changed | (composer.changed(targetState) ? 4 : 2) | 0x30c30;
        Modifier resolvedModifier;
        Function1 resolvedContentKey;
        Alignment resolvedAlignment;
        // 0x92493 keeps bit 0 and the lowest bit of slots 0 to 6; the result equals 599186
        // (0x92492) only when every slot reports same or static and the call is not forced, which
        // lets the composer skip.
        if (composer.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            Alignment topStart = Alignment.Companion.getTopStart();
            // The content key is an identity function remembered once. On this path the
            // contentKey, modifier and contentAlignment arguments are not used; Modifier.Companion
            // and TopStart take their place.
            Object rememberedKey = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedKey == empty) {
                rememberedKey = (Function1) state -> state;
                composer.updateRememberedValue(rememberedKey);
            }
            resolvedContentKey = (Function1) rememberedKey;
            int transitionChanged = dirty & 0xe | 0x30;
            // updateTransition remembers one Transition, animates it to targetState and disposes
            // it when this call leaves composition.
            Transition transition = TransitionKt.updateTransition(targetState, label, composer, transitionChanged & 0xe, 0);
            Modifier emptyModifier = Modifier.Companion;
            animatedTransitionContent(transition, emptyModifier, transitionSpec, resolvedContentKey, content, composer, 224688);
            resolvedModifier = emptyModifier;
            resolvedAlignment = topStart;
        } else {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
            resolvedAlignment = contentAlignment;
            resolvedContentKey = contentKey;
        }
        // endRestartGroup returns null when this group needs no restart scope; otherwise the scope
        // keeps a lambda that calls this function again with the values resolved above.
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new AnimatedStateRestart(targetState, resolvedModifier, transitionSpec, resolvedAlignment,
                    label, resolvedContentKey, content, changed));
        }
    }

    public static float[] fullScreenQuad() {
        return new float[] {
                -1f, -1f, 0f, 1f,
                1f, -1f, 0f, 1f,
                -1f, 1f, 0f, 1f,
                1f, 1f, 0f, 1f
        };
    }

    /**
     * Fills all available space with the theme's bg color plus a remembered drawBehind layer and
     * lays content out in a Box aligned top-start. Only the content slot is compared, so the box
     * can skip when content is unchanged.
     */
    public static final void fullScreenBackground(ComposableLambda content, Composer composer, int changed) {
        composer.startRestartGroup(1874792631);
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Colors come from the ThemeColors.fallbackTheme composition local, so a change to it
            // recomposes this function.
            CutlineColors colors = (CutlineColors) composer.consume(ThemeColors.fallbackTheme);
            Modifier background = DpModifiers.background(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), colors.bg, RectangleShapeKt.getRectangleShape());
            boolean colorsChanged = composer.changed(colors);
            Object rememberedDraw = composer.rememberedValue();
            // The draw lambda is rebuilt only when colors changes or on first composition;
            // otherwise the remembered instance is reused.
            if (colorsChanged || rememberedDraw == Composer.Companion.getEmpty()) {
                rememberedDraw = new SharedEffectLambda(7, colors);
                composer.updateRememberedValue(rememberedDraw);
            }
            Modifier decorated = DrawModifierKt.drawBehind(background, (Function1) rememberedDraw);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            // Node emission here follows the Layout pattern that the other widgets repeat: read
            // the composite key hash, folded to int with Long.hashCode, and the current
            // composition locals, materialize the modifier, then create the node when inserting or
            // reuse the existing one, and set measure policy, locals, key hash and modifier before
            // emitting children and calling endNode.
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = materializeModifierInGroup(composer, decorated);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            // getInserting is true while this part of the tree is composed for the first time;
            // later passes reuse the node at the same slot position.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, boxPolicy);
            NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
            Integer keyHashValue = keyHash;
            NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHashValue);
            NodeUpdater.init(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            // 54 (0x36) marks both slots of the content lambda as static.
            Integer contentChanged = 54;
            content.invoke(BoxScopeInstance.INSTANCE, composer, contentChanged);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart lambda re-invokes this function with the same content and changed flags.
            restartScope.updateScope(new ContentRestart(content, changed, 2));
        }
    }

    /**
     * Returns a sample rate in Hz: a 4-bit index looked up in SAMPLE_RATES, or, after the escape
     * value 15, an explicit 24-bit rate. Example: bits 0011 give 48000, and 1111 followed by
     * 0x00AC44 gives 44100. Indices 13 and 14, or fewer than 24 bits after the escape, throw
     * ParserException.
     */
    public static int parseAacSamplingIndex(ParsableBitArray bitArray) throws ParserException {
        int samplingFrequencyIndex = bitArray.readBits(4);
        if (samplingFrequencyIndex == 15) {
            if (bitArray.bitsLeft() < 24) {
                throw ParserException.createForMalformedContainer("AAC header insufficient data", null);
            }
            return bitArray.readBits(24);
        }
        if (samplingFrequencyIndex >= 13) {
            throw ParserException.createForMalformedContainer("AAC header wrong Sampling Frequency Index", null);
        }
        return SAMPLE_RATES[samplingFrequencyIndex];
    }

    /**
     * A pill-shaped row holding an optional icon of size 13, a gap of 4 and 11sp semibold text,
     * over backgroundColor with a border of width 1 in borderColor. text and the three colors are
     * compared on every call instead of only when the caller left their slots uncertain.
     */
    public static final void statusBadge(String text, long contentColor, long backgroundColor, long borderColor,
            ImageVector icon, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(389529538);
        int dirty0 = changed | (composer.changed(text) ? 4 : 2) | (composer.changed(contentColor) ? 32 : 16)
                | (composer.changed(backgroundColor) ? 256 : 128) | (composer.changed(borderColor) ? 2048 : 1024);
        // Defaults bit 0x10 marks icon as omitted; its slot is then marked static (0x6000), no
        // comparison is made, and icon is treated as null.
        int iconDefault = defaults & 0x10;
        int dirty;
        ImageVector resolvedIcon;
        if (iconDefault != 0) {
            dirty = dirty0 | 0x6000;
            resolvedIcon = icon;
        } else {
            resolvedIcon = icon;
            dirty = dirty0 | (composer.changed(icon) ? 16384 : 8192);
        }
        // The same skip test as in animatedStateContent, here for five slots: 0x2493 against 9362.
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            if (iconDefault != 0) {
                resolvedIcon = null;
            }
            // A radius of 99 exceeds half the badge height, so the rounded shape gives fully round
            // ends.
            RoundedCornerShape shape = DpModifiers.rounded(99.0F);
            Modifier empty = Modifier.Companion;
            Modifier badge = DpModifiers.padding(
                    DpModifiers.border(DpModifiers.background(empty, backgroundColor, shape), 1.0F, borderColor, shape), 8.0F, 3.0F, 0);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = materializeModifierInGroup(composer, badge);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, rowPolicy);
            NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
            Integer keyHashValue = keyHash;
            NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHashValue);
            NodeUpdater.init(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            // Distinct replace-group keys for the icon and no-icon branches keep their slots
            // apart, so toggling the icon does not mismatch remembered state.
            if (resolvedIcon != null) {
                composer.startReplaceGroup(-1758157963);
                // dirty >> 12 & 0xe moves the icon's slot (bits 13 to 15) into the callee's slot
                // 0, dirty << 6 & 0x1c00 moves contentColor from slot 1 to the callee's slot 3,
                // and 0x1b0 marks slots 1 and 2 as static.
                Material3.icon(resolvedIcon, null, DpModifiers.size(empty, 13.0F), contentColor, composer,
                        dirty >> 12 & 0xe | 0x1b0 | dirty << 6 & 0x1c00, 0);
                SpacerKt.Spacer(DpModifiers.size(empty, 4.0F), composer, 6);
            } else {
                composer.startReplaceGroup(-1758082044);
            }
            composer.endReplaceGroup();
            // dirty & 0xe passes text's slot through, and dirty << 3 & 0x380 moves contentColor
            // from slot 1 to the callee's slot 2.
            Material3.text(text, null, contentColor, TextUnitKt.getSp(11), FontWeight.Companion.getSemiBold(), 0L, null, null, 0L, 0,
                    false, 0, 0, null, composer, dirty & 0xe | 0x186000 | dirty << 3 & 0x380, 0, 262058);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new BadgeRestart(text, contentColor, backgroundColor, borderColor, resolvedIcon, changed, defaults));
        }
    }

    /** Inverts a column-major 3x3 matrix. */
    public static final float[] inverse3x3(float[] matrix) {
        // Reads the array column-major, m0 to m8 naming entries by index. Each output is a 2x2
        // cofactor over the determinant, which is expanded along the first row with the first
        // three cofactors. A singular matrix gives a determinant of 0 and infinite or NaN entries,
        // with no exception. Example: diagonal 2, 4, 8 gives cofactor0 = 32, determinant 64 and an
        // inverse diagonal of 0.5, 0.25, 0.125.
        float m0 = matrix[0];
        float m3 = matrix[3];
        float m6 = matrix[6];
        float m1 = matrix[1];
        float m4 = matrix[4];
        float m7 = matrix[7];
        float m2 = matrix[2];
        float m5 = matrix[5];
        float m8 = matrix[8];
        float cofactor0 = m4 * m8 - m7 * m5;
        float cofactor1 = m7 * m2 - m1 * m8;
        float cofactor2 = m1 * m5 - m4 * m2;
        float determinant = m6 * cofactor2 + (m3 * cofactor1 + m0 * cofactor0);
        // Sized like the input, so an array longer than nine keeps zeros past index 8.
        float[] inverse = new float[matrix.length];
        inverse[0] = cofactor0 / determinant;
        inverse[1] = cofactor1 / determinant;
        inverse[2] = cofactor2 / determinant;
        inverse[3] = (m6 * m5 - m3 * m8) / determinant;
        inverse[4] = (m8 * m0 - m6 * m2) / determinant;
        inverse[5] = (m2 * m3 - m5 * m0) / determinant;
        inverse[6] = (m3 * m7 - m6 * m4) / determinant;
        inverse[7] = (m6 * m1 - m7 * m0) / determinant;
        inverse[8] = (m0 * m4 - m3 * m1) / determinant;
        return inverse;
    }

    /**
     * A rounded button, 46 high or 34 when compact, holding an optional icon and a label. Defaults
     * bits 4, 8, 0x10, 0x20 and 0x40 select the defaults for modifier, variant, icon, compact and
     * enabled: Modifier.Companion, Secondary, no icon, false and true. Example: updateCardContent
     * passes 124 for all five, or 116 for all but variant so its Primary is kept.
     */
    public static final void pillButton(String label, Function0 onClick, Modifier modifier, ButtonVariant variant,
            ImageVector icon, boolean compact, boolean enabled, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(1426975518);
        int dirty;
        // Each slot is compared only when the caller left it uncertain (zero); a caller that
        // already knows a value is same or changed passes those bits straight through.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        Modifier resolvedModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            resolvedModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            resolvedModifier = modifier;
            dirty |= composer.changed(modifier) ? 256 : 128;
        } else {
            resolvedModifier = modifier;
        }
        int variantDefault = defaults & 8;
        if (variantDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            // The variant is compared by ordinal, with -1 for null, so the int overload of changed
            // is used.
            dirty |= composer.changed(variant == null ? -1 : variant.ordinal()) ? 2048 : 1024;
        }
        int iconDefault = defaults & 0x10;
        if (iconDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(icon) ? 16384 : 8192;
        }
        int compactDefault = defaults & 0x20;
        if (compactDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(compact) ? 131072 : 65536;
        }
        int enabledDefault = defaults & 0x40;
        if (enabledDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= composer.changed(enabled) ? 1048576 : 524288;
        }
        ButtonVariant resolvedVariant;
        ImageVector resolvedIcon;
        if (composer.shouldExecute((dirty & 0x92493) != 599186, dirty & 1)) {
            Modifier empty = Modifier.Companion;
            if (modifierDefault != 0) {
                resolvedModifier = empty;
            }
            if (variantDefault != 0) {
                resolvedVariant = ButtonVariant.Secondary;
            } else {
                resolvedVariant = variant;
            }
            if (iconDefault != 0) {
                resolvedIcon = null;
            } else {
                resolvedIcon = icon;
            }
            if (compactDefault != 0) {
                compact = false;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            CutlineColors colors = (CutlineColors) composer.consume(ThemeColors.fallbackTheme);
            RoundedCornerShape shape = DpModifiers.rounded(compact ? 10.0F : 12.0F);
            Modifier sized = DpModifiers.height(resolvedModifier, compact ? 34.0F : 46.0F);
            ButtonVariant primary = ButtonVariant.Primary;
            Modifier decorated;
            // The primary variant gets a shadow of 10 tinted a2, a three-stop gradient of a1, a2
            // and a3, and a border of a1 at 70% alpha; every other variant gets a flat glass2 fill
            // with a line-colored border.
            if (resolvedVariant == primary) {
                long shadowColor = colors.a2;
                Object[] gradient = new Object[3];
                long startColor = colors.a1;
                Modifier shadowed = DpModifiers.shadow(sized, 10.0F, shape, false, shadowColor, shadowColor, 4);
                gradient[0] = InlineValues.color(startColor);
                long middleColor = colors.a2;
                gradient[1] = InlineValues.color(middleColor);
                long endColor = colors.a3;
                gradient[2] = InlineValues.color(endColor);
                List gradientColors = CollectionsKt.listOf(gradient);
                decorated = DpModifiers.border(BackgroundKt.background(shadowed,
                        ComposeCalls.linearGradient(gradientColors, 0L, 9187343241974906880L), shape, 1.0F), 1.0F,
                        ComposeCalls.withAlpha(0.7F, startColor), shape);
            } else {
                decorated = DpModifiers.border(DpModifiers.background(sized, colors.glass2, shape), 1.0F,
                        colors.line, shape);
            }
            // Content is white on primary and ink2 otherwise, at 55% alpha when disabled.
            long contentColor = ComposeCalls.withAlpha(enabled ? 1.0F : 0.55F,
                    resolvedVariant == primary ? ComposeCalls.WHITE : colors.ink2);
            // Clipping before pressScaleClickable keeps the ripple inside the rounded shape.
            Modifier clipped = clip(decorated, shape);
            int iconChanged = dirty >> 12;
            // defaults 0 here, so enabled is used as given; when it is false the click does
            // nothing and the dimmed color shows that state.
            Modifier clickable = pressScaleClickable(clipped, onClick, enabled, composer, 0);
            float iconSize = 18.0F;
            // Horizontal padding of 12 when compact and 18 otherwise, applied inside the clickable
            // area.
            Modifier padded = DpModifiers.padding(clickable, compact ? 12.0F : 18.0F, 0.0F, 2);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getCenter(),
                    Alignment.Companion.getCenterVertically(), composer, 54);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = materializeModifierInGroup(composer, padded);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, rowPolicy);
            NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
            Integer keyHashValue = keyHash;
            NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHashValue);
            NodeUpdater.init(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            if (resolvedIcon != null) {
                composer.startReplaceGroup(-567695774);
                // iconChanged & 0xe is the icon's slot moved down from bits 13 to 15; the icon is
                // 14 when compact and 18 otherwise, followed by a gap of 8.
                Material3.icon(resolvedIcon, null, DpModifiers.size(empty, compact ? 14.0F : iconSize), contentColor,
                        composer, iconChanged & 0xe | 0x30, 0);
                SpacerKt.Spacer(DpModifiers.size(empty, 8.0F), composer, 6);
            } else {
                composer.startReplaceGroup(-567597752);
            }
            composer.endReplaceGroup();
            // The label is 13sp when compact and 14.5sp otherwise.
            Material3.text(label, null, contentColor, compact ? TextUnitKt.getSp(13) : TextUnitKt.getSp(14.5),
                    FontWeight.Companion.getSemiBold(), 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                    dirty & 0xe | 0x180000, 0, 262058);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
            // Skipped: the arguments pass through unchanged so the restart lambda replays them,
            // and the defaults bits are applied again on that run.
            resolvedVariant = variant;
            resolvedIcon = icon;
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope((Function2) new ComposableAction(label, onClick, resolvedModifier, resolvedVariant, resolvedIcon, compact,
                    enabled, changed, defaults));
        }
    }

    /**
     * The API level is tested first, so below API 33 no EGL display is touched. From 33 on, the
     * extension query goes through getEglDisplay and throws GlUtil.GlException if no display can
     * be initialized.
     */
    public static boolean isBt2020PqSupported() {
        return Build.VERSION.SDK_INT >= 33 && hasEglExtension("EGL_EXT_gl_colorspace_bt2020_pq");
    }

    /**
     * A chip 30 high: a Box centering a Row spaced 5 apart, with an optional icon of 15 and a
     * 12.5sp label. selected switches the fill between primarySoft and glass, the border between
     * primary at 50% and line, and the content color between ink and ink2. Defaults bit 4 marks
     * icon as omitted.
     */
    public static final void selectableChip(String label, boolean selected, ImageVector icon, Function0 onClick,
            Composer composer, int changed, int defaults) {
        composer.startRestartGroup(676984441);
        int dirty0;
        if ((changed & 6) == 0) {
            dirty0 = (composer.changed(label) ? 4 : 2) | changed;
        } else {
            dirty0 = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty0 |= composer.changed(selected) ? 32 : 16;
        }
        int iconDefault = defaults & 4;
        int dirty1;
        ImageVector resolvedIcon;
        if (iconDefault != 0) {
            dirty1 = dirty0 | 0x180;
            resolvedIcon = icon;
        } else {
            resolvedIcon = icon;
            dirty1 = dirty0 | (composer.changed(icon) ? 256 : 128);
        }
        // onClick is compared by instance only when the caller left its slot uncertain.
        int dirty = (changed & 0xc00) == 0 ? dirty1 | (composer.changedInstance(onClick) ? 2048 : 1024) : dirty1;
        // Four-slot skip test: mask 0x493 against 1170 (0x492).
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            if (iconDefault != 0) {
                resolvedIcon = null;
            }
            CutlineColors colors = (CutlineColors) composer.consume(ThemeColors.fallbackTheme);
            RoundedCornerShape shape = DpModifiers.rounded(10.0F);
            Modifier empty = Modifier.Companion;
            Modifier chip = clip(DpModifiers.border(DpModifiers.background(DpModifiers.height(empty, 30.0F),
                    selected ? colors.primarySoft : colors.glass, shape), 1.0F,
                    selected ? ComposeCalls.withAlpha(0.5F, colors.primary) : colors.line, shape), shape);
            int iconChanged = dirty >> 6;
            // defaults 2 makes pressScaleClickable force enabled to true, so the chip always
            // responds.
            Modifier padded = DpModifiers.padding(pressScaleClickable(chip, onClick, false, composer, 2), 11.0F, 0.0F, 2);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = materializeModifierInGroup(composer, padded);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(setMeasurePolicy, composer, boxPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(setKeyHash, composer, keyHashValue);
            Function1 applyOnDeactivated = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            NodeUpdater.init(composer, applyOnDeactivated);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(setModifier, composer, materialized);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(DpModifiers.spacedBy(5.0F),
                    centerVertically, composer, 54);
            int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = materializeModifierInGroup(composer, empty);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
            NodeUpdater.set(setLocalMap, composer, rowLocalMap);
            // The inner Row sets the same node properties as the outer Box, with updateKeyHash
            // taking the key hash and the init callback together.
            NodeUpdater.updateKeyHash(rowKeyHash, composer, setKeyHash, composer, applyOnDeactivated);
            NodeUpdater.set(setModifier, composer, rowModifier);
            if (resolvedIcon != null) {
                composer.startReplaceGroup(-1678428601);
                Material3.icon(resolvedIcon, null, DpModifiers.size(empty, 15.0F),
                        selected ? colors.ink : colors.ink2, composer, iconChanged & 0xe | 0x1b0, 0);
            } else {
                composer.startReplaceGroup(-491594509);
            }
            composer.endReplaceGroup();
            Material3.text(label, null, selected ? colors.ink : colors.ink2, TextUnitKt.getSp(12.5),
                    FontWeight.Companion.getSemiBold(), 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                    dirty & 0xe | 0x186000, 0, 262058);
            // Two endNode calls close the Row and then the Box, matching the two startReusableNode
            // calls; dropping either leaves the node stack unbalanced.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ChipRestart(label, selected, resolvedIcon, onClick, changed, defaults));
        }
    }

    /**
     * Searches the default display's extension string with contains, a plain substring test; a
     * null string gives false. Each call goes through getEglDisplay and so initializes the display
     * if needed.
     */
    public static boolean hasEglExtension(String extension) {
        String extensions = EGL14.eglQueryString(getEglDisplay(), EGL14.EGL_EXTENSIONS);
        return extensions != null && extensions.contains(extension);
    }

    /**
     * A full-width track 8 high with a rounded fill whose width follows progress as an animated
     * fraction; a null progress shows a fixed fill of 0.3. Changes animate over 420 ms with
     * fast-out-slow-in easing and settle within 0.01 of the target.
     */
    public static final void gradientProgressBar(Float progress, Modifier modifier, Composer composer, int changed,
            int defaults) {
        composer.startRestartGroup(-851239404);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(progress) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // Defaults bit 2 marks modifier as omitted; it is replaced by Modifier.Companion when
        // executing.
        int modifierDefault = defaults & 2;
        Modifier resolvedModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            resolvedModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            resolvedModifier = modifier;
            dirty |= composer.changed(modifier) ? 32 : 16;
        } else {
            resolvedModifier = modifier;
        }
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Modifier empty = Modifier.Companion;
            if (modifierDefault != 0) {
                resolvedModifier = empty;
            }
            CutlineColors colors = (CutlineColors) composer.consume(ThemeColors.fallbackTheme);
            State animatedProgress = AnimateAsStateKt.animateFloatAsState(progress != null ? progress.floatValue() : 0.3F,
                    AnimationSpecKt.tween(420, 0, EasingKt.getFastOutSlowInEasing()), 0.01F, "progress", null, composer, 3120, 20);
            RoundedCornerShape shape = DpModifiers.rounded(99.0F);
            Modifier track = DpModifiers.border(DpModifiers.background(DpModifiers.height(
                    SizeKt.fillMaxWidth(resolvedModifier, 1.0F), 8.0F), colors.glass2, shape), 1.0F,
                    colors.line, shape);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = materializeModifierInGroup(composer, track);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, boxPolicy);
            NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
            Integer keyHashValue = keyHash;
            NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHashValue);
            NodeUpdater.init(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            // The animated value is clamped to 0..1, so 1.4 fills the whole track and -0.2 gives
            // an empty fill; fillMaxHeight makes the fill as tall as the track.
            Modifier fill = SizeKt.fillMaxWidth(SizeKt.fillMaxHeight(empty, 1.0F),
                    RangesKt.coerceIn(((Number) animatedProgress.getValue()).floatValue(), 0.0F, 1.0F));
            // The same three theme accents as the primary pillButton, drawn as a horizontal
            // gradient.
            Object[] gradient = new Object[3];
            long startColor = colors.a1;
            gradient[0] = InlineValues.color(startColor);
            long middleColor = colors.a2;
            gradient[1] = InlineValues.color(middleColor);
            long endColor = colors.a3;
            gradient[2] = InlineValues.color(endColor);
            SpacerKt.Spacer(BackgroundKt.background(fill, ComposeCalls.horizontalGradient(CollectionsKt.listOf(gradient)),
                    shape, 1.0F), composer, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ProgressBarRestart(progress, resolvedModifier, changed, defaults));
        }
    }

    /**
     * Reads bit 1 of a packed value, the flag compareTimeValues consults after bit 0.
     */
    public static final boolean isPositiveFlagSet(long value) {
        return (value & 2L) != 0L;
    }

    /**
     * A dialog, shut by close, that shows content on a card of its width: the editor's text
     * dialog and SFX sheet (EditorScreen) and its projects (ProjectListHost).
     */
    public static final void cardDialog(Function0 close, Function3 content, Composer composer) {
        // The card is a full-width surfaceCard; its defaults value 14 (bits 2, 4 and 8) replaces
        // the 0, 0 and null given here with a radius of 18, padding of 14 and no click, and
        // changed 24576 (0x6000) marks the content slot static.
        Function2<Composer, Integer, Unit> card = (c, ch) -> {
            surfaceCard(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 0.0F, 0.0F, null,
                    ComposableLambdaKt.rememberComposableLambda(-1402153018, true, content, c, 54), c, 24576, 14);
            return Unit.INSTANCE;
        };
        // rememberComposableLambda keeps one lambda object per key across recompositions and swaps
        // in the new block, so Dialog gets a stable content argument. The properties argument is
        // defaulted by the trailing 2, and a dismiss request calls close.
        AndroidDialog_androidKt.Dialog(close, null, (Function2) ComposableLambdaKt.rememberComposableLambda(1772250147, true, card, composer, 54),
                composer, 384, 2);
    }

    /**
     * A rounded card with a shadow, an optional click with press scale, a two-layer fill and a
     * line border of width 1, with padding inside around content. Defaults: bit 2 gives radius 18,
     * bit 4 padding 14, bit 8 no onClick; without onClick the card is not clickable.
     */
    public static final void surfaceCard(Modifier modifier, float cornerRadius, float padding, Function0 onClick,
            ComposableLambda content, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(1632558852);
        int dirty0 = (changed & 6) == 0 ? (composer.changed(modifier) ? 4 : 2) | changed : changed;
        int radiusBits;
        // The radius slot is computed from a comparison every time it is not defaulted, whatever
        // bits the caller set for it.
        if ((defaults & 2) == 0 && composer.changed(cornerRadius)) {
            radiusBits = 32;
        } else {
            radiusBits = 16;
        }
        int dirty1 = dirty0 | radiusBits;
        int paddingDefault = defaults & 4;
        if (paddingDefault != 0) {
            dirty1 |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty1 |= composer.changed(padding) ? 256 : 128;
        }
        int clickDefault = defaults & 8;
        int dirty;
        Function0 resolvedOnClick;
        if (clickDefault != 0) {
            dirty = dirty1 | 0xc00;
            resolvedOnClick = onClick;
        } else {
            resolvedOnClick = onClick;
            dirty = dirty1 | (composer.changedInstance(onClick) ? 2048 : 1024);
        }
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            // Defaults run in their own group: on a forced recomposition with valid defaults the
            // group is skipped and the given values are used, which the restart lambda already
            // holds resolved.
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                if ((defaults & 2) != 0) {
                    cornerRadius = 18.0F;
                }
                if (paddingDefault != 0) {
                    padding = 14.0F;
                }
                if (clickDefault != 0) {
                    resolvedOnClick = null;
                }
            }
            composer.endDefaults();
            CutlineColors colors = (CutlineColors) composer.consume(ThemeColors.fallbackTheme);
            RoundedCornerShape shape = DpModifiers.rounded(cornerRadius);
            boolean dark = colors.dark;
            long shadowBase = colors.ink2;
            // The shadow is 10 in dark themes and 6 in light ones, tinted ink2 at 25%.
            float elevation = dark ? 10.0F : 6.0F;
            // Order matters: shadow outside the clip, clip before the clickable so its ripple
            // stays in the shape, then the bg2 or bg base under a glass layer, the border, and
            // padding last so it insets the content rather than the border.
            Modifier card = DpModifiers.padding(DpModifiers.border(DpModifiers.background(DpModifiers.background(
                    pressScaleClickable(clip(DpModifiers.shadow(modifier, elevation, shape, false,
                            ComposeCalls.withAlpha(0.25F, shadowBase), ComposeCalls.withAlpha(0.25F, shadowBase), 4), shape),
                            resolvedOnClick, false, composer, 2),
                    colors.dark ? colors.bg2 : colors.bg, shape), colors.glass, shape), 1.0F,
                    colors.line, shape), padding);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = materializeModifierInGroup(composer, card);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, boxPolicy);
            NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
            Integer keyHashValue = keyHash;
            NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHashValue);
            NodeUpdater.init(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            Integer contentChanged = 54;
            content.invoke(BoxScopeInstance.INSTANCE, composer, contentChanged);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new CardRestart(modifier, cornerRadius, padding, resolvedOnClick, content, changed, defaults));
        }
    }

    /**
     * Reads bit 0, the bit packWithFlag sets and convertDurationUnit's shifted nanosecond results
     * leave clear.
     */
    public static final boolean isNegativeFlagSet(long value) {
        return (value & 1L) != 0L;
    }

    /**
     * A square tile of side size (44 when defaults bit 4 is set) with corner radius 0.32 times
     * size, a gradient of the tone's color from 38% to 12% alpha, a 45% border and a centered icon
     * at half the size. Example: size 44 gives radius 14.08 and an icon of 22. The tint is
     * tone.iconDark or tone.iconLight by the theme's dark flag.
     */
    public static final void iconTile(NavIcons tone, ImageVector icon, float size, Composer composer, int changed,
            int defaults) {
        // tone is read before the group opens, so a null tone throws before any composer state
        // changes.
        long color = tone.color;
        composer.startRestartGroup(1972449505);
        // tone is compared by ordinal and icon on every call.
        int dirty = ((changed & 6) == 0 ? (composer.changed(tone.ordinal()) ? 4 : 2) | changed : changed)
                | (composer.changed(icon) ? 32 : 16);
        int sizeDefault = defaults & 4;
        if (sizeDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changed(size) ? 256 : 128;
        }
        // Three-slot skip test: 0x93 against 146.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            if (sizeDefault != 0) {
                size = 44.0F;
            }
            CutlineColors colors = (CutlineColors) composer.consume(ThemeColors.fallbackTheme);
            RoundedCornerShape shape = DpModifiers.rounded(0.32F * size);
            Modifier empty = Modifier.Companion;
            Modifier sized = DpModifiers.size(empty, size);
            Object[] gradient = new Object[2];
            long strongColor = ComposeCalls.withAlpha(0.38F, color);
            gradient[0] = InlineValues.color(strongColor);
            long faintColor = ComposeCalls.withAlpha(0.12F, color);
            gradient[1] = InlineValues.color(faintColor);
            List gradientColors = CollectionsKt.listOf(gradient);
            Modifier tile = DpModifiers.border(BackgroundKt.background(sized,
                    ComposeCalls.linearGradient(gradientColors, 0L, 9187343241974906880L), shape, 1.0F), 1.0F,
                    ComposeCalls.withAlpha(0.45F, color), shape);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = materializeModifierInGroup(composer, tile);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, boxPolicy);
            NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
            Integer keyHashValue = keyHash;
            NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHashValue);
            NodeUpdater.init(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            // dirty >> 3 & 0xe moves icon's slot 1 into the callee's slot 0, and 0x30 marks the
            // description slot static.
            Material3.icon(icon, null, DpModifiers.size(empty, 0.5F * size),
                    colors.dark ? tone.iconDark : tone.iconLight, composer, dirty >> 3 & 0xe | 0x30, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new IconTileRestart(tone, icon, size, changed, defaults));
        }
    }

    /**
     * Reads the application context from LocalContext; the cast throws ClassCastException unless
     * the application object is a CutlineApp, so the update widgets need that application.
     */
    public static final UpdateManager currentUpdateManager(Composer composer) {
        Context applicationContext =
                ((Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext())).getApplicationContext();
        return (UpdateManager) ((CutlineApp) applicationContext).updateManager.getValue();
    }

    /**
     * The banner as an item of the Settings page's list (vi.e in the first commit: the one item
     * that captures nothing), under the page's title.
     */
    public static final ComposableLambda updateBannerItem = ComposableLambdaKt.composableLambdaInstance(-1130718906, false,
            (Function3<Object, Composer, Integer, Unit>) (item, composer, changed) -> {
                // The item draws the banner unless the flags show nothing changed and no forced
                // run, in which case it skips.
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    updateBanner(Modifier.Companion, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            });

    /**
     * Shows the update card in a rounded primarySoft banner while an update is on offer; it
     * collects manager.state, so each emitted state recomposes it.
     */
    public static final void updateBanner(Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(2032649827);
        // | 6 marks modifier's slot static, so the caller's modifier never forces execution; it is
        // not applied to the banner either.
        int dirty = changed | 6;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            UpdateManager manager = currentUpdateManager(composer);
            State state = SnapshotStateKt.collectAsState(manager.state, null, composer, 0, 1);
            UpdateState value = (UpdateState) state.getValue();
            UpdatePhase phase;
            // No banner without a release, when blocked or dismissed, or while the phase is
            // UpToDate, Idle or Checking. The early return must still end the restart group, or
            // the composer's group stack would be left unbalanced.
            if (value.release == null || value.blocked || value.dismissed || (phase = value.phase) == UpdatePhase.UpToDate
                    || phase == UpdatePhase.Idle || phase == UpdatePhase.Checking) {
                ScopeUpdateScope restartScope = composer.endRestartGroup();
                if (restartScope != null) {
                    restartScope.updateScope(new RestartLambda(changed, 3));
                    return;
                }
                return;
            }
            CutlineColors colors = (CutlineColors) composer.consume(ThemeColors.fallbackTheme);
            RoundedCornerShape shape = DpModifiers.rounded(14.0F);
            Modifier empty = Modifier.Companion;
            Modifier banner = DpModifiers.padding(DpModifiers.border(DpModifiers.background(
                    SizeKt.fillMaxWidth(empty, 1.0F), colors.primarySoft, shape), 1.0F,
                    ComposeCalls.withAlpha(0.45F, colors.primary), shape), 12.0F);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(
                    DpModifiers.spacedBy(6.0F), Alignment.Companion.getStart(), composer, 6);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = materializeModifierInGroup(composer, banner);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnPolicy);
            NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
            Integer keyHashValue = keyHash;
            NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHashValue);
            NodeUpdater.init(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            updateCardContent((UpdateState) state.getValue(), manager, composer, 448);
            composer.endNode();
            // The restart lambda replays Modifier.Companion rather than the argument.
            modifier = empty;
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ModifierRestart(modifier, changed, 1));
        }
    }

    public static final Modifier materializeModifier(Composer composer, Modifier modifier) {
        // Modifiers without composed elements pass through untouched and no group is opened.
        // Otherwise they are folded inside a group of their own.
        // ComposedModifier is internal to ui: the library's materialize makes the same test and
        // fold.
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    /**
     * Renders a title, a status line, a progress bar while a download is under way, and a row of
     * action buttons for the current phase. Each button's click is a remembered method reference
     * bound to manager, so a tap calls pause, cancel, resume, install or start on it. With no
     * release it returns early with no content.
     */
    public static final void updateCardContent(UpdateState state, UpdateManager manager, Composer composer, int changed) {
        composer.startRestartGroup(-1829543233);
        // state and manager are compared on every call; bits 0xe hold state's slot and 0x70
        // manager's.
        int dirty = (composer.changed(state) ? 4 : 2) | changed | (composer.changedInstance(manager) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            CutlineColors colors = (CutlineColors) composer.consume(ThemeColors.fallbackTheme);
            UpdateInfo release = state.release;
            UpdatePhase phase = state.phase;
            if (release == null) {
                ScopeUpdateScope restartScope = composer.endRestartGroup();
                if (restartScope != null) {
                    restartScope.updateScope(new UpdateCardRestart(state, manager, changed, 1));
                    return;
                }
                return;
            }
            String version = release.version;
            String status;
            // This switch keys on UpdatePhase ordinals, so reordering that enum changes each
            // phase's text, while the progress-bar test uses named constants. Percentages
            // truncate: progress 0.427 gives Downloading 42%.
            switch (phase.ordinal()) {
                case 3:
                    {
                        status = "Downloading " + (int) (state.progress() * 100.0F) + "%";
                        String localized = "\u062f\u0631 \u062d\u0627\u0644 \u062f\u0627\u0646\u0644\u0648\u062f "
                                + (int) (state.progress() * 100.0F) + "\u066a";
                        // The localized text is built even when unused; LocaleFormatter.isPersianLocale
                        // picks which one is shown.
                        if (LocaleFormatter.isPersianLocale()) {
                            status = LocaleFormatter.localizeText(localized);
                        }
                        break;
                    }
                case 4:
                    {
                        status = "Connection dropped \u2014 retrying, keeping " + (int) (state.progress() * 100.0F) + "%";
                        String localized = "\u0627\u062a\u0635\u0627\u0644 \u0642\u0637\u0639 \u0634\u062f \u2014 \u062a\u0644\u0627\u0634 \u062f\u0648\u0628\u0627\u0631\u0647\u060c "
                                + (int) (state.progress() * 100.0F) + "\u066a \u062d\u0641\u0638 \u0634\u062f";
                        if (LocaleFormatter.isPersianLocale()) {
                            status = LocaleFormatter.localizeText(localized);
                        }
                        break;
                    }
                case 5:
                    {
                        status = "Paused at " + (int) (state.progress() * 100.0F) + "%";
                        String localized = "\u0645\u062a\u0648\u0642\u0641 \u0634\u062f \u062f\u0631 "
                                + (int) (state.progress() * 100.0F) + "\u066a";
                        if (LocaleFormatter.isPersianLocale()) {
                            status = LocaleFormatter.localizeText(localized);
                        }
                        break;
                    }
                case 6:
                    status = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u0628\u0631\u0631\u0633\u06cc \u0641\u0627\u06cc\u0644\u2026")
                            : "Verifying the file\u2026";
                    break;
                case 7:
                    status = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u0622\u0645\u0627\u062f\u0647 \u0646\u0635\u0628") : "Ready to install";
                    break;
                case 8:
                    status = LocaleFormatter.isPersianLocale()
                            ? LocaleFormatter.localizeText("\u0627\u062c\u0627\u0632\u0647\u0654 \u00ab\u0646\u0635\u0628 \u0628\u0631\u0646\u0627\u0645\u0647\u200c\u0647\u0627\u06cc \u0646\u0627\u0634\u0646\u0627\u0633\u00bb \u0631\u0627 \u0628\u0631\u0627\u06cc Cutline \u0628\u062f\u0647\u06cc\u062f \u0648 \u0633\u067e\u0633 \u0646\u0635\u0628 \u0631\u0627 \u0628\u0632\u0646\u06cc\u062f")
                            : "Allow \u00abinstall unknown apps\u00bb for Cutline, then tap Install";
                    break;
                case 9:
                    status = LocaleFormatter.isPersianLocale()
                            ? LocaleFormatter.localizeText("\u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631 \u0628\u0647\u200c\u0631\u0648\u0632\u0631\u0633\u0627\u0646\u06cc \u0628\u0631\u0642\u0631\u0627\u0631 \u0646\u0634\u062f")
                            : "Could not reach the update server";
                    break;
                default:
                    // Localized notes are used only in the Persian locale and when not blank, else
                    // the plain notes, and a blank result falls back to a generic ready message.
                    status = release.notesLocalized;
                    if (!LocaleFormatter.isPersianLocale() || StringsKt.isBlank(status)) {
                        status = release.notes;
                    }
                    if (StringsKt.isBlank(status)) {
                        status = LocaleFormatter.isPersianLocale()
                                ? LocaleFormatter.localizeText("\u0646\u0633\u062e\u0647\u0654 \u062c\u062f\u06cc\u062f \u0622\u0645\u0627\u062f\u0647 \u0627\u0633\u062a")
                                : "A new version is ready";
                    }
                    break;
            }
            // Both titles embed release.version; localizeText is applied only to the localized
            // one.
            String title = "Cutline " + version + " is available";
            String localizedTitle = "\u0646\u0633\u062e\u0647\u0654 "
                                + version + " \u06a9\u0627\u062a\u0644\u0627\u06cc\u0646 \u0622\u0645\u0627\u062f\u0647 \u0627\u0633\u062a";
            String shownTitle = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText(localizedTitle) : title;
            TextStyle titleStyle = ComposeCalls.withWeight(AppTypography.titleStyle(), FontWeight.Companion.getSemiBold());
            Material3.text(shownTitle, null, colors.ink, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle,
                    composer, 0, 0, 131066);
            TextStyle bodyStyle = AppTypography.bodyStyle();
            Material3.text(status, null, colors.ink, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle,
                    composer, 0, 0, 131066);
            UpdatePhase downloading = UpdatePhase.Downloading;
            Modifier empty = Modifier.Companion;
            Object emptyMarker = Composer.Companion.getEmpty();
            // The progress bar shows only for Downloading, Retrying, Paused and Verifying; the
            // empty replace group in the other case keeps the slot layout distinct when the phase
            // changes.
            if (phase != downloading && phase != UpdatePhase.Retrying && phase != UpdatePhase.Paused
                    && phase != UpdatePhase.Verifying) {
                composer.startReplaceGroup(-785964189);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1549378088);
                // (dirty & 0xe) == 4 means the state slot reported changed, so the progress lambda
                // that captures state is rebuilt; otherwise the remembered one is reused.
                int stateChanged = (dirty & 0xe) != 4 ? 0 : 1;
                Object rememberedProgress = composer.rememberedValue();
                if (stateChanged != 0 || rememberedProgress == emptyMarker) {
                    rememberedProgress = new UpdateLambdas(23, state);
                    composer.updateRememberedValue(rememberedProgress);
                }
                Material3.linearProgress((Function0) rememberedProgress, SizeKt.fillMaxWidth(empty, 1.0F),
                        colors.primary, colors.line, composer, 48);
                composer.endReplaceGroup();
            }
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(DpModifiers.spacedBy(8.0F),
                    Alignment.Companion.getTop(), composer, 6);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = materializeModifierInGroup(composer, empty);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, rowPolicy);
            NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
            Integer keyHashValue = keyHash;
            NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHashValue);
            NodeUpdater.init(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            int ordinal = phase.ordinal();
            ButtonVariant primary = ButtonVariant.Primary;
            String cancelLabel = "Cancel";
            // Buttons by ordinal: 3 and 4 give Pause and Cancel, 5 a primary Resume and Cancel, 6
            // none, 7 and 8 a primary Install, and anything else a primary Update.
            switch (ordinal) {
                case 3:
                case 4:
                    {
                        composer.startReplaceGroup(-757629418);
                        String pauseLabel = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u062a\u0648\u0642\u0641") : "Pause";
                        int managerBits = dirty & 0x70;
                        // 32 in bits 0x70 means manager's slot reported changed; only otherwise is
                        // changedInstance asked, and the reference is rebuilt when either says
                        // changed.
                        int managerChanged = managerBits != 32 && !composer.changedInstance(manager) ? 0 : 1;
                        Object rememberedPause = composer.rememberedValue();
                        if (managerChanged != 0 || rememberedPause == emptyMarker) {
                            // Each remembered value takes the next slot, so the pause reference
                            // must stay ahead of the cancel one; the replace group around each
                            // branch keeps branches from reading one another's slots.
                            UpdaterMethodRef pause = new UpdaterMethodRef(0, manager, UpdateManager.class, "pause", "pause()V", 0, 6);
                            composer.updateRememberedValue(pause);
                            rememberedPause = pause;
                        }
                        // defaults 124 sets bits 4 to 0x40, so modifier, variant, icon, compact
                        // and enabled take their defaults (Secondary, no icon, not compact,
                        // enabled) and the null and false arguments are ignored.
                        pillButton(pauseLabel, (Function0) (FunctionReference) rememberedPause, null, null, null, false, false,
                                composer, 0, 124);
                        if (LocaleFormatter.isPersianLocale()) {
                            cancelLabel = LocaleFormatter.localizeText("\u0644\u063a\u0648");
                        }
                        int cancelChanged = managerBits != 32 && !composer.changedInstance(manager) ? 0 : 1;
                        Object rememberedCancel = composer.rememberedValue();
                        if (cancelChanged != 0 || rememberedCancel == emptyMarker) {
                            UpdaterMethodRef cancel = new UpdaterMethodRef(0, manager, UpdateManager.class, "cancel", "cancel()V", 0, 7);
                            composer.updateRememberedValue(cancel);
                            rememberedCancel = cancel;
                        }
                        pillButton(cancelLabel, (Function0) (FunctionReference) rememberedCancel, null, null, null, false, false,
                                composer, 0, 124);
                        composer.endReplaceGroup();
                        break;
                    }
                case 5:
                    {
                        composer.startReplaceGroup(-757513416);
                        String resumeLabel = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u0627\u062f\u0627\u0645\u0647") : "Resume";
                        int managerBits = dirty & 0x70;
                        int managerChanged = managerBits != 32 && !composer.changedInstance(manager) ? 0 : 1;
                        Object rememberedResume = composer.rememberedValue();
                        if (managerChanged != 0 || rememberedResume == emptyMarker) {
                            UpdaterMethodRef resume = new UpdaterMethodRef(0, manager, UpdateManager.class, "resume", "resume()V", 0, 8);
                            composer.updateRememberedValue(resume);
                            rememberedResume = resume;
                        }
                        // defaults 116 leaves variant's bit 8 clear so Primary is kept, and
                        // changed 3072 (0xc00) marks that slot static.
                        pillButton(resumeLabel, (Function0) (FunctionReference) rememberedResume, null, primary, null, false,
                                false, composer, 3072, 116);
                        if (LocaleFormatter.isPersianLocale()) {
                            cancelLabel = LocaleFormatter.localizeText("\u0644\u063a\u0648");
                        }
                        int cancelChanged = managerBits != 32 && !composer.changedInstance(manager) ? 0 : 1;
                        Object rememberedCancel = composer.rememberedValue();
                        if (cancelChanged != 0 || rememberedCancel == emptyMarker) {
                            UpdaterMethodRef cancel = new UpdaterMethodRef(0, manager, UpdateManager.class, "cancel", "cancel()V", 0, 9);
                            composer.updateRememberedValue(cancel);
                            rememberedCancel = cancel;
                        }
                        pillButton(cancelLabel, (Function0) (FunctionReference) rememberedCancel, null, null, null, false, false,
                                composer, 0, 124);
                        composer.endReplaceGroup();
                        break;
                    }
                case 6:
                    composer.startReplaceGroup(-757368987);
                    composer.endReplaceGroup();
                    break;
                case 7:
                case 8:
                    {
                        composer.startReplaceGroup(-1409902434);
                        String installLabel = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u0646\u0635\u0628") : "Install";
                        int managerChanged = (dirty & 0x70) != 32 && !composer.changedInstance(manager) ? 0 : 1;
                        Object rememberedInstall = composer.rememberedValue();
                        if (managerChanged != 0 || rememberedInstall == emptyMarker) {
                            UpdaterMethodRef install = new UpdaterMethodRef(0, manager, UpdateManager.class, "install", "install()V", 0, 10);
                            composer.updateRememberedValue(install);
                            rememberedInstall = install;
                        }
                        pillButton(installLabel, (Function0) (FunctionReference) rememberedInstall, null, primary, null, false,
                                false, composer, 3072, 116);
                        composer.endReplaceGroup();
                        break;
                    }
                default:
                    {
                        composer.startReplaceGroup(-757213150);
                        String updateLabel = LocaleFormatter.isPersianLocale()
                                ? LocaleFormatter.localizeText("\u0628\u0647\u200c\u0631\u0648\u0632\u0631\u0633\u0627\u0646\u06cc") : "Update";
                        int managerChanged = (dirty & 0x70) != 32 && !composer.changedInstance(manager) ? 0 : 1;
                        Object rememberedStart = composer.rememberedValue();
                        if (managerChanged != 0 || rememberedStart == emptyMarker) {
                            UpdaterMethodRef start = new UpdaterMethodRef(0, manager, UpdateManager.class, "start", "start()V", 0, 11);
                            composer.updateRememberedValue(start);
                            rememberedStart = start;
                        }
                        pillButton(updateLabel, (Function0) (FunctionReference) rememberedStart, null, primary, null, false,
                                false, composer, 3072, 116);
                        composer.startReplaceGroup(-757087321);
                        composer.endReplaceGroup();
                        composer.endReplaceGroup();
                        break;
                    }
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new UpdateCardRestart(state, manager, changed, 0));
        }
    }

    /**
     * Wraps materializeModifier in a replace group with a fixed key, so any slots a composed
     * modifier uses stay inside one group. Each node emission in this file calls it before
     * startReusableNode.
     */
    public static final Modifier materializeModifierInGroup(Composer composer, Modifier modifier) {
        composer.startReplaceGroup(439770924);
        Modifier materialized = materializeModifier(composer, modifier);
        composer.endReplaceGroup();
        return materialized;
    }

    /**
     * Starts the update check effect when first composed and hands manager an observer tied to the
     * current LifecycleOwner; it emits no UI.
     */
    public static final void updateCheckEffects(Composer composer, int changed) {
        composer.startRestartGroup(-1052822667);
        // Runs whenever changed is non-zero; with 0 the composer may skip the whole body.
        if (composer.shouldExecute(changed != 0, changed & 1)) {
            UpdateManager manager = currentUpdateManager(composer);
            boolean managerChanged = composer.changedInstance(manager);
            Object rememberedEffect = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (managerChanged || rememberedEffect == empty) {
                rememberedEffect = new UpdateCheckEffect(manager, null, 15);
                composer.updateRememberedValue(rememberedEffect);
            }
            // LaunchedEffect keyed on Unit starts once when this call enters the composition; a
            // rebuilt effect object after a manager change does not restart the running one.
            EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) rememberedEffect, composer, 0);
            LifecycleOwner lifecycleOwner =
                    (LifecycleOwner) composer.consume(LocalLifecycleOwnerKt.getLocalLifecycleOwner());
            // The non-short-circuit | makes both changedInstance calls run, since each compares
            // and updates its own stored slot.
            boolean keysChanged = composer.changedInstance(manager) | composer.changedInstance(lifecycleOwner);
            Object rememberedObserver = composer.rememberedValue();
            if (keysChanged || rememberedObserver == empty) {
                rememberedObserver = new LifecycleObserverEffect(15, lifecycleOwner, manager);
                composer.updateRememberedValue(rememberedObserver);
            }
            // Keyed on the lifecycle owner, so a different owner disposes the old setup and runs
            // the new one.
            EffectsKt.DisposableEffect(lifecycleOwner, (Function1) rememberedObserver, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new RestartLambda(changed, 6));
        }
    }

    /**
     * Column-major 3x3 product lhs times rhs into a new array; entry i + 3j is row i of lhs dotted
     * with column j of rhs. If either array has fewer than 9 entries the result is all zeros.
     * Example: an identity lhs returns a copy of rhs.
     */
    public static final float[] multiplyMatrices3(float[] lhsMatrix, float[] rhsMatrix) {
        float[] floats = new float[9];
        if (lhsMatrix.length >= 9 && rhsMatrix.length >= 9) {
            floats[0] = lhsMatrix[0] * rhsMatrix[0] + lhsMatrix[3] * rhsMatrix[1] + lhsMatrix[6] * rhsMatrix[2];
            floats[1] = lhsMatrix[1] * rhsMatrix[0] + lhsMatrix[4] * rhsMatrix[1] + lhsMatrix[7] * rhsMatrix[2];
            floats[2] = lhsMatrix[2] * rhsMatrix[0] + lhsMatrix[5] * rhsMatrix[1] + lhsMatrix[8] * rhsMatrix[2];
            floats[3] = lhsMatrix[0] * rhsMatrix[3] + lhsMatrix[3] * rhsMatrix[4] + lhsMatrix[6] * rhsMatrix[5];
            floats[4] = lhsMatrix[1] * rhsMatrix[3] + lhsMatrix[4] * rhsMatrix[4] + lhsMatrix[7] * rhsMatrix[5];
            floats[5] = lhsMatrix[2] * rhsMatrix[3] + lhsMatrix[5] * rhsMatrix[4] + lhsMatrix[8] * rhsMatrix[5];
            floats[6] = lhsMatrix[0] * rhsMatrix[6] + lhsMatrix[3] * rhsMatrix[7] + lhsMatrix[6] * rhsMatrix[8];
            floats[7] = lhsMatrix[1] * rhsMatrix[6] + lhsMatrix[4] * rhsMatrix[7] + lhsMatrix[7] * rhsMatrix[8];
            floats[8] = lhsMatrix[2] * rhsMatrix[6] + lhsMatrix[5] * rhsMatrix[7] + lhsMatrix[8] * rhsMatrix[8];
            return floats;
        }
        return floats;
    }

    /**
     * A full-screen panel shown only when the state is blocked and has a release: a headline and
     * the update card in a rounded primarySoft column, centered on the bg color with padding of
     * 24.
     */
    public static final void blockedVersionScreen(Composer composer, int changed) {
        composer.startRestartGroup(-53590126);
        if (composer.shouldExecute(changed != 0, changed & 1)) {
            UpdateManager manager = currentUpdateManager(composer);
            State state = SnapshotStateKt.collectAsState(manager.state, null, composer, 0, 1);
            // Any other state returns at once; the restart group is ended first, as every exit
            // from it must.
            if (!((UpdateState) state.getValue()).blocked || ((UpdateState) state.getValue()).release == null) {
                ScopeUpdateScope restartScope = composer.endRestartGroup();
                if (restartScope != null) {
                    restartScope.updateScope(new RestartLambda(changed, 4));
                    return;
                }
                return;
            }
            CutlineColors colors = (CutlineColors) composer.consume(ThemeColors.fallbackTheme);
            Modifier screen = DpModifiers.padding(DpModifiers.background(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), colors.bg,
                    RectangleShapeKt.getRectangleShape()), 24.0F);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = materializeModifierInGroup(composer, screen);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(setMeasurePolicy, composer, boxPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(setKeyHash, composer, keyHashValue);
            Function1 applyOnDeactivated = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            NodeUpdater.init(composer, applyOnDeactivated);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(setModifier, composer, materialized);
            Modifier card = DpModifiers.padding(DpModifiers.background(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F),
                    colors.primarySoft, DpModifiers.rounded(18.0F)), 18.0F);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(
                    DpModifiers.spacedBy(8.0F), Alignment.Companion.getStart(), composer, 6);
            int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = materializeModifierInGroup(composer, card);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
            NodeUpdater.set(setLocalMap, composer, columnLocalMap);
            NodeUpdater.updateKeyHash(columnKeyHash, composer, setKeyHash, composer, applyOnDeactivated);
            NodeUpdater.set(setModifier, composer, columnModifier);
            String message = LocaleFormatter.isPersianLocale()
                    ? LocaleFormatter.localizeText("\u0627\u06cc\u0646 \u0646\u0633\u062e\u0647 \u062f\u06cc\u06af\u0631 \u0642\u0627\u0628\u0644 \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0646\u06cc\u0633\u062a")
                    : "This version can no longer be used";
            TextStyle headlineStyle = AppTypography.headlineStyle();
            Material3.text(message, null, colors.ink, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, headlineStyle,
                    composer, 0, 0, 131066);
            updateCardContent((UpdateState) state.getValue(), manager, composer, 448);
            // Closes the column and then the box, matching the two node starts.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope == null) {
            return;
        }
        restartScope.updateScope(new RestartLambda(changed, 5));
    }

    /**
     * Multiplies a column-major 3x3 matrix by a 3-vector in place and returns that same array;
     * inputs that are too short come back unchanged. The three inputs are saved first because
     * rhsVector is overwritten. Example: diagonal 2, 3, 4 turns 1, 1, 1 into 2, 3, 4.
     */
    public static final float[] multiplyMatrices4Transform(float[] matrix, float[] rhsVector) {
        if (matrix.length < 9 || rhsVector.length < 3) {
            return rhsVector;
        } else {
            float xscalar = rhsVector[0];
            float yscalar = rhsVector[1];
            float zscalar = rhsVector[2];
            rhsVector[0] = matrix[0] * xscalar + matrix[3] * yscalar + matrix[6] * zscalar;
            rhsVector[1] = matrix[1] * xscalar + matrix[4] * yscalar + matrix[7] * zscalar;
            rhsVector[2] = matrix[2] * xscalar + matrix[5] * yscalar + matrix[8] * zscalar;
            return rhsVector;
        }
    }

    /**
     * Shows the installed version, a status line for checking, failure or up to date, the update
     * card when a release is on offer, and a check button.
     */
    public static final void aboutUpdateSection(Composer composer, int changed) {
        composer.startRestartGroup(-263041417);
        if (composer.shouldExecute(changed != 0, changed & 1)) {
            UpdateManager manager = currentUpdateManager(composer);
            State state = SnapshotStateKt.collectAsState(manager.state, null, composer, 0, 1);
            CutlineColors colors = (CutlineColors) composer.consume(ThemeColors.fallbackTheme);
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // Holds either the version string or a Result.Failure, as runCatching would; a failure
            // or a null versionName both show ?.
            Object versionName;
            try {
                versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            } catch (Throwable e) {
                versionName = ResultKt.createFailure(e);
            }
            boolean failed = versionName instanceof Result.Failure;
            String status = null;
            String installedVersion = (String) (failed ? null : versionName);
            if (installedVersion == null) {
                installedVersion = "?";
            }
            String installedLabel = "Installed version ".concat(installedVersion);
            String localizedInstalled = "\u0646\u0633\u062e\u0647\u0654 \u0646\u0635\u0628\u200c\u0634\u062f\u0647 ".concat(installedVersion);
            String shownInstalled = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText(localizedInstalled) : installedLabel;
            TextStyle bodyStyle = AppTypography.bodyStyle();
            Material3.text(shownInstalled, null, colors.ink3, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle,
                    composer, 0, 0, 131066);
            // Status by phase ordinal: 1 gives a checking text, 9 a failure text only when no
            // release is known, 10 an up-to-date text, and any other no line at all.
            int ordinal = ((UpdateState) state.getValue()).phase.ordinal();
            if (ordinal != 1) {
                if (ordinal != 9) {
                    if (ordinal == 10) {
                        status = LocaleFormatter.isPersianLocale()
                                ? LocaleFormatter.localizeText("\u0622\u062e\u0631\u06cc\u0646 \u0646\u0633\u062e\u0647 \u0631\u0627 \u062f\u0627\u0631\u06cc\u062f")
                                : "You have the latest version";
                    }
                } else if (((UpdateState) state.getValue()).release == null) {
                    status = LocaleFormatter.isPersianLocale()
                            ? LocaleFormatter.localizeText("\u0628\u0631\u0631\u0633\u06cc \u0645\u0645\u06a9\u0646 \u0646\u0634\u062f \u2014 \u062f\u0648\u0628\u0627\u0631\u0647 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f")
                            : "Could not check \u2014 try again";
                }
            } else {
                status = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u062f\u0631 \u062d\u0627\u0644 \u0628\u0631\u0631\u0633\u06cc\u2026")
                        : "Checking\u2026";
            }
            // The two branch keys differ, so showing or hiding the line switches groups instead of
            // shifting later slots.
            if (status == null) {
                composer.startReplaceGroup(2049148407);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(2049148408);
                TextStyle statusStyle = AppTypography.bodyStyle();
                Material3.text(status, null, colors.ink2, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, statusStyle,
                        composer, 0, 0, 131066);
                composer.endReplaceGroup();
            }
            // The card shows for any phase other than UpToDate that has a release and is not
            // blocked.
            if (((UpdateState) state.getValue()).release != null && ((UpdateState) state.getValue()).phase != UpdatePhase.UpToDate
                    && !((UpdateState) state.getValue()).blocked) {
                composer.startReplaceGroup(620294996);
                Modifier card = DpModifiers.padding(DpModifiers.background(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F),
                        colors.primarySoft, DpModifiers.rounded(14.0F)), 12.0F);
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(
                        DpModifiers.spacedBy(6.0F), Alignment.Companion.getStart(), composer, 6);
                int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                Modifier materialized = materializeModifierInGroup(composer, card);
                Function0 factory = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnPolicy);
                NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
                Integer keyHashValue = keyHash;
                NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHashValue);
                NodeUpdater.init(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
                updateCardContent((UpdateState) state.getValue(), manager, composer, 448);
                composer.endNode();
            } else {
                composer.startReplaceGroup(2049457323);
            }
            composer.endReplaceGroup();
            String checkLabel = LocaleFormatter.isPersianLocale()
                    ? LocaleFormatter.localizeText("\u0628\u0631\u0631\u0633\u06cc \u0628\u0647\u200c\u0631\u0648\u0632\u0631\u0633\u0627\u0646\u06cc")
                    : "Check for updates";
            boolean managerChanged = composer.changedInstance(manager);
            Object rememberedCheck = composer.rememberedValue();
            if (managerChanged || rememberedCheck == Composer.Companion.getEmpty()) {
                // The check lambda is rebuilt only when manager changes; with defaults 124 the
                // button is secondary and enabled.
                rememberedCheck = new UpdateLambdas(22, manager);
                composer.updateRememberedValue(rememberedCheck);
            }
            pillButton(checkLabel, (Function0) rememberedCheck, null, null, null, false, false, composer, 0, 124);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new RestartLambda(changed, 2));
        }
    }

    /**
     * The lambda forms are read during placement rather than composition, so changing the offset
     * does not recompose; absoluteOffsetBy ignores layout direction.
     */
    public static final Modifier offsetBy(Function1 offset) {
        return OffsetKt.offset(Modifier.Companion, offset);
    }

    public static final Modifier absoluteOffsetBy(Function1 offset) {
        return OffsetKt.absoluteOffset(Modifier.Companion, offset);
    }

    public static final Modifier offset(Modifier modifier, float x, float y) {
        return DpModifiers.offset(modifier, x, y, 0);
    }

    public static final Modifier absoluteOffset(float x, float y) {
        return DpModifiers.absoluteOffset(Modifier.Companion, x, y, 0);
    }

    /**
     * Bit 1 of defaults zeroes x, and y is 132 unless bit 2 is set, then 0. Example: defaults 0
     * gives (x, 132) and defaults 3 gives (0, 0).
     */
    public static Modifier offsetDefault(Modifier modifier, float x, int defaults) {
        return offset(modifier, (defaults & 1) != 0 ? 0.0F : x, (defaults & 2) == 0 ? 132.0F : 0.0F);
    }

    /**
     * Returns colorSpace moved to a D50 white point with Bradford adaptation when it is an Rgb
     * space of the matching color model whose white point is not nearly D50 by isNearlyEqual; any
     * other space comes back as the same instance.
     */
    public static ColorSpace adaptToD50(ColorSpace colorSpace) {
        WhitePoint target = Illuminant.INSTANCE.getD50();
        Adaptation bradford = Adaptation.Companion.getBradford();
        if (InlineValues.colorModel(colorSpace) == 12884901888L) {
            Rgb rgb = (Rgb) colorSpace;
            WhitePoint whitePoint = rgb.getWhitePoint();
            if (!isNearlyEqual(whitePoint, target)) {
                float[] targetXyz = target.toXyz$ui_graphics();
                // The new transform applies the adaptation from the source white to D50, both in
                // XYZ, after the space's own RGB-to-XYZ transform.
                float[] transform = multiplyMatrices3(
                        computeAdaptationMatrix((float[]) bradford.getTransform$ui_graphics(), whitePoint.toXyz$ui_graphics(), targetXyz), rgb.getTransform$ui_graphics());
                // Primaries, transfer functions and their parameters carry over; the value range
                // of component 0 serves the new space, and -1 is passed as its id.
                return new Rgb(rgb.getName(), rgb.getPrimaries$ui_graphics(), target, transform, rgb.getOetfOrig$ui_graphics(),
                        rgb.getEotfOrig$ui_graphics(), rgb.getMinValue(0), rgb.getMaxValue(0),
                        rgb.getTransferParameters(), -1);
            }
        }
        return colorSpace;
    }

    /**
     * Checks an AAC audio specific config, throwing ParserException for what it rejects, then
     * rewinds and lets AacUtil build the result from the same bits. Example: bytes 0x12 0x10 read
     * object type 2, rate index 4 (44100) and channel configuration 2.
     */
    public static AacUtil.Config parseAudioSpecificConfig(ParsableBitArray bitArray, boolean forceReadToEnd) throws ParserException {
        int start = bitArray.getPosition();
        int audioObjectType = bitArray.readBits(5);
        // 31 is an escape: six more bits plus 32 give the type, so 31 followed by 000001 is type
        // 33.
        if (audioObjectType == 31) {
            audioObjectType = bitArray.readBits(6) + 32;
        }
        int sampleRate = parseAacSamplingIndex(bitArray);
        int channelConfiguration = bitArray.readBits(4);
        String codecs = "mp4a.40." + audioObjectType;
        // Types 5 and 29 carry an extension sample rate and a second object type, which replaces
        // audioObjectType for the checks below; type 22 there also brings its own channel
        // configuration.
        if (audioObjectType == 5 || audioObjectType == 29) {
            sampleRate = parseAacSamplingIndex(bitArray);
            int extensionObjectType = bitArray.readBits(5);
            audioObjectType = extensionObjectType == 31 ? bitArray.readBits(6) + 32 : extensionObjectType;
            if (audioObjectType == 22) {
                channelConfiguration = bitArray.readBits(4);
            }
        }
        // The checks below run only with forceReadToEnd; without it only the sample rate and the
        // channel table can reject.
        if (forceReadToEnd) {
            if (audioObjectType != 1 && audioObjectType != 2 && audioObjectType != 3 && audioObjectType != 4
                    && audioObjectType != 6 && audioObjectType != 7 && audioObjectType != 17) {
                switch (audioObjectType) {
                    case 19:
                    case 20:
                    case 21:
                    case 22:
                    case 23:
                        break;
                    default:
                        throw ParserException.createForUnsupportedContainerFeature("Unsupported audio object type: " + audioObjectType);
                }
            }

            // A set flag here is only logged, not rejected.
            if (bitArray.readBit()) {
                Log.w("AacUtil", "Unexpected frameLengthFlag = 1");
            }
            // When this flag is set, the 14 bits after it are skipped.
            if (bitArray.readBit()) {
                bitArray.skipBits(14);
            }
            boolean extensionFlag = bitArray.readBit();
            // Configuration 0 throws UnsupportedOperationException here, not ParserException.
            if (channelConfiguration == 0) {
                throw new UnsupportedOperationException();
            }
            if (audioObjectType == 6 || audioObjectType == 20) {
                bitArray.skipBits(3);
            }
            if (extensionFlag) {
                if (audioObjectType == 22) {
                    bitArray.skipBits(16);
                }
                if (audioObjectType == 17 || audioObjectType == 19 || audioObjectType == 20
                        || audioObjectType == 23) {
                    bitArray.skipBits(3);
                }
                bitArray.skipBits(1);
            }
            switch (audioObjectType) {
                case 17:
                case 19:
                case 20:
                case 21:
                case 22:
                case 23:
                    {
                        // epConfig values 2 and 3 are rejected; 0 and 1 pass.
                        int epConfig = bitArray.readBits(2);
                        if (epConfig == 2 || epConfig == 3) {
                            throw ParserException.createForUnsupportedContainerFeature("Unsupported epConfig: " + epConfig);
                        }
                        break;
                    }
                default:
                    break;
            }
        }

        // channelConfiguration is 4 bits, 0 to 15, so it always indexes within the 16-entry table;
        // a -1 entry means malformed.
        int channelCount = CHANNEL_CONFIG_TABLE[channelConfiguration];
        if (channelCount == -1) {
            throw ParserException.createForMalformedContainer(null, null);
        }
        // AacUtil.Config's constructor is private: the library reads the same bits again.
        bitArray.setPosition(start);
        return AacUtil.parseAudioSpecificConfig(bitArray, forceReadToEnd);
    }

    /**
     * Adds two values where plus and minus (2^62 - 1) act as saturating bounds. Finite plus finite
     * is clamped into that range; a bound on one side wins over a finite other; equal-signed
     * bounds return a; opposite bounds return the fixed value at the end. Example: (2^62 - 2) + 5
     * clamps to 2^62 - 1.
     */
    public static final long addDurationsSaturated(long a, long b) {
        if (a != 4611686018427387903L && a != -4611686018427387903L) {
            if (b != 4611686018427387903L && b != -4611686018427387903L) {
                // For inputs strictly inside the bounds the sum fits in a long, so the clamp sees
                // the exact value.
                return RangesKt.coerceIn(a + b, -4611686018427387903L, 4611686018427387903L);
            }
            return b;
        }
        if (-4611686018427387903L < b && b < 4611686018427387903L) {
            return a;
        }
        // Both at bounds with the same sign bit, so a is returned.
        if ((b ^ a) >= 0L) {
            return a;
        }
        return 9223372036854759646L;
    }

    /** Multiplies the 4x4 matrix [matrix] by [other] and stores the result in [matrix]. */
    public static final void timesAssign4x4(float[] matrix, float[] other) {
        // All sixteen products go into locals before any write, since matrix is both input and
        // output. Read row-major, entry (r, c) is row r of other dotted with column c of matrix;
        // read column-major, as android.opengl.Matrix stores it, that is matrix times other.
        float v0 = dotRowColumn(other, 0, matrix, 0);
        float v1 = dotRowColumn(other, 0, matrix, 1);
        float v2 = dotRowColumn(other, 0, matrix, 2);
        float v3 = dotRowColumn(other, 0, matrix, 3);
        float v4 = dotRowColumn(other, 1, matrix, 0);
        float v5 = dotRowColumn(other, 1, matrix, 1);
        float v6 = dotRowColumn(other, 1, matrix, 2);
        float v7 = dotRowColumn(other, 1, matrix, 3);
        float v8 = dotRowColumn(other, 2, matrix, 0);
        float v9 = dotRowColumn(other, 2, matrix, 1);
        float v10 = dotRowColumn(other, 2, matrix, 2);
        float v11 = dotRowColumn(other, 2, matrix, 3);
        float v12 = dotRowColumn(other, 3, matrix, 0);
        float v13 = dotRowColumn(other, 3, matrix, 1);
        float v14 = dotRowColumn(other, 3, matrix, 2);
        float v15 = dotRowColumn(other, 3, matrix, 3);
        matrix[0] = v0;
        matrix[1] = v1;
        matrix[2] = v2;
        matrix[3] = v3;
        matrix[4] = v4;
        matrix[5] = v5;
        matrix[6] = v6;
        matrix[7] = v7;
        matrix[8] = v8;
        matrix[9] = v9;
        matrix[10] = v10;
        matrix[11] = v11;
        matrix[12] = v12;
        matrix[13] = v13;
        matrix[14] = v14;
        matrix[15] = v15;
    }

    /**
     * Throws unless width and height are both between 0 and GL_MAX_TEXTURE_SIZE inclusive.
     * Example: with a maximum of 4096, 4096 passes and 4097 throws GlUtil.GlException; zero
     * passes. A maximum of 0, which the array keeps when no context answers the query, fails the
     * state check first with IllegalStateException.
     */
    public static void checkTextureSize(int width, int height) {
        try {
            int[] maxTextureSize = new int[1];
            GLES20.glGetIntegerv(GLES20.GL_MAX_TEXTURE_SIZE, maxTextureSize, /* offset= */ 0);
            int glMaxTextureSize = maxTextureSize[0];
            Assertions.checkState(
                    glMaxTextureSize > 0,
                    "Create a OpenGL context first or run the GL methods on an OpenGL thread.");
            if (width < 0 || height < 0) {
                throw new GlUtil.GlException("width or height is less than 0");
            }
            if (width > glMaxTextureSize || height > glMaxTextureSize) {
                throw new GlUtil.GlException(
                        "width or height is greater than GL_MAX_TEXTURE_SIZE " + glMaxTextureSize);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /** Makes [modifier] clickable with a ripple and a slight scale-down while pressed. */
    public static final Modifier pressScaleClickable(Modifier modifier, Function0 onClick, boolean enabled,
            Composer composer, int defaults) {
        // The replace group lets the null and non-null onClick paths use different numbers of
        // slots without disturbing the caller's.
        composer.startReplaceGroup(1368528260);
        // Defaults bit 2 forces enabled to true.
        boolean resolvedEnabled = (defaults & 2) != 0 ? true : enabled;
        if (onClick == null) {
            composer.endReplaceGroup();
            return modifier;
        }
        // Three values are remembered in a fixed order (interaction source, pressed state,
        // collector), each created once and never rebuilt, so that order must not change.
        Object rememberedSource = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        if (rememberedSource == empty) {
            rememberedSource = InteractionSourceKt.MutableInteractionSource();
            composer.updateRememberedValue(rememberedSource);
        }
        MutableInteractionSource interactionSource = (MutableInteractionSource) rememberedSource;
        Object rememberedPressed = composer.rememberedValue();
        if (rememberedPressed == empty) {
            rememberedPressed = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(rememberedPressed);
        }
        MutableState pressed = (MutableState) rememberedPressed;
        Object rememberedCollector = composer.rememberedValue();
        if (rememberedCollector == empty) {
            rememberedCollector = new PressCollector(interactionSource, pressed, null, 1);
            composer.updateRememberedValue(rememberedCollector);
        }
        // Keyed on the remembered source, which never changes, so the collector starts once per
        // call site and is not restarted.
        EffectsKt.LaunchedEffect(interactionSource, (Function2) rememberedCollector, composer, 0);
        // Animates to 0.965 while pressed and back to 1 with a spring of damping ratio 1 and
        // stiffness 600, settling within 0.01.
        float scale = ((Number) AnimateAsStateKt.animateFloatAsState(((Boolean) pressed.getValue()).booleanValue() ? 0.965F : 1.0F,
                AnimationSpecKt.spring(1.0F, 600.0F, null), 0.01F, "press", null, composer, 3120, 20).getValue()).floatValue();
        // At rest, with scale exactly 1, no scale layer is added; the ripple is the indication and
        // resolvedEnabled gates the click.
        Modifier clickable = ComposeCalls.clickable(scale == 1.0F && scale == 1.0F ? modifier
                : ComposeCalls.scaled(modifier, scale, scale), interactionSource,
                ComposeCalls.ripple(), resolvedEnabled, onClick);
        composer.endReplaceGroup();
        return clickable;
    }

    /**
     * Binds texId to texTarget and leaves it bound, then sets filter for both minification and
     * magnification and clamp-to-edge wrapping on both axes. An error check follows every call so
     * a failure throws at the step that caused it.
     */
    public static void setTextureParameters(int texTarget, int texId, int filter) {
        GLES20.glBindTexture(texTarget, texId);
        checkGlError();
        GLES20.glTexParameteri(texTarget, GLES20.GL_TEXTURE_MAG_FILTER, filter);
        checkGlError();
        GLES20.glTexParameteri(texTarget, GLES20.GL_TEXTURE_MIN_FILTER, filter);
        checkGlError();
        GLES20.glTexParameteri(texTarget, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        checkGlError();
        GLES20.glTexParameteri(texTarget, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        checkGlError();
    }

    public static void uploadBitmapTexture(int texId, Bitmap bitmap) {
        // The size check runs before binding or upload, so an oversized bitmap throws GlUtil.GlException
        // with nothing changed.
        checkTextureSize(bitmap.getWidth(), bitmap.getHeight());
        // Linear filtering and clamping; the texture stays bound to GL_TEXTURE_2D.
        // GLUtils.texImage2D takes format and type from the bitmap and uploads level 0 only.
        setTextureParameters(GLES20.GL_TEXTURE_2D, texId, GLES20.GL_LINEAR);
        GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, /* level= */ 0, bitmap, /* border= */ 0);
        checkGlError();
    }

    /** Asks the nearest bring-into-view ancestor of [delegatable] to bring the given bounds into view. */
    public static final Object bringIntoView(DelegatableNode delegatable, Function0 boundsProvider,
            Continuation continuation) {
        // The copied ancestor walk reads LayoutNode and NodeChain internals; the library's own
        // bringIntoView makes the same walk.
        return BringIntoViewModifierNodeKt.bringIntoView(delegatable, boundsProvider, continuation);
    }

    /**
     * Returns the index of the next 00 00 01 at or after index, or data.limit() when only zero
     * bytes remain. Every byte skipped must be zero, or Assertions.checkState throws
     * IllegalStateException. Example: 00 00 00 01 at index 0 returns 1, and 00 00 01 at index 0
     * returns 0.
     */
    public static int findNalStartCode(int index, ByteBuffer data) {
        while (true) {
            int endOffset = data.limit() - 4;
            boolean valid = false;
            // Fewer than four bytes left. With exactly three they must read 00 00 01, returned, or
            // 00 00 00, treated as the end; with fewer, all must be zero.
            if (index > endOffset) {
                if (index <= data.limit() - 3) {
                    Assertions.checkState(data.getShort(index) == 0, "Invalid NAL units");
                    byte thirdByte = data.get(index + 2);
                    if (thirdByte == 1) {
                        return index;
                    }
                    Assertions.checkState(thirdByte == 0 ? true : valid, "Invalid NAL units");
                } else {
                    for (; index < data.limit(); index++) {
                        // A truncated start code must consist of zero bytes only.
                        Assertions.checkState(data.get(index) == 0, "Invalid NAL units");
                    }
                }
                return data.limit();
            }
            int word = data.getInt(index);
            int upperBytes = word & ~0xff;
            // 256 means the bytes at index are 00 00 01.
            if (upperBytes == 256) {
                return index;
            }
            // Otherwise the first three bytes must be zero; 00 00 00 01 then returns index + 1,
            // and 00 00 00 00 advances one byte.
            Assertions.checkState(upperBytes == 0, "Invalid Nal units");
            int lastByte = word & 0xff;
            if (lastByte == 1) {
                return index + 1;
            }
            if (lastByte == 0) {
                valid = true;
            }
            Assertions.checkState(valid, "Invalid Nal units");
            index++;
        }
    }

    /**
     * eglGetError returns the thread's last EGL error and resets it, so calling this right after
     * each EGL call ties the error to that call. Example: error 12301 gives message plus ", error
     * code: 0x300d", with the code also in the exception's list.
     */
    public static void checkEglError(String message) {
        try {
            int error = EGL14.eglGetError();
            if (error != EGL14.EGL_SUCCESS) {
                throw new GlUtil.GlException(
                        new StringBuilder(message).append(", error code: 0x").append(Integer.toHexString(error)).toString(),
                        ImmutableList.of(Integer.valueOf(error)));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /** Converts [value] expressed in [unit] to an encoded duration. */
    public static final long convertDurationUnit(long value, DurationUnit unit) {
        TimeUnit sourceUnit = DurationUnitKt.toTimeUnit(unit);
        TimeUnit targetUnit = TimeUnit.NANOSECONDS;
        // max is the largest count of this unit whose nanoseconds stay within the bound;
        // TimeUnit.convert truncates, so for SECONDS it is 4611686018.
        long max = sourceUnit.convert(4611686018426999999L, targetUnit);
        // Inside that range the value is stored as nanoseconds shifted up one bit, leaving bit 0
        // clear. Example: 5 seconds becomes 5000000000 ns, stored as 10000000000.
        if (-max <= value && value <= max) {
            long convertedValue = targetUnit.convert(value, sourceUnit);
            return convertedValue << 1;
        }
        // Out of range with milliseconds or a coarser unit: the value becomes milliseconds,
        // saturating at 2^62 - 1, stored with bit 0 set.
        if (unit.compareTo(DurationUnit.MILLISECONDS) >= 0) {
            long sign = Long.signum(value);
            // Long.MIN_VALUE is mapped first because Math.abs returns it unchanged and still
            // negative.
            long absValue = Math.abs(value < -9223372036854775807L ? -9223372036854775807L : value);
            long millisMultiplier;
            // These cases key on the ordinal of DurationUnit, so the multipliers depend on
            // that enum's declaration order.
            switch (unit.ordinal()) {
                case 2:
                    millisMultiplier = 1L;
                    break;
                case 3:
                    millisMultiplier = 1000L;
                    break;
                case 4:
                    millisMultiplier = 60000L;
                    break;
                case 5:
                    millisMultiplier = 3600000L;
                    break;
                case 6:
                    millisMultiplier = 86400000L;
                    break;
                default:
                    throw new IllegalArgumentException("Wrong unit for millisMultiplier: " + unit);
            }

            long millis;
            if (absValue != 0L) {
                if (absValue == 1L) {
                    millis = millisMultiplier <= 4611686018427387903L ? millisMultiplier : 4611686018427387903L;
                } else if (millisMultiplier == 1L) {
                    millis = absValue > 4611686018427387903L ? 4611686018427387903L : absValue;
                } else {
                    // An a-bit number times a b-bit number has a + b - 1 or a + b bits, so below
                    // 63 the product stays under 2^62, exactly 63 needs the check against 2^62 -
                    // 1, and more saturates. Example: 10^10 seconds has 34 bits against 10 for
                    // 1000, giving 44, so millis is 10^13 and the packed result is 2 * 10^13 + 1.
                    int bitSize = 128 - Long.numberOfLeadingZeros(absValue) - Long.numberOfLeadingZeros(millisMultiplier);
                    if (bitSize < 63) {
                        millis = absValue * millisMultiplier;
                    } else if (bitSize <= 63) {
                        millis = absValue * millisMultiplier;
                        if (millis > 4611686018427387903L) {
                            millis = 4611686018427387903L;
                        }
                    } else {
                        millis = 4611686018427387903L;
                    }
                }
            } else {
                millis = 0L;
            }
            return packWithFlag(sign * millis);
        }
        // Finer units out of nanosecond range are converted to milliseconds, truncating toward
        // zero, and clamped before packing.
        return packWithFlag(RangesKt.coerceIn(TimeUnit.MILLISECONDS.convert(value, sourceUnit),
                -4611686018427387903L, 4611686018427387903L));
    }

    /**
     * Drains the GL error queue, since glGetError returns one flag per call, and throws one
     * GlUtil.GlException listing every code. Each error adds a line starting glError:, separated
     * by newlines, with the gluErrorString text or the hex code when that is null. No queued error
     * means no exception.
     */
    public static void checkGlError() {
        try {
            StringBuilder errorMessageBuilder = new StringBuilder();
            Preconditions.checkArgument(4 >= 0, "%s cannot be negative but was: %s", "initialCapacity", 4);
            Object[] errorCodes = new Object[4];
            boolean foundError = false;
            int errorCount = 0;
            while (true) {
                int error = GLES20.glGetError();
                if (error == GLES20.GL_NO_ERROR) {
                    break;
                }
                if (foundError) {
                    errorMessageBuilder.append('\n');
                }
                String description = GLU.gluErrorString(error);
                if (description == null) {
                    description = "error code: 0x" + Integer.toHexString(error);
                }
                errorMessageBuilder.append("glError: ");
                errorMessageBuilder.append(description);
                Integer errorCode = error;
                int newCount = errorCount + 1;
                int capacity = expandedCapacity(errorCodes.length, newCount);
                if (capacity > errorCodes.length) {
                    errorCodes = Arrays.copyOf(errorCodes, capacity);
                }
                errorCodes[errorCount] = errorCode;
                foundError = true;
                errorCount = newCount;
            }
            if (foundError) {
                throw new GlUtil.GlException(errorMessageBuilder.toString(), (List) ImmutableList.copyOf(Arrays.copyOf(errorCodes, errorCount)));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Throws GlUtil.GlException with message when condition is false, rethrown unchecked.
     */
    public static void checkEglCondition(String message, boolean condition) {
        try {
            if (!condition) {
                throw new GlUtil.GlException(message);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Capacity for an array list builder that must hold minCapacity elements: the current one when
     * it already fits, else Guava's growth (half again plus one, or the next power of two).
     */
    private static int expandedCapacity(int oldCapacity, int minCapacity) {
        // A negative minCapacity means the element count overflowed int.
        if (minCapacity < 0) {
            throw new IllegalArgumentException("cannot store more than MAX_VALUE elements");
        }
        if (minCapacity <= oldCapacity) {
            return oldCapacity;
        }
        // Half again plus one: 4 becomes 7. When that is still short, the next power of two at or
        // above minCapacity is used: from 0 to 10 gives 16.
        int newCapacity = oldCapacity + (oldCapacity >> 1) + 1;
        if (newCapacity < minCapacity) {
            newCapacity = Integer.highestOneBit(minCapacity - 1) << 1;
        }
        // An overflowing growth step falls back to Integer.MAX_VALUE.
        if (newCapacity < 0) {
            newCapacity = Integer.MAX_VALUE;
        }
        return newCapacity;
    }

    public static void checkFromToIndex(int fromIndex, int toIndex, int size) {
        // Accepts 0 <= fromIndex <= toIndex <= size, including an empty range with equal indices.
        // An end out of bounds throws IndexOutOfBoundsException; a reversed range throws
        // IllegalArgumentException.
        if (fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException(
                    "fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + size);
        }
        if (fromIndex <= toIndex) {
            return;
        }
        throw new IllegalArgumentException("fromIndex: " + fromIndex + " > toIndex: " + toIndex);
    }

    /** Builds the chromatic adaptation matrix from [srcWhitePoint] to [dstWhitePoint] using [matrix]. */
    public static final float[] computeAdaptationMatrix(float[] matrix, float[] srcWhitePoint, float[] dstWhitePoint) {
        // Both white points are transformed in place, so the caller's arrays are overwritten with
        // their values in the matrix's space.
        multiplyMatrices4Transform(matrix, srcWhitePoint);
        multiplyMatrices4Transform(matrix, dstWhitePoint);
        // Per-component ratio of destination to source; equal white points give ratios of 1.
        float[] ratio = {dstWhitePoint[0] / srcWhitePoint[0], dstWhitePoint[1] / srcWhitePoint[1],
                dstWhitePoint[2] / srcWhitePoint[2]};
        float[] inverse = inverse3x3(matrix);
        float ratio0 = ratio[0];
        float scaled0 = matrix[0] * ratio0;
        float ratio1 = ratio[1];
        float scaled1 = matrix[1] * ratio1;
        float ratio2 = ratio[2];
        // Scaling entry i by ratio[i % 3] scales row i % 3, giving diag(ratio) times matrix; the
        // result is inverse(matrix) times diag(ratio) times matrix, the identity when both white
        // points match.
        return multiplyMatrices3(inverse,
                new float[]{scaled0, scaled1, matrix[2] * ratio2, matrix[3] * ratio0, matrix[4] * ratio1, matrix[5] * ratio2,
                        ratio0 * matrix[6], ratio1 * matrix[7], ratio2 * matrix[8]});
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type variable is erased, so the original throwable is rethrown as is;
        // callers infer T as an unchecked type and write throw sneakyThrow(t) so the compiler sees
        // the statement ends the method.
        throw (T) thrown;
    }
}
