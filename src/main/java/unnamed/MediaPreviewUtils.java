/*
 * Compose UI for a video preview card, plus a helper that picks the window inset API by SDK level.
 * MediaPreview uses the player passed in, or otherwise builds, loops and prepares its own
 * ExoPlayer for the uri. It remembers a display ratio and a playing flag, and attaches a
 * DisposableEffect keyed on the active player. It lays out a rounded, bordered, press-scale
 * clickable box with the player surface, a play badge while paused, and then the caller's overlay.
 * The composer calls must stay paired in the order shown (restart group, node, replace and movable
 * groups), or the slot table goes out of step on recomposition.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.view.Window;

import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.OnRemeasuredModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.unit.IntSize;
import androidx.core.view.WindowCompat;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.compose.PlayerSurfaceKt;

import com.google.common.collect.ImmutableList;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.ranges.RangesKt;

public abstract class MediaPreviewUtils {
   // The default overlay draws nothing.
   public static final Function3 NO_OVERLAY = (scope, composer, changed) -> Unit.INSTANCE;

   /**
    * changed holds three bits per parameter, starting at bit 1: 2 means unchanged and 4 means
    * changed, with uri at 2/4, modifier at 16/32, player at 128/256, aspectRatio at 1024/2048,
    * onClick at 8192/16384 and overlay at 65536/131072. In defaults, 2, 4, 16 and 32 mark
    * modifier, player, onClick and overlay as omitted.
    */
   public static final void MediaPreview(Uri uri, Modifier modifier, ExoPlayer player, float aspectRatio, Function0 onClick, Function3 overlay, Composer composer, int changed, int defaults) {
      Alignment center = Alignment.Companion.getCenter();
      composer.startRestartGroup(-2017949855);
      int flags;
      // The composer is asked only when the caller left uri's bits (mask 6) empty; otherwise the
      // caller's stability bits are kept.
      if ((changed & 6) == 0) {
         flags = changed | (composer.changedInstance(uri) ? 4 : 2);
      } else {
         flags = changed;
      }

      int noModifier = defaults & 2;
      Modifier currentModifier;
      if (noModifier != 0) {
         // An omitted modifier gets 48 in its slot; the 16 bit makes it look unchanged to the skip
         // test below.
         flags |= 48;
         currentModifier = modifier;
      } else {
         currentModifier = modifier;
         flags |= composer.changed(modifier) ? 32 : 16;
      }

      int noPlayer = defaults & 4;
      ExoPlayer currentPlayer;
      if (noPlayer != 0) {
         flags |= 384;
         currentPlayer = player;
      } else {
         currentPlayer = player;
         flags |= composer.changedInstance(player) ? 256 : 128;
      }

      // aspectRatio has no default bit, so it is always compared.
      flags |= composer.changed(aspectRatio) ? 2048 : 1024;
      int noClick = defaults & 16;
      Function0 currentOnClick;
      if (noClick != 0) {
         flags |= 24576;
         currentOnClick = onClick;
      } else {
         currentOnClick = onClick;
         flags |= composer.changedInstance(onClick) ? 16384 : 8192;
      }

      int noOverlay = defaults & 32;
      Function3 currentOverlay;
      if (noOverlay != 0) {
         flags |= 196608;
         currentOverlay = overlay;
      } else if ((changed & 196608) == 0) {
         currentOverlay = overlay;
         flags |= composer.changedInstance(overlay) ? 131072 : 65536;
      } else {
         currentOverlay = overlay;
      }

      // 74898 sets the value-2 bit in each of the six slots; the first argument is false only
      // when all of those bits are set and bit 0 is clear.
      if (composer.shouldExecute((flags & 74899) != 74898, flags & 1)) {
         // Defaults are filled in only on the executing path. The restart lambda receives the
         // original defaults mask, so each rerun applies them again.
         Modifier base = Modifier.Companion;
         if (noModifier != 0) {
            currentModifier = base;
         }

         if (noPlayer != 0) {
            currentPlayer = null;
         }

         if (noClick != 0) {
            currentOnClick = null;
         }

         if (noOverlay != 0) {
            currentOverlay = NO_OVERLAY;
         }

         Context context = (Context)composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
         // The self-built player is remembered under the uri and the passed player, and is rebuilt
         // when either changes.
         boolean playerChanged = composer.changed(uri) | composer.changed(currentPlayer);
         Object rememberedPlayer = composer.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         if (playerChanged || rememberedPlayer == empty) {
            ExoPlayer created;
            // A player is built only when none is passed and a uri exists; otherwise null is
            // remembered, and the surface and the effect key fall back to the passed player or
            // null.
            if (currentPlayer == null && uri != null) {
               created = new ExoPlayer.Builder(context).build();
               MediaItem.ClippingConfiguration.Builder clip = new MediaItem.ClippingConfiguration.Builder();
               ImmutableList emptySeq = ImmutableList.of();
               ImmutableList emptyRegular = ImmutableList.of();
               List headers = Collections.EMPTY_LIST;
               ImmutableList defaultSeq = ImmutableList.of();
               ImmutableList extras = ImmutableList.of();
               MediaItem.LiveConfiguration.Builder live = new MediaItem.LiveConfiguration.Builder();
               MediaItem.RequestMetadata requestInfo = MediaItem.RequestMetadata.EMPTY;
               MediaItem.Builder playback = new MediaItem.Builder().setUri(uri).setMimeType(null).setStreamKeys(headers).setSubtitleConfigurations(extras).setImageDurationMs(-9223372036854775807L);
               created.setMediaItems(ImmutableList.of(playback.setMediaId("").setClippingConfiguration(clip.build()).setLiveConfiguration(live.build()).setMediaMetadata(MediaMetadata.EMPTY).setRequestMetadata(requestInfo).build()), true);
               // Repeat mode 1 (one item) loops the clip; it is set only when it differs.
               if (created.getRepeatMode() != 1) {
                  created.setRepeatMode(1);
               }

               // prepare runs last, after the media item and repeat mode are set.
               created.prepare();
            } else {
               created = null;
            }

            composer.updateRememberedValue(created);
            rememberedPlayer = created;
         }

         ExoPlayer createdPlayer = (ExoPlayer)rememberedPlayer;
         ExoPlayer activePlayer;
         // A passed player always wins over the self-built one.
         if (currentPlayer == null) {
            activePlayer = createdPlayer;
         } else {
            activePlayer = currentPlayer;
         }

         // The ratio state is keyed only on uri, so a new aspectRatio argument with the same uri
         // keeps the old remembered value. A ratio of zero, a negative one or NaN fails the > 0
         // test and starts at 1.7777778.
         boolean uriChanged = composer.changed(uri);
         Object rememberedRatio = composer.rememberedValue();
         if (uriChanged || rememberedRatio == empty) {
            Float requested = aspectRatio;
            if (!(aspectRatio > 0.0F)) {
               requested = null;
            }

            float initialRatio = requested != null ? requested.floatValue() : 1.7777778F;
            rememberedRatio = PrimitiveSnapshotStateKt.mutableFloatStateOf(initialRatio);
            composer.updateRememberedValue(rememberedRatio);
         }

         MutableFloatState ratio = (MutableFloatState)rememberedRatio;
         boolean activeChanged = composer.changed(activePlayer);
         Object rememberedPlaying = composer.rememberedValue();
         if (activeChanged || rememberedPlaying == empty) {
            // The playing flag starts from the active player's isPlaying, or false when there is
            // none, and is recreated whenever the active player changes.
            rememberedPlaying = SnapshotStateKt.mutableStateOf(activePlayer != null && ((ExoPlayer)activePlayer).isPlaying(), SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(rememberedPlaying);
         }

         State playing = (MutableState)rememberedPlaying;
         // The effect lambda is rebuilt when the ratio state, the playing state or either player
         // instance changes. DisposableEffect restarts only when its key, activePlayer, changes.
         boolean effectChanged = composer.changed(ratio) | composer.changed(playing) | composer.changedInstance(activePlayer) | composer.changedInstance(createdPlayer);
         Object effect = composer.rememberedValue();
         if (effectChanged || effect == empty) {
            effect = new ActionRunner2(activePlayer, ratio, playing, createdPlayer, 13);
            composer.updateRememberedValue(effect);
         }

         EffectsKt.DisposableEffect(activePlayer, (Function1)effect, composer, 0);
         // The box ratio is kept within 0.8 to 2.3333333; for example, a 0.5 clip gives a 0.8 box,
         // a 3.0 clip gives a 2.3333333 box, and 1.7777778 passes through.
         float clamped = RangesKt.coerceIn(ratio.getFloatValue(), 0.8F, 2.3333333F);
         RoundedCornerShape shape = DpModifiers.rounded(16.0F);
         Object rememberedSize = composer.rememberedValue();
         if (rememberedSize == empty) {
            // The size state is remembered with no key, so it survives uri and player changes; the
            // onSizeChanged listener below writes the measured box size into it.
            rememberedSize = SnapshotStateKt.mutableStateOf(DrawCalls.intSize(0L), SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(rememberedSize);
         }

         MutableState boxSize = (MutableState)rememberedSize;
         // The modifier chain runs in this order: full width with the clamped ratio, size
         // listener, rounded clip, black background, themed 1-wide border, then the press-scale
         // click.
         Modifier framed = AspectRatioKt.aspectRatio(SizeKt.fillMaxWidth(currentModifier, 1.0F), clamped, false);
         Object sizeListener = composer.rememberedValue();
         if (sizeListener == empty) {
            sizeListener = new TextFieldListener(boxSize, 26);
            composer.updateRememberedValue(sizeListener);
         }

         Modifier clipped = ClipKt.clip(OnRemeasuredModifierKt.onSizeChanged(framed, (Function1)sizeListener), shape);
         long baseColor = ColorKt.Color(0xFF000000);
         Modifier bordered = DpModifiers.border(DpModifiers.background(clipped, baseColor, RectangleShapeKt.getRectangleShape()), 1.0F, ((CutlineColors)composer.consume(ThemeColors.fallbackTheme)).line, shape);
         // The onClick slot (mask 57344) counts as changed only when it equals 16384. For an
         // omitted onClick the slot is 24576, so only a new player instance rebuilds the handler.
         boolean clickChanged = (flags & 57344) == 16384 | composer.changedInstance(activePlayer);
         Object clickHandler = composer.rememberedValue();
         if (clickChanged || clickHandler == empty) {
            clickHandler = new ActionTask(21, currentOnClick, activePlayer);
            composer.updateRememberedValue(clickHandler);
         }

         Modifier clickableModifier = EglGlUtils.pressScaleClickable(bordered, (Function0)clickHandler, false, composer, 2);
         // This is an inlined Box with top-start alignment: a layout node is created while
         // inserting and reused otherwise, and it is closed by endNode after the overlay.
         MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
         int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier(composer, clickableModifier);
         ComposeUiNode.Companion.getClass();
         Function0 constructor = ComposeUiNode.Companion.getConstructor();
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, policy);
         NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
         Integer boxedHash = keyHash;
         NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, boxedHash);
         NodeUpdater.init(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
         NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
         BoxScopeInstance box = BoxScopeInstance.INSTANCE;
         // Each branch opens a replace group with its own key, so switching between having and
         // lacking a player keeps the group structure aligned.
         if (activePlayer == null) {
            composer.startReplaceGroup(-133218596);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(-133218595);
            IntSize size = (IntSize)boxSize.getValue();
            long packed = size.getPackedValue();
            // The movable group is keyed on the measured box size, so a new size gives the surface
            // a new group identity.
            composer.startMovableGroup(-1882852708, size);
            // The surface uses the clip's own ratio inside the clamped box. When that ratio is
            // below the clamp (for example 0.5 in a 0.8 box) it fills the height, leaving side
            // bars. Otherwise it fills the width: for example, 3.0 in a 2.3333333 box leaves bars
            // above and below.
            PlayerSurfaceKt.PlayerSurface(activePlayer,
                    box.align(base, center)
                    .then(ratio.getFloatValue() < clamped ? AspectRatioKt.aspectRatio(SizeKt.fillMaxHeight(base, 1.0F), ratio.getFloatValue(), true) : AspectRatioKt.aspectRatio(SizeKt.fillMaxWidth(base, 1.0F), ratio.getFloatValue(), false)),
                    0, composer, 0, 4);
            composer.endMovableGroup();
            composer.endReplaceGroup();
         }

         // The 48-size badge with 24 rounding is a round play marker on 45% black with 12 padding
         // and a white icon, shown only while the playing state is false.
         if (!(Boolean)playing.getValue()) {
            composer.startReplaceGroup(-974119902);
            Material3.icon(Icons.play, null, DpModifiers.padding(DpModifiers.background(DpModifiers.size(box.align(base, center), 48.0F), ComposeCalls.withAlpha(0.45F, baseColor), DpModifiers.rounded(24.0F)), 12.0F), ColorKt.Color(0xFFFFFFFF), composer,
                    3120, 0);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(-132766181);
            composer.endReplaceGroup();
         }

         // flags >> 12 & 112 moves the overlay's stability bits from 16–17 down to 4–5, and ORing
         // 6 fills the slot for the box scope argument.
         currentOverlay.invoke(box, composer, flags >> 12 & 112 | 6);
         composer.endNode();
      } else {
         composer.skipToGroupEnd();
      }

      // The restart scope reruns MediaPreview with the same arguments, the original changed bits
      // and the original defaults mask.
      ScopeUpdateScope slot = composer.endRestartGroup();
      if (slot != null) {
         slot.updateScope(new MediaPreviewRestart(uri, currentModifier, currentPlayer, aspectRatio, currentOnClick, currentOverlay, changed, defaults));
      }
   }

   public static void setLightSystemBars(Window window, boolean light) {
      // Passes light as the decor-fits flag: API 35 and up calls the Window method directly, 30 to
      // 34 go through WindowCompat, and older levels edit the decor view's visibility bits.
      if (Build.VERSION.SDK_INT >= 35) {
         window.setDecorFitsSystemWindows(light);
      } else if (Build.VERSION.SDK_INT >= 30) {
         WindowCompat.setDecorFitsSystemWindows(window, light);
      } else {
         View decorView = window.getDecorView();
         int visibility = decorView.getSystemUiVisibility();
         int updated;
         if (light) {
            // -1793 is the complement of 1792, so the two branches clear or set exactly the same
            // three bits.
            updated = visibility & -1793;
         } else {
            updated = visibility | 1792;
         }

         decorView.setSystemUiVisibility(updated);
      }
   }
}
