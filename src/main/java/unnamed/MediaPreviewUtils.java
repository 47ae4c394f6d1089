package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.view.Window;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.Collections;
import java.util.List;

public abstract class MediaPreviewUtils {
   /**
    * flags keeps a 3-bit slot per parameter: uri bits 0-2, modifier 3-5, player 6-8, aspectRatio
    * 9-11, onClick 12-14, overlay 15-17. In each slot 4 means changed and 2 means unchanged. In
    * defaults, the values 2, 4, 16 and 32 mark modifier, player, onClick and overlay as omitted.
    */
   public static final void MediaPreview(Uri uri, UiModifier modifier, Owner player, float aspectRatio, ClickAction onClick, ThreeArgFunction overlay, UiComposer composer, int changed, int defaults) {
      BoxAlignment center = WindowBounds.Center;
      composer.startRestartGroup(-2017949855);
      int flags;
      if ((changed & 6) == 0) {
         flags = changed | (composer.changedInstance(uri) ? 4 : 2);
      } else {
         flags = changed;
      }

      int noModifier = defaults & 2;
      UiModifier currentModifier;
      if (noModifier != 0) {
         // An omitted parameter sets both bits of its slot (48 is 6 << 3) instead of being
         // compared.
         flags |= 48;
         currentModifier = modifier;
      } else {
         currentModifier = modifier;
         flags |= composer.changed(modifier) ? 32 : 16;
      }

      int noPlayer = defaults & 4;
      Owner currentPlayer;
      if (noPlayer != 0) {
         flags |= 384;
         currentPlayer = player;
      } else {
         currentPlayer = player;
         flags |= composer.changedInstance(player) ? 256 : 128;
      }

      flags |= composer.changedFloat(aspectRatio) ? 2048 : 1024;
      int noClick = defaults & 16;
      ClickAction currentOnClick;
      if (noClick != 0) {
         flags |= 24576;
         currentOnClick = onClick;
      } else {
         currentOnClick = onClick;
         flags |= composer.changedInstance(onClick) ? 16384 : 8192;
      }

      int noOverlay = defaults & 32;
      ThreeArgFunction currentOverlay;
      if (noOverlay != 0) {
         flags |= 196608;
         currentOverlay = overlay;
      } else if ((changed & 196608) == 0) {
         currentOverlay = overlay;
         flags |= composer.changedInstance(overlay) ? 131072 : 65536;
      } else {
         currentOverlay = overlay;
      }

      // 74898 sets the value-2 bit in each of the six slots; the second argument is false only
      // when all of those bits are set and bit 0 is clear.
      if (composer.shouldExecute(flags & 1, (flags & 74899) != 74898)) {
         IdentityModifier base = IdentityModifier.INSTANCE;
         // Defaults are substituted only on this path; the substituted values then flow into the
         // restart callback below.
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
            currentOverlay = MediaUtils.DEFAULT_SAVER;
         }

         Context context = (Context)composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
         boolean playerChanged = composer.changed(uri) | composer.changed(currentPlayer);
         Object rememberedPlayer = composer.rememberedValue();
         Sentinel empty = ComposeConstants.Empty;
         // A player is built only when none is passed and uri is non-null. It is rebuilt when uri
         // or the passed player changes; otherwise null is remembered.
         if (playerChanged || rememberedPlayer == empty) {
            PreviewPlayer created;
            if (currentPlayer == null && uri != null) {
               created = new PlayerBuilder(context).build();
               ClipRange clip = new ClipRange();
               ImmutableSeq emptySeq = SeqFactory.EMPTY;
               RegularSeq emptyRegular = RegularSeq.EMPTY;
               List headers = Collections.EMPTY_LIST;
               ImmutableSeq defaultSeq = SeqFactory.EMPTY;
               RegularSeq extras = RegularSeq.EMPTY;
               LivePropsBuilder live = new LivePropsBuilder();
               RequestInfo requestInfo = RequestInfo.EMPTY;
               PlaybackProps playback = new PlaybackProps(uri, null, null, headers, extras, -9223372036854775807L);
               created.setEntries(SeqFactory.of(new MediaEntry("", new ClippingProps(clip), playback, new LiveProps(live), EntryMetadata.EMPTY, requestInfo)), true);
               ListenerSet listeners = created.listeners;
               created.checkThread();
               // Repeat mode is set, and listeners notified, only when it differs from 1.
               if (created.repeatMode != 1) {
                  created.repeatMode = 1;
                  HandlerMessenger messenger = created.internals.messenger;
                  messenger.getClass();
                  PendingMessage pending = HandlerMessenger.obtain();
                  pending.message = messenger.handler.obtainMessage(11, 1, 0);
                  pending.send();
                  listeners.queueEvent(8, new ErrorLog(23));
                  created.refreshCommands();
                  listeners.flush();
               }

               // prepare() runs after the entry and repeat mode are set.
               created.prepare();
            } else {
               created = null;
            }

            composer.updateRememberedValue(created);
            rememberedPlayer = created;
         }

         Owner createdPlayer = (Owner)rememberedPlayer;
         Owner activePlayer;
         if (currentPlayer == null) {
            activePlayer = createdPlayer;
         } else {
            activePlayer = currentPlayer;
         }

         boolean uriChanged = composer.changed(uri);
         Object rememberedRatio = composer.rememberedValue();
         if (uriChanged || rememberedRatio == empty) {
            Float requested = aspectRatio;
            // The negated test also sends NaN, zero and negatives to the 16:9 default (1.7777778).
            // The state is reset only when uri changes, not when aspectRatio does.
            if (!(aspectRatio > 0.0F)) {
               requested = null;
            }

            float initialRatio = requested != null ? requested.floatValue() : 1.7777778F;
            rememberedRatio = new RatioState(initialRatio);
            composer.updateRememberedValue(rememberedRatio);
         }

         RatioState ratio = (RatioState)rememberedRatio;
         boolean activeChanged = composer.changed(activePlayer);
         Object rememberedPlaying = composer.rememberedValue();
         if (activeChanged || rememberedPlaying == empty) {
            rememberedPlaying = MiscUtils.createState(activePlayer != null && ((PreviewPlayer)activePlayer).isPlaying());
            composer.updateRememberedValue(rememberedPlaying);
         }

         ReadableCell playing = (MutableCell)rememberedPlaying;
         boolean effectChanged = composer.changed(ratio) | composer.changed(playing) | composer.changedInstance(activePlayer) | composer.changedInstance(createdPlayer);
         Object effect = composer.rememberedValue();
         if (effectChanged || effect == empty) {
            effect = new ActionRunner2(activePlayer, ratio, playing, createdPlayer, 13);
            composer.updateRememberedValue(effect);
         }

         SideEffects.disposableEffect(activePlayer, (ActionCallback)effect, composer);
         // The frame ratio is clamped to 0.8..2.3333333 (7/3); a 0.5625 clip gets a 0.8 frame.
         float clamped = MathUtil.clamp(ratio.value(), 0.8F, 2.3333333F);
         RoundedShape shape = Shapes.rounded(16.0F);
         Object rememberedSize = composer.rememberedValue();
         if (rememberedSize == empty) {
            // Created once and filled by the size listener; it is never reset by uri or player
            // changes.
            rememberedSize = MiscUtils.createState(new PackedSize(0L));
            composer.updateRememberedValue(rememberedSize);
         }

         MutableCell boxSize = (MutableCell)rememberedSize;
         UiModifier framed = ComposeHelpers.withAlpha(Sizing.fillWidth(currentModifier, 1.0F), clamped, false);
         Object sizeListener = composer.rememberedValue();
         if (sizeListener == empty) {
            sizeListener = new TextFieldListener(boxSize, 26);
            composer.updateRememberedValue(sizeListener);
         }

         UiModifier clipped = EglGlUtils.withBackground(AppKt.onSized(framed, (ActionCallback)sizeListener), shape);
         long baseColor = ColorUtils.BASE_COLOR;
         UiModifier bordered = ComposeHelpers.withBorder(Backgrounds.background(clipped, baseColor, Backgrounds.RECT), 1.0F, Theme.colors(composer).borderColor, shape);
         // 57344 masks the onClick slot; equality with 16384 means onClick was reported changed.
         // An omitted onClick never matches.
         boolean clickChanged = (flags & 57344) == 16384 | composer.changedInstance(activePlayer);
         Object clickHandler = composer.rememberedValue();
         if (clickChanged || clickHandler == empty) {
            clickHandler = new ActionTask(21, currentOnClick, activePlayer);
            composer.updateRememberedValue(clickHandler);
         }

         UiModifier clickableModifier = EglGlUtils.clickable(bordered, (ClickAction)clickHandler, false, composer, 2);
         MeasurePolicy2 policy = BoxLayout.measurePolicy(WindowBounds.TopStart, false);
         int keyHash = Long.hashCode(composer.compoundKeyHash);
         LocalMap locals = composer.currentLocals();
         UiModifier materialized = EglGlUtils.withRemembered(composer, clickableModifier);
         UiNode.Companion.getClass();
         NodeConstructor constructor = UiNodeOps.CONSTRUCTOR;
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         NodeUpdater.set(UiNodeOps.SET_MEASURE_POLICY, composer, policy);
         NodeUpdater.set(UiNodeOps.SET_LOCALS, composer, locals);
         Integer boxedHash = keyHash;
         NodeUpdater.set(UiNodeOps.SET_HASH, composer, boxedHash);
         NodeUpdater.apply(composer, UiNodeOps.APPLY);
         NodeUpdater.set(UiNodeOps.SET_MODIFIER, composer, materialized);
         BoxContent box = BoxContent.INSTANCE;
         // Each branch opens its own replace group, even when empty, so the two branches keep
         // separate group keys.
         if (activePlayer == null) {
            composer.startReplaceGroup(-133218596);
            composer.endGroup(false);
         } else {
            composer.startReplaceGroup(-133218595);
            PackedSize size = (PackedSize)boxSize.getValue();
            long packed = size.packed;
            // The surface group is keyed by the measured size, so a size change gives it a new
            // group.
            composer.startMovableGroup(size, -1882852708, null, 0);
            // A clip narrower than the frame fills its height, otherwise its width; a 0.5625 clip
            // in a 0.8 frame fills the height.
            PlayerSurface.render(activePlayer,
                    box.align(center)
                    .then(ratio.value() < clamped ? ComposeHelpers.withAlpha(Sizing.fillHeight(base, 1.0F), ratio.value(), true) : ComposeHelpers.withAlpha(Sizing.fillWidth(base, 1.0F), ratio.value(), false)),
                    0, composer, 0);
            composer.endGroup(false);
            composer.endGroup(false);
         }

         // The play badge shows whenever the state is not playing, including when there is no
         // player.
         if (!(Boolean)playing.getValue()) {
            composer.startReplaceGroup(-974119902);
            IconView.draw(AppIcons.play, null, MediaUtils.padding(Backgrounds.background(Sizing.size(box.align(center), 48.0F), ColorUtils.withAlpha(0.45F, baseColor), Shapes.rounded(24.0F)), 12.0F), ColorUtils.ICON_COLOR, composer,
                    3120, 0);
            composer.endGroup(false);
         } else {
            composer.startReplaceGroup(-132766181);
            composer.endGroup(false);
         }

         currentOverlay.invoke(box, composer, flags >> 12 & 112 | 6);
         composer.endGroup(true);
      } else {
         composer.skipToGroupEnd();
      }

      // The restart callback receives the original changed and defaults masks, so omitted
      // parameters are defaulted again on restart.
      EventSlot slot = composer.endRestartGroup();
      if (slot != null) {
         slot.listener = new MediaPreviewRestart(uri, currentModifier, currentPlayer, aspectRatio, currentOnClick, currentOverlay, changed, defaults);
      }
   }

   public static void setLightSystemBars(Window window, boolean light) {
      // 35 is checked first because devices at 35 also pass the 30 test.
      if (Build.VERSION.SDK_INT >= 35) {
         SystemBarsApi.setAppearance35(window, light);
      } else if (Build.VERSION.SDK_INT >= 30) {
         SystemBarsApi.setAppearance30(window, light);
      } else {
         View decorView = window.getDecorView();
         int visibility = decorView.getSystemUiVisibility();
         int updated;
         if (light) {
            // -1793 is ~1792, so the two branches clear and set exactly the same bits.
            updated = visibility & -1793;
         } else {
            updated = visibility | 1792;
         }

         decorView.setSystemUiVisibility(updated);
      }
   }
}
