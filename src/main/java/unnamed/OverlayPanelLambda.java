package unnamed;

import java.util.Iterator;
import java.util.List;

/**
 * One class serves two panels, picked by mode. Mode 0 builds the five position chips. Any other
 * value builds the scale chips followed by the layering and sound toggles.
 */
public final class OverlayPanelLambda implements ThreeArgFunction {
    public final int mode;
    public final SubtitleTrack state;
    public final CombineViewModel viewModel;

    public OverlayPanelLambda(SubtitleTrack subtitleTrack, CombineViewModel combineViewModel, int i2) {
        this.mode = i2;
        this.state = subtitleTrack;
        this.viewModel = combineViewModel;
    }

    @Override // unnamed.ThreeArgFunction
    public final Object apply(Object obj, Object obj2, Object obj3) {
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                // The panel is emitted only when shouldCompose agrees, based on bit 1 and the 17
                // mask of the flags. Otherwise skipToGroupEnd keeps the chips from the previous
                // pass.
                if (composer.shouldCompose(intValue & 1, (intValue & 17) != 16)) {
                    float f2 = 0.2f;
                    // Each preset is an (x, y, label) triple of fractions. For example, Top right
                    // is (0.8, 0.2) and Centre is (0.5, 0.5).
                    MediaInfo mediaInfo = new MediaInfo(Float.valueOf(0.2f), Float.valueOf(f2), LocaleFormatter.usePersian() ? LocaleFormatter.localize("\u0628\u0627\u0644\u0627 \u0686\u067e") : "Top left");
                    float f3 = 0.8f;
                    MediaInfo mediaInfo2 = new MediaInfo(Float.valueOf(0.8f), Float.valueOf(f2), LocaleFormatter.usePersian() ? LocaleFormatter.localize("\u0628\u0627\u0644\u0627 \u0631\u0627\u0633\u062a") : "Top right");
                    float f4 = 0.5f;
                    MediaInfo mediaInfo3 = new MediaInfo(Float.valueOf(0.5f), Float.valueOf(f4), LocaleFormatter.usePersian() ? LocaleFormatter.localize("\u0648\u0633\u0637") : "Centre");
                    MediaInfo mediaInfo4 = new MediaInfo(Float.valueOf(0.2f), Float.valueOf(f3), LocaleFormatter.usePersian() ? LocaleFormatter.localize("\u067e\u0627\u06cc\u06cc\u0646 \u0686\u067e") : "Bottom left");
                    MediaInfo mediaInfo5 = new MediaInfo(Float.valueOf(f3), Float.valueOf(f3), LocaleFormatter.usePersian() ? LocaleFormatter.localize("\u067e\u0627\u06cc\u06cc\u0646 \u0631\u0627\u0633\u062a") : "Bottom right");
                    for (MediaInfo option : (List<MediaInfo>) ComposeHelpers.asListOrEmpty(new MediaInfo[]{mediaInfo, mediaInfo2, mediaInfo3, mediaInfo4, mediaInfo5})) {
                        float posX = ((Number) option.first).floatValue();
                        float posY = ((Number) option.second).floatValue();
                        String label = (String) option.third;
                        // The comparison is exact float equality, so a chip lights up only when
                        // the track offset is exactly one of the preset values.
                        boolean z = this.state.offsetX == posX && this.state.offsetY == posY;
                        // The | operator is not short-circuit, so every changed() call runs on
                        // every pass. The click action is rebuilt only when the view model or this
                        // chip's coordinates change, or when the slot still holds EMPTY.
                        boolean c2 = composer.changedInstance(this.viewModel) | composer.changed(posX) | composer.changed(posY);
                        Object P = composer.rememberedValue();
                        EmptyMarker q0 = ComposeConstants.EMPTY;
                        if (c2 || P == q0) {
                            P = new FloatPairAction(this.viewModel, posX, posY, 1);
                            composer.updateRememberedValue(P);
                        }
                        EglGlUtils.optionChip(label, z, null, (ClickAction) P, composer, 0, 4);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) obj2;
                int intValue2 = (Integer) obj3;
                if (composer2.shouldCompose(intValue2 & 1, (intValue2 & 17) != 16)) {
                    // The scale chips sit in their own replace group, which endGroup closes before
                    // the toggle chips start.
                    composer2.startReplaceGroup(-462394738);
                    Iterator iterator = ComposeHelpers.asListOrEmpty(new Float[]{0.2f, 0.3f, 0.4f, 0.5f, 0.7f}).iterator();
                    while (iterator.hasNext()) {
                        float scale = ((Number) iterator.next()).floatValue();
                        ParcelableMutableState parcelableMutableState = LocaleFormatter.calendarType;
                        // The label is the truncated percentage, for example 0.4 becomes "40%".
                        // Its digits go through localizeDigits and then wrapBidiIsolate.
                        String wrapBidiIsolate = LocaleFormatter.wrapBidiIsolate(MathUtil.localizeDigits((int) (100.0F * scale) + "%"));
                        // This uses exact float equality, so only a scale of exactly 0.2, 0.3,
                        // 0.4, 0.5 or 0.7 marks a chip as selected.
                        boolean z2 = this.state.scale == scale;
                        boolean c3 = composer2.changedInstance(this.viewModel) | composer2.changed(scale);
                        Object P2 = composer2.rememberedValue();
                        EmptyMarker q02 = ComposeConstants.EMPTY;
                        if (c3 || P2 == q02) {
                            P2 = new FloatAction(this.viewModel, scale, 3);
                            composer2.updateRememberedValue(P2);
                        }
                        EglGlUtils.optionChip(wrapBidiIsolate, z2, null, (ClickAction) P2, composer2, 0, 4);
                    }
                    composer2.endGroup(false);
                    String b2 = LocaleFormatter.usePersian() ? LocaleFormatter.localize("\u062c\u0644\u0648\u062a\u0631 \u0627\u0632 \u0645\u062a\u0646") : "In front of text";
                    boolean z3 = this.state.inFrontOfText;
                    float f6 = this.state.volume;
                    // The toggle actions depend only on the view model, so they are rebuilt only
                    // when it changes.
                    boolean h2 = composer2.changedInstance(this.viewModel);
                    Object P3 = composer2.rememberedValue();
                    EmptyMarker q03 = ComposeConstants.EMPTY;
                    if (h2 || P3 == q03) {
                        P3 = new ViewModelActions(this.viewModel, 13);
                        composer2.updateRememberedValue(P3);
                    }
                    EglGlUtils.optionChip(b2, z3, Icons.pip, (ClickAction) P3, composer2, 0, 0);
                    // Any volume above zero shows as sound on, and zero or below shows as off.
                    String soundLabel = f6 > 0.0f ? LocaleFormatter.usePersian() ? LocaleFormatter.localize("\u0635\u062f\u0627 \u0631\u0648\u0634\u0646") : "Sound on" : LocaleFormatter.usePersian() ? LocaleFormatter.localize("\u0635\u062f\u0627 \u062e\u0627\u0645\u0648\u0634") : "Sound off";
                    boolean soundOn = f6 > 0.0f;
                    boolean h3 = composer2.changedInstance(this.viewModel);
                    Object P4 = composer2.rememberedValue();
                    // This reuses the same EMPTY marker fetched for the previous toggle.
                    if (h3 || P4 == q03) {
                        P4 = new ViewModelActions(this.viewModel, 14);
                        composer2.updateRememberedValue(P4);
                    }
                    EglGlUtils.optionChip(soundLabel, soundOn, Icons.volume, (ClickAction) P4, composer2, 0, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
