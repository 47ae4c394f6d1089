package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Composable UI pieces for the clip editor, with shared option lists held as static fields.
 */
public abstract class ClipEditorPanels {
    public static final List clipTransitionKeys;
    public static final List badgeColorOptions;
    public static final List brushSizes;
    public static final List aspectRatios;
    public static final List gradientPairs;
    public static final List aspectOptions;
    public static final List audioTools;
    public static final List clipAudioKeys;

    /**
     * Builds the editor toolbar as five tabbed categories of actions. Enabled flags are derived
     * from editorState, selectedClip and model. $changed carries the caller's per-parameter change
     * bits, and the stable callbacks are remembered across recompositions.
     */
    public static final void EditToolbar(boolean compact, EditorState editorState, Clip selectedClip, CombineModel model,
            CombineViewModel viewModel, EditorTool activeTool, ActionCallback act, ClickAction onAddClip,
            ClickAction onMusic, ClickAction onSfx, ClickAction onVoice, ClickAction onText, ClickAction onSticker,
            ClickAction onValues, ClickAction onImportSrt, Composer composer, int $changed) {
        HorizontalAlignment startAlignment = Alignments.start;
        composer.startRestartGroup(1855975372);
        // This is passed as the $changed word to both row lambdas.
        Integer innerChanged = 6;
        // Record which parameters changed since the last composition.
        int dirty;
        if (($changed & 6) == 0) {
            dirty = $changed | (composer.changed(compact) ? 4 : 2);
        } else {
            dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            dirty |= (($changed & 0x40) == 0 ? composer.changed(editorState) : composer.changedInstance(editorState)) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            dirty |= composer.changedInstance(selectedClip) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(model) ? 2048 : 1024;
        }
        int unchangedBit = 8192;
        if (($changed & 0x6000) == 0) {
            dirty |= (($changed & 0x8000) == 0 ? composer.changed(viewModel) : composer.changedInstance(viewModel)) ? 16384 : 8192;
        }
        int noIndex = -1;
        if ((0x30000 & $changed) == 0) {
            // activeTool is compared by ordinal, and null is mapped to -1. Two different tools
            // therefore always count as a change, and null never matches a real tool.
            dirty |= composer.changed(activeTool == null ? -1 : activeTool.ordinal()) ? 131072 : 65536;
        }
        if ((0x180000 & $changed) == 0) {
            dirty |= composer.changedInstance(act) ? 1048576 : 524288;
        }
        if ((0xc00000 & $changed) == 0) {
            dirty |= composer.changedInstance(onAddClip) ? 8388608 : 4194304;
        }
        if ((0x6000000 & $changed) == 0) {
            dirty |= composer.changedInstance(onMusic) ? 67108864 : 33554432;
        }
        if ((0x30000000 & $changed) == 0) {
            dirty |= composer.changedInstance(onSfx) ? 536870912 : 268435456;
        }
        // The second parameter word covers onVoice, onText, onSticker, onValues and onImportSrt,
        // in that order. The constant 0xdb0 presets the fields for onText, onSticker and onValues
        // to 0b11. That value passes the unchanged test, so only onVoice and onImportSrt are
        // actually compared in this word.
        int dirty1 = 0xdb0 | (composer.changedInstance(onVoice) ? 4 : 2) | (composer.changedInstance(onImportSrt) ? 16384 : unchangedBit);
        // The body is skipped only when nothing has changed. The mask keeps bit 0 (the force flag)
        // and the low bit of each three-bit parameter field. The test value is that mask minus bit
        // 0, which is "every field reads 0b01" (unchanged). Any field reading 0b10, or the force
        // bit being set, runs the body. The second word is tested the same way against 0x2493 and
        // 0x2492.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x2493) != 9362)) {
            // noIndex (-1) stands for "no selected clip" and feeds the move-left and move-right
            // bounds checks.
            int clipIndex = selectedClip != null ? model.indexOfClip(selectedClip.id) : noIndex;
            boolean hasClip;
            if (selectedClip != null) {
                hasClip = true;
            } else {
                hasClip = false;
            }
            Integer selectedIndex = editorState.selectedClipIndex;
            boolean recording = editorState.recording;
            boolean hasSelClip;
            if (selectedIndex != null) {
                hasSelClip = true;
            } else {
                hasSelClip = false;
            }
            boolean hasTransition;
            if (editorState.selectedTransition != null) {
                hasTransition = true;
            } else {
                hasTransition = false;
            }
            boolean hasOverlaySel;
            if (editorState.selectedOverlay != null) {
                hasOverlaySel = true;
            } else {
                hasOverlaySel = false;
            }
            boolean hasKeyframeSel;
            if (editorState.selectedKeyframe != null) {
                hasKeyframeSel = true;
            } else {
                hasKeyframeSel = false;
            }
            // Delete is enabled whenever any of the five selection kinds is present.
            boolean anySelected = hasClip || hasSelClip || hasTransition || hasOverlaySel || hasKeyframeSel;
            boolean empty = model.clips.isEmpty();
            // hasClips (the timeline is not empty) gates timeline-wide tools. hasClip (a clip is
            // selected) gates per-clip tools.
            boolean hasClips = !empty;
            String editLabel = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u0648\u06cc\u0631\u0627\u06cc\u0634") : "Edit";
            ArrayList editItems = new ArrayList<>(8);
            String addLabel = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u0627\u0641\u0632\u0648\u062f\u0646") : "Add";
            Icon plusIcon = Icons.plus;
            editItems.add(new ActionItem(addLabel, plusIcon, true, onAddClip));
            String splitLabel = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u0628\u0631\u0634") : "Split";
            Icon trimIcon = Icons.trim;
            int viewModelBits = dirty & 0xe000;
            // The callback is rebuilt only when viewModel's field reads exactly 0b10 (0x4000), or
            // when its instance-compare bit 0x8000 is set and changedInstance reports a new
            // object. Otherwise the remembered callback keeps its old viewModel. The same test
            // guards every EditorActions callback below.
            int splitChanged = viewModelBits != 16384 && ((dirty & 0x8000) == 0 || !composer.changedInstance(viewModel)) ? 0 : 1;
            // Each rememberedValue call reads the next remembered slot in order. Every remember
            // block in this body runs unconditionally and in a fixed sequence. Adding, removing,
            // reordering or making one conditional shifts every later slot, and the wrong object
            // is then cast on the next recomposition.
            Object rememberedSplit = composer.rememberedValue();
            SlotMarker emptySlot = ComposerDefaults.EMPTY;
            // An EMPTY slot means this is the first composition at this position, so the callback
            // has to be created even when nothing changed.
            if (splitChanged != 0 || rememberedSplit == emptySlot) {
                rememberedSplit = new EditorActions(viewModel, 18);
                composer.updateRememberedValue(rememberedSplit);
            }
            ClickAction onSplit = (ClickAction) rememberedSplit;
            editItems.add(new ActionItem(splitLabel, trimIcon, hasClips, onSplit));
            String gapLabel = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u0641\u0636\u0627\u06cc \u062e\u0627\u0644\u06cc") : "Gap";
            Icon gapIcon = Icons.gap;
            int gapChanged = viewModelBits != 16384 && ((dirty & 0x8000) == 0 || !composer.changedInstance(viewModel)) ? 0 : 1;
            Object rememberedGap = composer.rememberedValue();
            if (gapChanged != 0 || rememberedGap == emptySlot) {
                rememberedGap = new EditorActions(viewModel, 20);
                composer.updateRememberedValue(rememberedGap);
            }
            ClickAction onGap = (ClickAction) rememberedGap;
            editItems.add(new ActionItem(gapLabel, gapIcon, hasClips, onGap));
            String fineTrimText = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u0628\u0631\u0634 \u062f\u0642\u06cc\u0642") : "Fine trim";
            String fineTrimLabel = labelWithChevron(activeTool, EditorTool.Fine, fineTrimText, hasClip);
            int actBits = dirty & 0x380000;
            // act is always compared by instance, so the field is taken as is: exactly 0x100000
            // (changed) rebuilds the callback. Any other value within 0x380000 keeps the
            // remembered ToolbarAction and the act it captured. The same rule applies to every
            // ToolbarAction below.
            int fineChanged = actBits == 1048576 ? 1 : 0;
            Object rememberedFine = composer.rememberedValue();
            if (fineChanged != 0 || rememberedFine == emptySlot) {
                rememberedFine = new ToolbarAction(10, act);
                composer.updateRememberedValue(rememberedFine);
            }
            ClickAction onFine = (ClickAction) rememberedFine;
            editItems.add(new ActionItem(fineTrimLabel, trimIcon, hasClip, onFine));
            String valuesLabel = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u0627\u0639\u062f\u0627\u062f") : "Values";
            Icon valuesIcon = Icons.values;
            // Values is unavailable when only an overlay is selected.
            boolean valuesEnabled = anySelected && (!hasOverlaySel || hasClip || hasSelClip || hasTransition || hasKeyframeSel);
            editItems.add(new ActionItem(valuesLabel, valuesIcon, valuesEnabled, onValues));
            String copyLabel = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u06a9\u067e\u06cc") : "Copy";
            Icon copyIcon = Icons.copy;
            int copyChanged = viewModelBits != 16384 && ((dirty & 0x8000) == 0 || !composer.changedInstance(viewModel)) ? 0 : 1;
            Object rememberedCopy = composer.rememberedValue();
            if (copyChanged != 0 || rememberedCopy == emptySlot) {
                rememberedCopy = new EditorActions(viewModel, 21);
                composer.updateRememberedValue(rememberedCopy);
            }
            ClickAction onCopy = (ClickAction) rememberedCopy;
            editItems.add(new ActionItem(copyLabel, copyIcon, hasClip, onCopy));
            String moveLeftLabel = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u062c\u0627\u0628\u0647\u200c\u062c\u0627\u06cc\u06cc") : "Move";
            Icon arrowLeftIcon = Icons.arrowLeft;
            // clipIndex is -1 when no clip is selected, so "> 0" rules out both that case and the
            // first clip.
            boolean canMoveLeft = hasClip && clipIndex > 0;
            int moveLeftChanged = viewModelBits != 16384 && ((dirty & 0x8000) == 0 || !composer.changedInstance(viewModel)) ? 0 : 1;
            Object rememberedMoveLeft = composer.rememberedValue();
            if (moveLeftChanged != 0 || rememberedMoveLeft == emptySlot) {
                rememberedMoveLeft = new EditorActions(viewModel, 22);
                composer.updateRememberedValue(rememberedMoveLeft);
            }
            ClickAction onMoveLeft = (ClickAction) rememberedMoveLeft;
            ActionItem moveLeftItem = new ActionItem(moveLeftLabel, arrowLeftIcon, canMoveLeft, onMoveLeft);
            String moveRightLabel = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u062c\u0627\u0628\u0647\u200c\u062c\u0627\u06cc\u06cc") : "Move";
            Icon arrowRightIcon = Icons.arrowRight;
            // The clipIndex >= 0 check stops the -1 "no clip" index from passing the upper-bound
            // test. The last clip cannot move right.
            boolean canMoveRight = hasClip && clipIndex >= 0 && clipIndex < ComposeHelpers.lastIndex(model.clips);
            int moveRightChanged = viewModelBits != 16384 && ((dirty & 0x8000) == 0 || !composer.changedInstance(viewModel)) ? 0 : 1;
            Object rememberedMoveRight = composer.rememberedValue();
            if (moveRightChanged != 0 || rememberedMoveRight == emptySlot) {
                rememberedMoveRight = new EditorActions(viewModel, 23);
                composer.updateRememberedValue(rememberedMoveRight);
            }
            ActionItem[] moveItemArray = new ActionItem[2];
            moveItemArray[0] = moveLeftItem;
            ClickAction onMoveRight = (ClickAction) rememberedMoveRight;
            moveItemArray[1] = new ActionItem(moveRightLabel, arrowRightIcon, canMoveRight, onMoveRight);
            List moveItems = ComposeHelpers.listOf(moveItemArray);
            // Right-to-left locales show the move buttons in reverse order.
            if (LocaleFormatter.isPersianLocale()) {
                // The list from listOf is not reversed in place. A mutable copy is reversed
                // instead, and lists of zero or one element are only copied.
                if (moveItems.size() <= 1) {
                    moveItems = ListUtils.toList(moveItems);
                } else {
                    moveItems = ListUtils.toMutableList(moveItems);
                    Collections.reverse(moveItems);
                }
            }
            // The move pair goes after Copy and before Delete. The Edit order is Add, Split, Gap,
            // Fine trim, Values, Copy, left/right move, Delete.
            Object[] moveItemsArray = moveItems.toArray(new ActionItem[0]);
            if (moveItemsArray != null && moveItemsArray.length > 0) {
                editItems.ensureCapacity(editItems.size() + moveItemsArray.length);
                Collections.addAll(editItems, moveItemsArray);
            }
            String deleteLabel = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u062d\u0630\u0641") : "Delete";
            Icon trashIcon = Icons.trash;
            // The delete action captures the four selection flags by value. It must therefore be
            // rebuilt when any flag flips, not only when viewModel changes. Otherwise a click
            // would act on the selection from an earlier composition. hasClip is not part of the
            // key because it is not captured.
            boolean deleteChanged = composer.changed(hasKeyframeSel) | (viewModelBits == 16384 || (dirty & 0x8000) != 0 && composer.changedInstance(viewModel)) | composer.changed(hasOverlaySel) | composer.changed(hasTransition)
                    | composer.changed(hasSelClip);
            Object rememberedDelete = composer.rememberedValue();
            if (deleteChanged || rememberedDelete == emptySlot) {
                rememberedDelete = new ToolbarDeleteAction(hasKeyframeSel, viewModel, hasOverlaySel, hasTransition, hasSelClip);
                composer.updateRememberedValue(rememberedDelete);
            }
            ClickAction onDelete = (ClickAction) rememberedDelete;
            editItems.add(new ActionItem(deleteLabel, trashIcon, anySelected, onDelete));
            List editCategoryItems = ComposeHelpers.listOf(editItems.toArray(new ActionItem[editItems.size()]));
            Pair3 editCategory = new Pair3(editLabel, editCategoryItems);
            String lookLabel = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u0638\u0627\u0647\u0631") : "Look";
            String speedText = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u0633\u0631\u0639\u062a") : "Speed";
            String speedLabel = labelWithChevron(activeTool, EditorTool.Speed, speedText, hasClip);
            Icon speedIcon = Icons.speed;
            int speedChanged = actBits == 1048576 ? 1 : 0;
            Object rememberedSpeed = composer.rememberedValue();
            if (speedChanged != 0 || rememberedSpeed == emptySlot) {
                rememberedSpeed = new ToolbarAction(11, act);
                composer.updateRememberedValue(rememberedSpeed);
            }
            ClickAction onSpeed = (ClickAction) rememberedSpeed;
            ActionItem speedItem = new ActionItem(speedLabel, speedIcon, hasClip, onSpeed);
            String volumeText = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u0635\u062f\u0627") : "Volume";
            String volumeLabel = labelWithChevron(activeTool, EditorTool.Volume, volumeText, hasClip);
            Icon volumeIcon = Icons.volume;
            int volumeChanged = actBits == 1048576 ? 1 : 0;
            Object rememberedVolume = composer.rememberedValue();
            if (volumeChanged != 0 || rememberedVolume == emptySlot) {
                rememberedVolume = new ToolbarAction(12, act);
                composer.updateRememberedValue(rememberedVolume);
            }
            ClickAction onVolume = (ClickAction) rememberedVolume;
            ActionItem volumeItem = new ActionItem(volumeLabel, volumeIcon, hasClip, onVolume);
            String cropText = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u0628\u0631\u0634 \u062a\u0635\u0648\u06cc\u0631") : "Crop";
            String cropLabel = labelWithChevron(activeTool, EditorTool.Crop, cropText, hasClip);
            Icon cropIcon = Icons.crop;
            int cropChanged = actBits == 1048576 ? 1 : 0;
            Object rememberedCrop = composer.rememberedValue();
            if (cropChanged != 0 || rememberedCrop == emptySlot) {
                rememberedCrop = new ToolbarAction(0, act);
                composer.updateRememberedValue(rememberedCrop);
            }
            ClickAction onCrop = (ClickAction) rememberedCrop;
            ActionItem cropItem = new ActionItem(cropLabel, cropIcon, hasClip, onCrop);
            String rotateLabel = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u0686\u0631\u062e\u0634") : "Rotate";
            Icon rotateIcon = Icons.rotate;
            int rotateChanged = viewModelBits != 16384 && ((dirty & 0x8000) == 0 || !composer.changedInstance(viewModel)) ? 0 : 1;
            Object rememberedRotate = composer.rememberedValue();
            if (rotateChanged != 0 || rememberedRotate == emptySlot) {
                rememberedRotate = new EditorActions(viewModel, 14);
                composer.updateRememberedValue(rememberedRotate);
            }
            ClickAction onRotate = (ClickAction) rememberedRotate;
            ActionItem rotateItem = new ActionItem(rotateLabel, rotateIcon, hasClip, onRotate);
            String reverseLabel = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u0628\u0631\u0639\u06a9\u0633") : "Reverse";
            Icon reverseIcon = Icons.reverse;
            // Reverse is offered only for a selected clip that has no reversedPath yet.
            boolean canReverse = hasClip && (selectedClip != null ? selectedClip.reversedPath : null) == null;
            int reverseChanged = viewModelBits != 16384 && ((dirty & 0x8000) == 0 || !composer.changedInstance(viewModel)) ? 0 : 1;
            Object rememberedReverse = composer.rememberedValue();
            if (reverseChanged != 0 || rememberedReverse == emptySlot) {
                rememberedReverse = new EditorActions(viewModel, 15);
                composer.updateRememberedValue(rememberedReverse);
            }
            ClickAction onReverse = (ClickAction) rememberedReverse;
            ActionItem reverseItem = new ActionItem(reverseLabel, reverseIcon, canReverse, onReverse);
            String freezeLabel = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u0641\u0631\u06cc\u0645 \u062b\u0627\u0628\u062a") : "Freeze";
            Icon freezeIcon = Icons.freeze;
            int freezeChanged = viewModelBits != 16384 && ((dirty & 0x8000) == 0 || !composer.changedInstance(viewModel)) ? 0 : 1;
            Object rememberedFreeze = composer.rememberedValue();
            if (freezeChanged != 0 || rememberedFreeze == emptySlot) {
                rememberedFreeze = new EditorActions(viewModel, 16);
                composer.updateRememberedValue(rememberedFreeze);
            }
            ClickAction onFreeze = (ClickAction) rememberedFreeze;
            ActionItem freezeItem = new ActionItem(freezeLabel, freezeIcon, hasClips, onFreeze);
            String captionsLabel = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u0632\u06cc\u0631\u0646\u0648\u06cc\u0633") : "Captions";
            Icon sparkleIcon = Icons.sparkle;
            int captionsChanged = viewModelBits != 16384 && ((dirty & 0x8000) == 0 || !composer.changedInstance(viewModel)) ? 0 : 1;
            Object rememberedCaptions = composer.rememberedValue();
            if (captionsChanged != 0 || rememberedCaptions == emptySlot) {
                rememberedCaptions = new EditorActions(viewModel, 17);
                composer.updateRememberedValue(rememberedCaptions);
            }
            ClickAction onCaptions = (ClickAction) rememberedCaptions;
            ActionItem captionsItem = new ActionItem(captionsLabel, sparkleIcon, hasClips, onCaptions);
            String importSrtLabel = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u0648\u0631\u0648\u062f SRT") : "Import SRT";
            Icon textIcon = Icons.text;
            ActionItem importSrtItem = new ActionItem(importSrtLabel, textIcon, hasClips, onImportSrt);
            String pipText = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u062a\u0635\u0648\u06cc\u0631 \u062f\u0648\u0645") : "PiP";
            String pipLabel = labelWithChevron(activeTool, EditorTool.Pip, pipText, true);
            Icon pipIcon = Icons.pip;
            int pipChanged = actBits == 1048576 ? 1 : 0;
            Object rememberedPip = composer.rememberedValue();
            if (pipChanged != 0 || rememberedPip == emptySlot) {
                rememberedPip = new ToolbarAction(1, act);
                composer.updateRememberedValue(rememberedPip);
            }
            ClickAction onPip = (ClickAction) rememberedPip;
            ActionItem pipItem = new ActionItem(pipLabel, pipIcon, hasClips, onPip);
            String keyframesText = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u06a9\u0644\u06cc\u062f\u0641\u0631\u06cc\u0645") : "Keyframes";
            String keyframesLabel = labelWithChevron(activeTool, EditorTool.Keyframes, keyframesText, true);
            Icon keyframeIcon = Icons.keyframe;
            int keyframesChanged = actBits == 1048576 ? 1 : 0;
            Object rememberedKeyframes = composer.rememberedValue();
            if (keyframesChanged != 0 || rememberedKeyframes == emptySlot) {
                rememberedKeyframes = new ToolbarAction(2, act);
                composer.updateRememberedValue(rememberedKeyframes);
            }
            ClickAction onKeyframes = (ClickAction) rememberedKeyframes;
            ActionItem keyframesItem = new ActionItem(keyframesLabel, keyframeIcon, hasClips, onKeyframes);
            String filterText = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u0641\u06cc\u0644\u062a\u0631") : "Filter";
            String filterLabel = labelWithChevron(activeTool, EditorTool.Filter, filterText, hasClip);
            Icon filterIcon = Icons.filter;
            int filterChanged = actBits == 1048576 ? 1 : 0;
            Object rememberedFilter = composer.rememberedValue();
            if (filterChanged != 0 || rememberedFilter == emptySlot) {
                rememberedFilter = new ToolbarAction(3, act);
                composer.updateRememberedValue(rememberedFilter);
            }
            ClickAction onFilter = (ClickAction) rememberedFilter;
            ActionItem filterItem = new ActionItem(filterLabel, filterIcon, hasClip, onFilter);
            String frameText = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u0642\u0627\u0628 \u0648 \u06a9\u062c\u200c\u0634\u062f\u0646")
                    : "Frame & tilt";
            String frameLabel = labelWithChevron(activeTool, EditorTool.Present, frameText, hasClip);
            Icon canvasIcon = Icons.canvas;
            int frameChanged = actBits == 1048576 ? 1 : 0;
            Object rememberedFrame = composer.rememberedValue();
            if (frameChanged != 0 || rememberedFrame == emptySlot) {
                rememberedFrame = new ToolbarAction(4, act);
                composer.updateRememberedValue(rememberedFrame);
            }
            ClickAction onFrame = (ClickAction) rememberedFrame;
            ActionItem frameItem = new ActionItem(frameLabel, canvasIcon, hasClip, onFrame);
            String transitionText = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u0627\u0646\u062a\u0642\u0627\u0644") : "Transition";
            String transitionLabel = labelWithChevron(activeTool, EditorTool.Transition, transitionText, hasClip);
            Icon transitionIcon = Icons.transition;
            int transitionChanged = actBits == 1048576 ? 1 : 0;
            Object rememberedTransition = composer.rememberedValue();
            if (transitionChanged != 0 || rememberedTransition == emptySlot) {
                rememberedTransition = new ToolbarAction(5, act);
                composer.updateRememberedValue(rememberedTransition);
            }
            ClickAction onTransition = (ClickAction) rememberedTransition;
            ActionItem transitionItem = new ActionItem(transitionLabel, transitionIcon, hasClip, onTransition);
            String effectsText = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u0627\u0641\u06a9\u062a") : "Effects";
            String effectsLabel = labelWithChevron(activeTool, EditorTool.Effects, effectsText, true);
            int effectsChanged = actBits == 1048576 ? 1 : 0;
            Object rememberedEffects = composer.rememberedValue();
            if (effectsChanged != 0 || rememberedEffects == emptySlot) {
                rememberedEffects = new ToolbarAction(6, act);
                composer.updateRememberedValue(rememberedEffects);
            }
            ClickAction onEffects = (ClickAction) rememberedEffects;
            ActionItem effectsItem = new ActionItem(effectsLabel, sparkleIcon, hasClips, onEffects);
            String canvasText = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u0628\u0648\u0645") : "Canvas";
            String canvasLabel = labelWithChevron(activeTool, EditorTool.Canvas, canvasText, true);
            int canvasChanged = actBits == 1048576 ? 1 : 0;
            Object rememberedCanvas = composer.rememberedValue();
            if (canvasChanged != 0 || rememberedCanvas == emptySlot) {
                rememberedCanvas = new ToolbarAction(7, act);
                composer.updateRememberedValue(rememberedCanvas);
            }
            // The array positions set the on-screen order of the Look tools. canvasItem is built
            // after the array and stored into index 14.
            ActionItem[] lookItemArray = new ActionItem[15];
            lookItemArray[0] = speedItem;
            lookItemArray[1] = volumeItem;
            lookItemArray[2] = cropItem;
            lookItemArray[3] = rotateItem;
            lookItemArray[4] = reverseItem;
            lookItemArray[5] = freezeItem;
            lookItemArray[6] = captionsItem;
            lookItemArray[7] = importSrtItem;
            lookItemArray[8] = pipItem;
            lookItemArray[9] = keyframesItem;
            lookItemArray[10] = filterItem;
            lookItemArray[11] = frameItem;
            ClickAction onCanvas = (ClickAction) rememberedCanvas;
            ActionItem canvasItem = new ActionItem(canvasLabel, canvasIcon, hasClips, onCanvas);
            lookItemArray[12] = transitionItem;
            lookItemArray[13] = effectsItem;
            lookItemArray[14] = canvasItem;
            List lookItems = ComposeHelpers.listOf(lookItemArray);
            Pair3 lookCategory = new Pair3(lookLabel, lookItems);
            String overlayLabel = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u0631\u0648\u06cc \u062a\u0635\u0648\u06cc\u0631") : "Overlay";
            String textLabel = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u0645\u062a\u0646") : "Text";
            ActionItem textItem = new ActionItem(textLabel, textIcon, hasClips, onText);
            String annotateText = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u0646\u0634\u0627\u0646\u0647\u200c\u06af\u0630\u0627\u0631\u06cc")
                    : "Annotate";
            String annotateLabel = labelWithChevron(activeTool, EditorTool.Annotate, annotateText, true);
            Icon targetIcon = Icons.target;
            int annotateChanged = actBits == 1048576 ? 1 : 0;
            Object rememberedAnnotate = composer.rememberedValue();
            if (annotateChanged != 0 || rememberedAnnotate == emptySlot) {
                rememberedAnnotate = new ToolbarAction(8, act);
                composer.updateRememberedValue(rememberedAnnotate);
            }
            ClickAction onAnnotate = (ClickAction) rememberedAnnotate;
            ActionItem annotateItem = new ActionItem(annotateLabel, targetIcon, hasClips, onAnnotate);
            String stickerLabel = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u0627\u0633\u062a\u06cc\u06a9\u0631") : "Sticker";
            ActionItem[] overlayItemArray = new ActionItem[3];
            overlayItemArray[0] = textItem;
            overlayItemArray[1] = annotateItem;
            Icon smileIcon = Icons.smile;
            overlayItemArray[2] = new ActionItem(stickerLabel, smileIcon, hasClips, onSticker);
            List overlayItems = ComposeHelpers.listOf(overlayItemArray);
            Pair3 overlayCategory = new Pair3(overlayLabel, overlayItems);
            String benchLabel = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u0645\u06cc\u0632 \u06a9\u0627\u0631") : "Bench";
            String workbenchText = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u0645\u06cc\u0632 \u06a9\u0627\u0631") : "Workbench";
            String workbenchLabel = labelWithChevron(activeTool, EditorTool.Bench, workbenchText, true);
            Icon filmIcon = Icons.film;
            int benchChanged = actBits == 1048576 ? 1 : 0;
            Object rememberedBench = composer.rememberedValue();
            if (benchChanged != 0 || rememberedBench == emptySlot) {
                rememberedBench = new ToolbarAction(9, act);
                composer.updateRememberedValue(rememberedBench);
            }
            ClickAction onBench = (ClickAction) rememberedBench;
            ActionItem benchItem = new ActionItem(workbenchLabel, filmIcon, true, onBench);
            String saveClipLabel = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u0630\u062e\u06cc\u0631\u0647 \u06a9\u0644\u06cc\u067e") : "Save clip";
            int saveChanged = viewModelBits != 16384 && ((dirty & 0x8000) == 0 || !composer.changedInstance(viewModel)) ? 0 : 1;
            Object rememberedSave = composer.rememberedValue();
            if (saveChanged != 0 || rememberedSave == emptySlot) {
                rememberedSave = new EditorActions(viewModel, 19);
                composer.updateRememberedValue(rememberedSave);
            }
            ActionItem[] benchItemArray = new ActionItem[2];
            benchItemArray[0] = benchItem;
            ClickAction onSaveClip = (ClickAction) rememberedSave;
            benchItemArray[1] = new ActionItem(saveClipLabel, plusIcon, hasClip, onSaveClip);
            List benchItems = ComposeHelpers.listOf(benchItemArray);
            Pair3 benchCategory = new Pair3(benchLabel, benchItems);
            String audioLabel = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u0635\u062f\u0627") : "Audio";
            String musicLabel = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u0645\u0648\u0633\u06cc\u0642\u06cc") : "Music";
            Icon musicIcon = Icons.music;
            ActionItem musicItem = new ActionItem(musicLabel, musicIcon, true, onMusic);
            String sfxLabel = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u062c\u0644\u0648\u0647 \u0635\u0648\u062a\u06cc") : "SFX";
            Icon waveIcon = Icons.wave;
            ActionItem sfxItem = new ActionItem(sfxLabel, waveIcon, true, onSfx);
            String voiceText;
            String voiceLabel;
            // The same button toggles between Stop and Voice depending on recording. onVoice is
            // expected to handle both cases.
            if (recording) {
                if (!LocaleFormatter.isPersianLocale()) {
                    voiceLabel = "Stop";
                } else {
                    voiceText = "\u062a\u0648\u0642\u0641";
                    voiceLabel = LocaleFormatter.localizeText(voiceText);
                }
            } else if (!LocaleFormatter.isPersianLocale()) {
                voiceLabel = "Voice";
            } else {
                voiceText = "\u06af\u0641\u062a\u0627\u0631";
                voiceLabel = LocaleFormatter.localizeText(voiceText);
            }
            Icon micIcon = Icons.mic;
            // While recording, the button stays enabled even with no clips, so a recording can
            // always be stopped.
            boolean voiceEnabled = !empty || recording;
            // Category order fixes the tab indices: Edit 0, Look 1, Overlay 2, Bench 3, Audio 4.
            Pair3[] categoryArray = new Pair3[5];
            List audioItems = ComposeHelpers.listOf(new ActionItem[]{musicItem, sfxItem, new ActionItem(voiceLabel, micIcon, voiceEnabled, onVoice)});
            Pair3 audioCategory = new Pair3(audioLabel, audioItems);
            categoryArray[0] = editCategory;
            categoryArray[1] = lookCategory;
            categoryArray[2] = overlayCategory;
            categoryArray[3] = benchCategory;
            categoryArray[4] = audioCategory;
            List categories = ComposeHelpers.listOf(categoryArray);
            Object rememberedTabState = composer.rememberedValue();
            // The selected-tab state is created once and never rekeyed. The chosen tab therefore
            // survives recompositions and parameter changes. It starts at index 0, the Edit
            // category, because Edit is first in categoryArray.
            if (rememberedTabState == emptySlot) {
                rememberedTabState = new SelectedTabState(0);
                composer.updateRememberedValue(rememberedTabState);
            }
            SelectedTabState tabState = (SelectedTabState) rememberedTabState;
            // Both row lambdas share the same categories and tab state, so selecting a tab in one
            // row is seen by the other. They differ only in the final argument.
            ComposableContent mainRows = ComposableLambdas.remember(-934892440, new TabRowListener(categories, tabState, 0), composer);
            ComposableContent miniRows = ComposableLambdas.remember(844712004, new TabRowListener(categories, tabState, 1), composer);
            EmptyModifier baseModifier = EmptyModifier.INSTANCE;
            // Compact mode stacks both rows in a single column 96 high that scrolls vertically,
            // with miniRows above mainRows.
            if (compact) {
                composer.startReplaceGroup(1181068820);
                Modifier scrollModifier = ScrollModifiers.scroll(SizeModifiers.height(baseModifier, 96.0F), ScrollModifiers.rememberScrollState(composer), true);
                SpacingAlignment spacingAlignment = new SpacingAlignment(6);
                ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(new SpacedArrangement(6.0F, true, spacingAlignment), startAlignment, composer, 6);
                // The composite key hash identifies this node position for restoring saved state.
                // It is folded from long to int.
                int keyHash = Long.hashCode(composer.compositeKeyHash);
                LocalValuesMap locals = composer.currentLocalsMap();
                Modifier materialized = ModifierMaterializer.materialize(composer, scrollModifier);
                NodeFactory factory = UiNodeOps.constructor;
                // Each node is created on first insertion and reused afterwards. Every
                // startReusableNode must be matched by an end(true) before the replace group's
                // end(false).
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(UiNodeOps.setMeasurePolicy, composer, columnPolicy);
                NodeUpdater.set(UiNodeOps.setResolvedCompositionLocals, composer, locals);
                Integer keyHashValue = keyHash;
                NodeUpdater.set(UiNodeOps.setCompositeKeyHash, composer, keyHashValue);
                NodeUpdater.apply(composer, UiNodeOps.applyOnDeferredCompositeKeyHash);
                NodeUpdater.set(UiNodeOps.setModifier, composer, materialized);
                miniRows.invoke(composer, innerChanged);
                mainRows.invoke(composer, innerChanged);
                // This closes the column node. The end(false) after it closes the compact replace
                // group.
                composer.end(true);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1181073670);
                SpacingAlignment spacingAlignment = new SpacingAlignment(6);
                ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(new SpacedArrangement(4.0F, true, spacingAlignment), startAlignment, composer, 6);
                int keyHash = Long.hashCode(composer.compositeKeyHash);
                LocalValuesMap locals = composer.currentLocalsMap();
                Modifier materialized = ModifierMaterializer.materialize(composer, baseModifier);
                NodeFactory factory = UiNodeOps.constructor;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                NodeSetter setMeasurePolicy = UiNodeOps.setMeasurePolicy;
                NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
                NodeSetter setResolvedCompositionLocals = UiNodeOps.setResolvedCompositionLocals;
                NodeUpdater.set(setResolvedCompositionLocals, composer, locals);
                Integer keyHashValue = keyHash;
                NodeSetter setCompositeKeyHash = UiNodeOps.setCompositeKeyHash;
                NodeUpdater.set(setCompositeKeyHash, composer, keyHashValue);
                NodeCallback applyOnDeferredCompositeKeyHash = UiNodeOps.applyOnDeferredCompositeKeyHash;
                NodeUpdater.apply(composer, applyOnDeferredCompositeKeyHash);
                NodeSetter setModifier = UiNodeOps.setModifier;
                NodeUpdater.set(setModifier, composer, materialized);
                Modifier firstRowModifier = ScrollModifiers.scroll(baseModifier, ScrollModifiers.rememberScrollState(composer), false);
                SpacingAlignment firstRowSpacing = new SpacingAlignment(6);
                SpacedArrangement firstRowArrangement = new SpacedArrangement(6.0F, true, firstRowSpacing);
                VerticalAlignment topAlignment = Alignments.top;
                RowMeasurePolicy firstRowPolicy = RowLayout.measurePolicy(firstRowArrangement, topAlignment, composer, 6);
                int firstRowKeyHash = Long.hashCode(composer.compositeKeyHash);
                LocalValuesMap firstRowLocals = composer.currentLocalsMap();
                Modifier firstRowMaterialized = ModifierMaterializer.materialize(composer, firstRowModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setMeasurePolicy, composer, firstRowPolicy);
                NodeUpdater.set(setResolvedCompositionLocals, composer, firstRowLocals);
                NodeUpdates.updateKeyHash(firstRowKeyHash, composer, setCompositeKeyHash, composer, applyOnDeferredCompositeKeyHash);
                NodeUpdater.set(setModifier, composer, firstRowMaterialized);
                miniRows.invoke(composer, innerChanged);
                // This closes the first row's node.
                composer.end(true);
                Modifier secondRowModifier = ScrollModifiers.scroll(baseModifier, ScrollModifiers.rememberScrollState(composer), false);
                SpacingAlignment secondRowSpacing = new SpacingAlignment(6);
                RowMeasurePolicy secondRowPolicy = RowLayout.measurePolicy(new SpacedArrangement(6.0F, true, secondRowSpacing), topAlignment, composer, 6);
                int secondRowKeyHash = Long.hashCode(composer.compositeKeyHash);
                LocalValuesMap secondRowLocals = composer.currentLocalsMap();
                Modifier secondRowMaterialized = ModifierMaterializer.materialize(composer, secondRowModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setMeasurePolicy, composer, secondRowPolicy);
                NodeUpdater.set(setResolvedCompositionLocals, composer, secondRowLocals);
                NodeUpdates.updateKeyHash(secondRowKeyHash, composer, setCompositeKeyHash, composer, applyOnDeferredCompositeKeyHash);
                NodeUpdater.set(setModifier, composer, secondRowMaterialized);
                mainRows.invoke(composer, innerChanged);
                // This closes the second row's node. The next end(true) closes the column, and
                // end(false) closes the replace group.
                composer.end(true);
                composer.end(true);
                composer.end(false);
            }
        } else {
            // Nothing changed and no recomposition was forced, so the previous output is kept as
            // is.
            composer.skipToGroupEnd();
        }
        // The scope is non-null only when something read inside the group can invalidate it. The
        // restart block then recomposes this toolbar with the same arguments and the caller's
        // original $changed.
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new EditToolbarRestart(compact, editorState, selectedClip, model, viewModel, activeTool, act, onAddClip, onMusic, onSfx, onVoice, onText, onSticker, onValues, onImportSrt, $changed);
        }
    }
}
