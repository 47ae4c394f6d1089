package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public abstract class ClipEditorPanels {
    public static final List presets;
    public static final List choices;
    public static final List options;
    public static final List entries;

    /** Crop panel: aspect-ratio chips, rotate/flip and the remaining crop controls for one clip. */
    public static final void cropPanel(Clip clip, EditorModel model, jv0 composer, int changed) {
        composer.b0(-1690003828);
        int dirty = changed | (composer.h(clip) ? 4 : 2) | (composer.h(model) ? 32 : 16);
        // 0x13 covers bit 0 and the lower flags of clip (2) and model (16). A masked value of 18
        // means both took the lower flag and bit 0 is clear.
        if (composer.S(dirty & 1, (dirty & 0x13) != 18)) {
            EditorColors colors = EditorTheme.colors(composer);
            // Both states are re-created whenever another clip is shown.
            boolean idChanged = composer.d(clip.id);
            Object rememberedAspect = composer.P();
            c92 empty = i00.a;
            if (idChanged || rememberedAspect == empty) {
                rememberedAspect = nm0.D(null);
                composer.k0(rememberedAspect);
            }
            as1 aspectState = (as1) rememberedAspect;
            boolean idChangedAgain = composer.d(clip.id);
            Object rememberedScale = composer.P();
            if (idChangedAgain || rememberedScale == empty) {
                // The scale starts at 1.0 on the first pass and again whenever the clip id
                // changes.
                rememberedScale = new mz1(1.0F);
                composer.k0(rememberedScale);
            }
            mz1 scaleState = (mz1) rememberedScale;
            String title = Localization.isPersian()
                    ? Localization.shape("\u0628\u0631\u0634 \u062a\u0635\u0648\u06cc\u0631\u060c \u0686\u0631\u062e\u0634\u060c \u0622\u06cc\u0646\u0647 \u2014 \u0627\u06cc\u0646 \u0648\u06cc\u062f\u06cc\u0648")
                    : "Crop, rotate, flip \u2014 this clip";
            zy2 titleStyle = zy2.a(EditorTextStyles.body(), 0L, 0L, gt0.q, null, 0L, null, null, null, 0L, null, 16777211);
            hy2.b(title, null, colors.primaryText, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131066);
            String originalLabel = Localization.isPersian() ? Localization.shape("\u0627\u0635\u0644\u06cc") : "Original";
            // Aspect ratios as width / height; null keeps the clip's own ratio.
            ez1[] aspects = new ez1[6];
            aspects[0] = new ez1(null, originalLabel);
            aspects[1] = new ez1(1.0F, "1:1");
            // Each value is width divided by height: 9 / 16 = 0.5625, 4 / 5 = 0.8, 16 / 9 ≈
            // 1.7777778 and 4 / 3 ≈ 1.3333334.
            aspects[2] = new ez1(0.5625F, "9:16");
            aspects[3] = new ez1(0.8F, "4:5");
            aspects[4] = new ez1(1.7777778F, "16:9");
            aspects[5] = new ez1(1.3333334F, "4:3");
            List aspectList = j51.H(aspects);
            io0.b(null, i51.c0(6.0F), i51.c0(6.0F), null, 0, 0,
                    i51.T(1273851505, new CropChipsContent(aspectList, aspectState, model, scaleState), composer), composer, 1573296, 57);
            io0.b(null, i51.c0(6.0F), i51.c0(6.0F), null, 0, 0, i51.T(-1654043672, new CropTransformContent(scaleState, model, aspectState), composer), composer,
                    1573296, 57);
            io0.b(null, i51.c0(6.0F), i51.c0(6.0F), null, 0, 0, i51.T(-577490263, new CropChipsContent(clip, model, aspectState, scaleState, 3), composer),
                    composer, 1573296, 57);
        } else {
            composer.V();
        }
        g82 scope = composer.t();
        if (scope != null) {
            // Like the other panels, the restart receives changed as passed in, not dirty.
            scope.d = new ClipPanelRestart(clip, model, changed, 2);
        }
    }

    /** Shows the message dialog while a message is set and the second dialog while requested. */
    public static final void clipDialogs(String message, boolean emphasized, boolean showConfirm, EditorModel model, zt0 onMessageDismiss, zt0 onConfirmDismiss, jv0 composer, int changed) {
        composer.b0(-1218709448);
        int dirty;
        // Each parameter owns a three-bit group of changed. A group that is already non-zero is
        // taken as given, and that parameter is not checked again.
        if ((changed & 6) == 0) {
            dirty = (composer.f(message) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(emphasized) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(showConfirm) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            // Bit 0x1000 of changed chooses which of the two checks is applied to model.
            dirty |= ((changed & 0x1000) == 0 ? composer.f(model) : composer.h(model)) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(onMessageDismiss) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.h(onConfirmDismiss) ? 131072 : 65536;
        }
        // The mask 0x12493 keeps bit 0 plus the lower of the two flags set for each of the six
        // parameters (2, 16, 128, 1024, 8192, 65536). Those lower flags sum to 74898, so the body
        // is skipped only when every parameter took its lower flag and bit 0 is clear.
        if (composer.S(dirty & 1, (0x12493 & dirty) != 74898)) {
            if (message != null) {
                composer.a0(1346300012);
                // Shifting right by 12 moves the onMessageDismiss flags (8192 or 16384) down to 2
                // or 4. The 0xe mask keeps only that group before 0x180 is added.
                i51.b(onMessageDismiss, null, i51.T(64724550, new MessageDialogContent(message, emphasized, onMessageDismiss, model), composer), composer, dirty >> 12 & 0xe | 0x180);
                composer.p(false);
            } else {
                composer.a0(-1213430806);
                composer.p(false);
            }
            if (showConfirm) {
                composer.a0(1346332832);
                // This is the same move for onConfirmDismiss, shifted by 15: 65536 becomes 2 and
                // 131072 becomes 4.
                i51.b(onConfirmDismiss, null, i51.T(-1094876433, new EditorPanelLambda(5, model, onConfirmDismiss), composer), composer, dirty >> 15 & 0xe | 0x180);
                composer.p(false);
            } else {
                composer.a0(-1212578678);
                composer.p(false);
            }
        } else {
            composer.V();
        }
        g82 scope = composer.t();
        if (scope != null) {
            scope.d = new DialogsRestart(message, emphasized, showConfirm, model, onMessageDismiss, onConfirmDismiss, changed);
        }
    }

    /** Header and controls for one effect placed on the timeline. */
    public static final void effectPanel(EffectSpan effect, EditorModel model, jv0 composer, int changed) {
        composer.b0(1554977296);
        int dirty = changed | (composer.h(effect) ? 4 : 2) | (composer.h(model) ? 32 : 16);
        if (composer.S(dirty & 1, (dirty & 0x13) != 18)) {
            EditorColors colors = EditorTheme.colors(composer);
            // durationUs() / 1000 is long division to milliseconds, so 2,500,900 µs becomes 2500
            // and the sub-millisecond remainder is dropped.
            String englishTitle = "Effect \u00b7 " + effectName(effect.type) + " \u00b7 " + c92.o(effect.durationUs() / 1000L, false);
            String persianTitle = "\u0627\u0641\u06a9\u062a \u00b7 " + effectName(effect.type) + " \u00b7 " + c92.o(effect.durationUs() / 1000L, false);
            // Both titles are always built, but only the Persian one goes through
            // Localization.shape.
            String title = Localization.isPersian() ? Localization.shape(persianTitle) : englishTitle;
            zy2 titleStyle = zy2.a(EditorTextStyles.body(), 0L, 0L, gt0.q, null, 0L, null, null, null, 0L, null, 16777211);
            hy2.b(title, null, colors.primaryText, 0L, null, 0L, null, null, 0L, 0, false, 1, 0, titleStyle, composer, 0, 24576, 114682);
            io0.b(null, new ud(6.0F, true, new y60(6)), new ud(6.0F, true, new y60(6)), null, 0, 0,
                    i51.T(-1054787893, new EffectSpanContent(0, model, effect), composer), composer, 1573296, 57);
        } else {
            composer.V();
        }
        g82 scope = composer.t();
        if (scope != null) {
            scope.d = new EditorPanelLambda(effect, model, changed, 3);
        }
    }

    /** Effect picker; a chosen effect is added at the playhead. */
    public static final void effectsPicker(EditorModel model, jv0 composer, int changed) {
        composer.b0(1445918506);
        int dirty = changed | (composer.h(model) ? 4 : 2);
        // 3 covers bit 0 and both of model's flags. A masked value of 2 means model took the lower
        // flag and bit 0 is clear.
        if (composer.S(dirty & 1, (dirty & 3) != 2)) {
            EditorColors colors = EditorTheme.colors(composer);
            String title = Localization.isPersian()
                    ? Localization.shape("\u0627\u0641\u06a9\u062a\u200c\u0647\u0627 \u2014 \u062f\u0631 \u0645\u062d\u0644 \u0646\u0634\u0627\u0646\u06af\u0631 \u0628\u0631\u0627\u06cc \u06f2 \u062b\u0627\u0646\u06cc\u0647 \u0627\u0636\u0627\u0641\u0647 \u0645\u06cc\u200c\u0634\u0648\u062f")
                    : "Effects \u2014 added at the playhead for 2 s";
            zy2 titleStyle = zy2.a(EditorTextStyles.body(), 0L, 0L, gt0.q, null, 0L, null, null, null, 0L, null, 16777211);
            hy2.b(title, null, colors.primaryText, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131066);
            io0.b(null, new ud(6.0F, true, new y60(6)), new ud(6.0F, true, new y60(6)), null, 0, 0,
                    i51.T(99386383, new ModelContent(model, 4), composer), composer, 1573296, 57);
        } else {
            composer.V();
        }
        g82 scope = composer.t();
        if (scope != null) {
            scope.d = new ModelRestart(model, changed, 1);
        }
    }

    /** Filter presets, colour sliders, blur and a colour reset for one clip. */
    public static final void filterPanel(Clip clip, EditorModel model, jv0 composer, int changed) {
        composer.b0(591545892);
        int dirty = changed | (composer.h(clip) ? 4 : 2) | (composer.h(model) ? 32 : 16);
        if (composer.S(dirty & 1, (dirty & 0x13) != 18)) {
            EditorColors colors = EditorTheme.colors(composer);
            String title = Localization.isPersian()
                    ? Localization.shape("\u0641\u06cc\u0644\u062a\u0631 \u0648 \u0631\u0646\u06af \u2014 \u0627\u06cc\u0646 \u0648\u06cc\u062f\u06cc\u0648")
                    : "Filter & colour \u2014 this clip";
            zy2 titleStyle = zy2.a(EditorTextStyles.body(), 0L, 0L, gt0.q, null, 0L, null, null, null, 0L, null, 16777211);
            hy2.b(title, null, colors.primaryText, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131066);
            io0.b(null, new ud(6.0F, true, new y60(6)), new ud(6.0F, true, new y60(6)), null, 0, 0,
                    i51.T(1293203657, new FilterRowContent(0, clip, model), composer), composer, 1573296, 57);
            // The second filter row is shown only when a preset other than None is applied.
            if (clip.filter != FilterPreset.None) {
                composer.a0(1539938453);
                io0.b(null, new ud(6.0F, true, new y60(6)), new ud(6.0F, true, new y60(6)), null, 0, 0,
                        i51.T(-1009601372, new FilterRowContent(1, clip, model), composer), composer, 1573296, 57);
                composer.p(false);
            } else {
                composer.a0(493744894);
                composer.p(false);
            }
            String brightnessLabel = Localization.isPersian() ? Localization.shape("\u0631\u0648\u0634\u0646\u0627\u06cc\u06cc") : "Brightness";
            float brightness = clip.brightness;
            int modelBits = dirty & 0x70;
            // When the model group equals 32, the && short-circuits and the second check is not
            // run; either way the setter is then rebuilt. The setter is built from model alone, so
            // showing a different clip does not rebuild it.
            int brightnessInvalid = modelBits != 32 && !composer.h(model) ? 0 : 1;
            Object brightnessSetter = composer.P();
            c92 empty = i00.a;
            if (brightnessInvalid != 0 || brightnessSetter == empty) {
                brightnessSetter = new ColorValueSetter(model, 0);
                composer.k0(brightnessSetter);
            }
            // Setter indices 0 to 3 go with brightness, contrast, saturation and temperature, in
            // that order. Each index must match the value shown next to its slider.
            colorSlider(brightnessLabel, brightness, (bu0) brightnessSetter, composer, 0);
            String contrastLabel = Localization.isPersian() ? Localization.shape("\u06a9\u0646\u062a\u0631\u0627\u0633\u062a") : "Contrast";
            float contrast = clip.contrast;
            int contrastInvalid = modelBits != 32 && !composer.h(model) ? 0 : 1;
            Object contrastSetter = composer.P();
            if (contrastInvalid != 0 || contrastSetter == empty) {
                contrastSetter = new ColorValueSetter(model, 1);
                composer.k0(contrastSetter);
            }
            colorSlider(contrastLabel, contrast, (bu0) contrastSetter, composer, 0);
            String saturationLabel = Localization.isPersian() ? Localization.shape("\u0627\u0634\u0628\u0627\u0639 \u0631\u0646\u06af") : "Saturation";
            float saturation = clip.saturation;
            int saturationInvalid = modelBits != 32 && !composer.h(model) ? 0 : 1;
            Object saturationSetter = composer.P();
            if (saturationInvalid != 0 || saturationSetter == empty) {
                saturationSetter = new ColorValueSetter(model, 2);
                composer.k0(saturationSetter);
            }
            colorSlider(saturationLabel, saturation, (bu0) saturationSetter, composer, 0);
            String temperatureLabel = Localization.isPersian() ? Localization.shape("\u062f\u0645\u0627\u06cc \u0631\u0646\u06af") : "Temperature";
            float temperature = clip.temperature;
            int temperatureInvalid = modelBits != 32 && !composer.h(model) ? 0 : 1;
            Object temperatureSetter = composer.P();
            if (temperatureInvalid != 0 || temperatureSetter == empty) {
                temperatureSetter = new ColorValueSetter(model, 3);
                composer.k0(temperatureSetter);
            }
            colorSlider(temperatureLabel, temperature, (bu0) temperatureSetter, composer, 0);
            String blurLabel = Localization.isPersian() ? Localization.shape("\u062a\u0627\u0631\u06cc") : "Blur";
            zy2 blurStyle = EditorTextStyles.caption();
            hy2.b(blurLabel, null, colors.secondaryText, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, blurStyle, composer, 0, 0, 131066);
            io0.b(null, new ud(6.0F, true, new y60(6)), null, null, 0, 0, i51.T(789517440, new FilterRowContent(2, clip, model), composer),
                    composer, 1572912, 61);
            String resetLabel = Localization.isPersian() ? Localization.shape("\u0628\u0627\u0632\u0646\u0634\u0627\u0646\u06cc \u0631\u0646\u06af")
                    : "Reset colour";
            int resetInvalid = modelBits != 32 && !composer.h(model) ? 0 : 1;
            Object resetAction = composer.P();
            if (resetInvalid != 0 || resetAction == empty) {
                resetAction = new ModelAction(model, 2);
                composer.k0(resetAction);
            }
            // The reset action is built from model only and never receives clip.
            g6.f(resetLabel, false, null, (zt0) resetAction, composer, 48, 4);
        } else {
            composer.V();
        }
        g82 scope = composer.t();
        if (scope != null) {
            scope.d = new ClipPanelRestart(clip, model, changed, 0);
        }
    }

    /** Start and end of a clip with buttons that nudge them by fixed steps. */
    public static final void lengthPanel(Clip clip, EditorModel model, jv0 composer, int changed) {
        composer.b0(-2094898016);
        int dirty = changed | (composer.h(clip) ? 4 : 2) | (composer.h(model) ? 32 : 16);
        g82 scope;
        ClipPanelRestart restart;
        if (composer.S(dirty & 1, (dirty & 0x13) != 18)) {
            EditorColors colors = EditorTheme.colors(composer);
            // A clip whose length comes from values, or that has a value source, shows only this
            // hint and no nudge buttons.
            if (clip.usesValueLength() || clip.valueSource != null) {
                composer.a0(1063144195);
                String hint = Localization.isPersian()
                        ? Localization.shape("\u0628\u0631\u0627\u06cc \u0637\u0648\u0644 \u0627\u0632 \u00ab\u0627\u0639\u062f\u0627\u062f\u00bb \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u06a9\u0646\u06cc\u062f.")
                        : "Use \u00abValues\u00bb to set the length.";
                zy2 hintStyle = EditorTextStyles.caption();
                hy2.b(hint, null, colors.secondaryText, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, hintStyle, composer, 0, 0, 131066);
                composer.p(false);
                scope = composer.t();
                if (scope != null) {
                    restart = new ClipPanelRestart(clip, model, changed, 3);
                    scope.d = restart;
                    // This early exit registers a restart with last argument 3, while the normal
                    // path below uses 4. Both receive changed as passed in, not dirty.
                    return;
                }
                return;
            }
            composer.a0(1063266242);
            composer.p(false);
            // Nudge steps in microseconds.
            ez1[] steps = new ez1[6];
            // 1,000,000 µs is 1 s, so the six buttons move an edge by ±1, ±0.1 or ±0.01 s. The
            // negative labels use the minus sign U+2212 rather than a hyphen.
            steps[0] = new ez1(-1000000L, "\u22121");
            steps[1] = new ez1(-100000L, "\u22120.1");
            steps[2] = new ez1(-10000L, "\u22120.01");
            steps[3] = new ez1(10000L, "+0.01");
            steps[4] = new ez1(100000L, "+0.1");
            steps[5] = new ez1(1000000L, "+1");
            Iterable stepList = j51.H(steps);
            String startLabel = Localization.isPersian() ? Localization.shape("\u0634\u0631\u0648\u0639") : "Start";
            ez1 startEdge = new ez1(Boolean.TRUE, startLabel);
            String endLabel = Localization.isPersian() ? Localization.shape("\u067e\u0627\u06cc\u0627\u0646") : "End";
            for (ez1 edge : (List<ez1>) j51.H(new ez1[]{startEdge, new ez1(Boolean.FALSE, endLabel)})) {
                boolean isStart = (Boolean) edge.j;
                String label = (String) edge.k;
                long positionUs = isStart ? clip.startUs : clip.endUs;
                Object[] values = new Object[1];
                Locale locale = Locale.US;
                // Dividing by 1E06 turns microseconds into seconds. Formatting with Locale.US
                // keeps "." as the separator, so 1,234,567 µs prints as "1.23".
                values[0] = positionUs / 1E06;
                // Only the End line appends the clip length, giving for example "End · 3.50 s ·
                // length 2.25".
                String line = label + " \u00b7 " + String.format(locale, "%.2f", Arrays.copyOf(values, 1)) + " s" + (!isStart
                        ? " \u00b7 " + (Localization.isPersian() ? Localization.shape("\u0637\u0648\u0644") : "length") + " "
                        + String.format(locale, "%.2f", Arrays.copyOf(new Object[]{Double.valueOf(clip.lengthUs() / 1E06)}, 1))
                        : "");
                zy2 lineStyle = zy2.a(EditorTextStyles.caption(), 0L, 0L, gt0.q, null, 0L, null, null, null, 0L, null, 16777211);
                hy2.b(line, null, colors.primaryText, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, lineStyle, composer, 0, 0, 131066);
                vc2 rowPolicy = uc2.a(new ud(4.0F, true, new y60(6)), e4.t, composer, 6);
                int hashCode = Long.hashCode(composer.T);
                b12 localMap = composer.l();
                oo1 rowModifier = g6.k0(composer, lo1.a);
                c10 factory = b00.b;
                composer.d0();
                if (composer.S) {
                    composer.k(factory);
                } else {
                    composer.n0();
                }
                n63.c(b00.f, composer, rowPolicy);
                n63.c(b00.e, composer, localMap);
                Integer keyHash = hashCode;
                n63.c(b00.g, composer, keyHash);
                n63.b(composer, b00.h);
                n63.c(b00.d, composer, rowModifier);
                composer.a0(-812323846);
                for (ez1 step : (Iterable<ez1>) stepList) {
                    long deltaUs = ((Number) step.j).longValue();
                    // Only the step labels pass through localizeDigits; the position and length
                    // text keep the digits that Locale.US formatting produced.
                    String stepLabel = Localization.localizeDigits((String) step.k);
                    // The plain | operators run all four checks on every pass; with || the later
                    // ones would be skipped once an earlier one is true. The action is rebuilt
                    // when the model, clip, edge or step changes, so each button keeps its own
                    // edge and delta.
                    boolean invalid = ((dirty & 0x70) == 32 || composer.h(model)) | composer.h(clip) | composer.g(isStart) | composer.e(deltaUs);
                    Object remembered = composer.P();
                    Object action;
                    if (!invalid && remembered != i00.a) {
                        action = remembered;
                    } else {
                        action = new LengthNudgeAction(isStart, deltaUs, model, clip);
                        composer.k0(action);
                    }
                    g6.f(stepLabel, false, null, (zt0) action, composer, 48, 4);
                }
                composer.p(false);
                composer.p(true);
            }
        } else {
            composer.V();
        }
        scope = composer.t();
        if (scope == null) {
            return;
        }
        restart = new ClipPanelRestart(clip, model, changed, 4);
        scope.d = restart;
    }

    /** Draggable thumb drawn as a small rounded bar in the given colour. */
    public static final void sliderThumb(oo1 modifier, long color, zt0 onDragEnd, bu0 onDrag, jv0 composer, int changed) {
        composer.b0(1664291644);
        int dirty = (composer.f(modifier) ? 4 : 2) | changed | (composer.e(color) ? 32 : 16) | (composer.h(onDragEnd) ? 256 : 128) | (composer.h(onDrag) ? 2048 : 1024);
        // 0x493 is bit 0 plus the lower flag of each of the four parameters; the lower flags sum
        // to 2 + 16 + 128 + 1024 = 1170.
        if (composer.S(dirty & 1, (dirty & 0x493) != 1170)) {
            oo1 sized = sl2.a(sl2.j(modifier, 28.0F), 1.0F);
            // Only the two callbacks are tested here. Masking with 0x1c00 isolates onDrag's group,
            // where 2048 means it took the higher flag, and 0x380 does the same for onDragEnd with
            // 256. Colour and modifier are not tested, so changing them keeps the handler.
            int invalid = ((dirty & 0x1c00) == 2048 ? 1 : 0) | ((dirty & 0x380) == 256 ? 1 : 0);
            Object remembered = composer.P();
            if (invalid != 0 || remembered == i00.a) {
                remembered = new SliderDragHandler(0, onDragEnd, onDrag);
                composer.k0(remembered);
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) remembered;
            oo1 withInput = iu2.a(sized, t53.a, handler);
            uk1 boxPolicy = il.c(e4.o, false);
            int hashCode = Long.hashCode(composer.T);
            b12 localMap = composer.l();
            oo1 materialized = g6.k0(composer, withInput);
            c10 factory = b00.b;
            composer.d0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.n0();
            }
            n63.c(b00.f, composer, boxPolicy);
            n63.c(b00.e, composer, localMap);
            Integer keyHash = hashCode;
            n63.c(b00.g, composer, keyHash);
            n63.b(composer, b00.h);
            n63.c(b00.d, composer, materialized);
            il.a(gk1.i(sl2.a(sl2.j(lo1.a, 6.0F), 0.7F), color, ec2.a(3.0F)), composer, 0);
            composer.p(true);
        } else {
            composer.V();
        }
        g82 scope = composer.t();
        if (scope != null) {
            scope.d = new SliderThumbRestart(modifier, color, onDragEnd, onDrag, changed);
        }
    }
}
