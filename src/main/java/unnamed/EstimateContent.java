package unnamed;

/**
 * Two composable bodies chosen by caseIndex. Case 0 draws a full-width surface whose content is a
 * new EstimateContent with case 1, which draws the estimate card.
 */
public final class EstimateContent implements ThreeArgFunction {
    public final int caseIndex;
    public final CutlineColors palette;
    public final MutableState uiState;
    public final ClipSegment totalCost;

    public EstimateContent(CutlineColors color, MutableState state, ClipSegment cost, int caseIndex) {
        this.caseIndex = caseIndex;
        this.palette = color;
        this.uiState = state;
        this.totalCost = cost;
    }

    @Override
    public final Object invoke(Object boxScope, Object composer, Object intValue) {
        int i = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        IdentityModifier modifier = IdentityModifier.INSTANCE;
        ClipSegment estimateContent = this.totalCost;
        MutableState uiState = this.uiState;
        CutlineColors palette = this.palette;
        switch (i) {
            case 0:
                Composer composer2 = (Composer) composer;
                int flags = ((Integer) intValue).intValue();
                // When the flags show that nothing changed and skipping is allowed, the group is
                // skipped and the previous output is kept.
                if (!composer2.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    composer2.skipToGroupEnd();
                } else {
                    // The numeric key must stay fixed. Changing it makes Compose treat the content
                    // as a new lambda and drop its remembered state.
                    EglGlUtils.surface(SizeModifiers.fillMaxWidth(modifier, 1.0f), 0.0f, 0.0f, null, ConstraintsFactoryAlt.composableLambda(-926911320, new EstimateContent(palette, uiState, estimateContent, 1), composer2), composer2, 24582, 14);
                }
                return unit;
            default:
                Composer composer3 = (Composer) composer;
                int flags2 = ((Integer) intValue).intValue();
                if (!composer3.shouldExecute(flags2 & 1, (flags2 & 17) != 16)) {
                    composer3.skipToGroupEnd();
                } else {
                    // The column spaces its children 10 apart.
                    ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(new SpacedArrangement(10.0f, true, new Preconditions(6)), WindowBounds.TopAlignment, composer3, 6);
                    int columnHash = Long.hashCode(composer3.compoundKeyHash);
                    LocalMap columnLocals = composer3.currentLocals();
                    Modifier columnModifier = EglGlUtils.withRemembered(composer3, modifier);
                    NodeFactory nodeFactory = NodeOps.constructor;
                    // Layout node pattern: start a reusable node, create it while inserting or
                    // reuse it otherwise, then set the measure policy, locals, hash and modifier.
                    // Every startReusableNode here is closed by end(true).
                    composer3.startReusableNode();
                    if (composer3.inserting) {
                        composer3.createNode(nodeFactory);
                    } else {
                        composer3.useNode();
                    }
                    Updater.set(NodeOps.setMeasurePolicy, composer3, columnPolicy);
                    Updater.set(NodeOps.setLocals, composer3, columnLocals);
                    Updater.set(NodeOps.setCompositeHash, composer3, Integer.valueOf(columnHash));
                    HashSetter hashSetter = NodeOps.hashUpdate;
                    Updater.update(composer3, hashSetter);
                    Updater.set(NodeOps.setModifier, composer3, columnModifier);
                    Number estimatedBytes = ((BitrateSettings) uiState.getValue()).estimatedBytes;
                    Integer savedPercent;
                    if (estimatedBytes != null) {
                        // savedPercent = 100 - estimate*100/size, using integer division. Example:
                        // 30 MB of 120 MB gives 100 - 25 = 75. An estimate of 150 against 100
                        // gives -50. A size below 1 is treated as 1 to avoid division by zero.
                        long scaledBytes = estimatedBytes.longValue() * 100L;
                        long sizeBytes = estimateContent.sizeBytes;
                        savedPercent = (int) (100L - scaledBytes / (sizeBytes < 1L ? 1L : sizeBytes));
                    } else {
                        savedPercent = null;
                    }
                    Alignment alignment = WindowBounds.CenterAlignment;
                    RowMeasurePolicy measurePolicy = RowLayout.measurePolicy(ConstraintsFactoryAlt.startArrangement, alignment, composer3, 48);
                    int headerHash = Long.hashCode(composer3.compoundKeyHash);
                    LocalMap headerLocals = composer3.currentLocals();
                    Modifier headerModifier = EglGlUtils.withRemembered(composer3, modifier);
                    composer3.startReusableNode();
                    if (composer3.inserting) {
                        composer3.createNode(nodeFactory);
                    } else {
                        composer3.useNode();
                    }
                    Updater.set(NodeOps.setMeasurePolicy, composer3, measurePolicy);
                    Updater.set(NodeOps.setLocals, composer3, headerLocals);
                    Plurals.setCompositeHash(headerHash, composer3, NodeOps.setCompositeHash, composer3, hashSetter);
                    Updater.set(NodeOps.setModifier, composer3, headerModifier);
                    String title = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u062a\u062e\u0645\u06cc\u0646 \u062e\u0631\u0648\u062c\u06cc") : "Estimated output";
                    TextStyle titleStyle = TextStyle.copy(Typography.bodyStyle(), 0L, 0L, FontWeight.Bold, null, 0L, null, null, null, 0L, null, 16777211);
                    long titleColor = palette.textPrimary;
                    WeightModifier weightModifier = new WeightModifier(1.0f, true);
                    State state = uiState;
                    TextComposables.text(title, weightModifier, titleColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer3, 0, 0, 131064);
                    if (savedPercent != null) {
                        // Each branch opens a replace group with its own key, even when empty, so
                        // Compose can tell which branch was composed last time.
                        composer3.startReplaceGroup(-1854858667);
                        // A saving of zero or more shows with a minus sign (U+2212), e.g. "−75%".
                        // A growth shows with "+", e.g. -50 becomes "+50%".
                        String str = MathUtil.formatDigits(savedPercent.intValue() >= 0 ? "\u2212" + savedPercent + "%" : StringFormatter.affix(-savedPercent.intValue(), "+", "%"));
                        long textColor = savedPercent.intValue() >= 0 ? palette.positiveText : palette.negativeText;
                        long backgroundColor = savedPercent.intValue() >= 0 ? palette.positiveBackground : palette.negativeBackground;
                        EglGlUtils.badge(str, textColor, backgroundColor, ColorValue.withAlpha(0.5f, savedPercent.intValue() >= 0 ? palette.positiveAccent : palette.negativeAccent), null, composer3, 0, 16);
                        composer3.end(false);
                    } else {
                        composer3.startReplaceGroup(-1665810304);
                        composer3.end(false);
                    }
                    // Closes the header row node.
                    composer3.end(true);
                    Alignment endAlignment = WindowBounds.EndAlignment;
                    RowMeasurePolicy valuePolicy = RowLayout.measurePolicy(new SpacedArrangement(10.0f, true, new Preconditions(6)), endAlignment, composer3, 54);
                    int valueHash = Long.hashCode(composer3.compoundKeyHash);
                    LocalMap valueLocals = composer3.currentLocals();
                    Modifier valueModifier = EglGlUtils.withRemembered(composer3, modifier);
                    composer3.startReusableNode();
                    if (composer3.inserting) {
                        composer3.createNode(nodeFactory);
                    } else {
                        composer3.useNode();
                    }
                    Updater.set(NodeOps.setMeasurePolicy, composer3, valuePolicy);
                    Updater.set(NodeOps.setLocals, composer3, valueLocals);
                    Plurals.setCompositeHash(valueHash, composer3, NodeOps.setCompositeHash, composer3, hashSetter);
                    Updater.set(NodeOps.setModifier, composer3, valueModifier);
                    TextComposables.text(EmptyMarker.formatBytes(estimateContent.sizeBytes), null, palette.textSecondary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, TextStyle.copy(Typography.defaultStyle, 0L, 0L, null, null, 0L, TextAlignment.End, null, null, 0L, null, 16773119), composer3, 0, 0, 131066);
                    String estimateText;
                    if (estimatedBytes != null) {
                        long bytes = estimatedBytes.longValue();
                        // The "≈ " prefix appears only when both range bounds are present.
                        estimateText = ((BitrateSettings) state.getValue()).rangeLow != null && ((BitrateSettings) state.getValue()).rangeHigh != null
                                ? "\u2248 ".concat(EmptyMarker.formatBytes(bytes)) : EmptyMarker.formatBytes(bytes);
                    } else {
                        // An em dash stands in for the value until an estimate exists.
                        estimateText = "\u2014";
                    }
                    TextComposables.text(estimateText, null, palette.textPrimary, TextUnits.sp(28), FontWeight.ExtraBold, 0L, null, null, 0L, 0, false, 0, 0, null, composer3, 1597440, 0, 262058);
                    composer3.end(true);
                    Long rangeLow = ((BitrateSettings) state.getValue()).rangeLow;
                    Long rangeHigh = ((BitrateSettings) state.getValue()).rangeHigh;
                    // The range line is hidden while sampling or when either bound is missing.
                    if (((BitrateSettings) state.getValue()).sampling || rangeLow == null || rangeHigh == null) {
                        composer3.startReplaceGroup(700795716);
                        composer3.end(false);
                    } else {
                        composer3.startReplaceGroup(700654449);
                        String str2 = (LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u0627\u062d\u062a\u0645\u0627\u0644\u0627\u064b \u0628\u06cc\u0646 ") : "Likely between ") + EmptyMarker.formatBytes(rangeLow.longValue()) + (LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText(" \u0648 ") : " and ") + EmptyMarker.formatBytes(rangeHigh.longValue());
                        TextStyle rangeStyle = Typography.captionStyle();
                        TextComposables.text(str2, null, palette.textSecondary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, rangeStyle, composer3, 0, 0, 131066);
                        composer3.end(false);
                    }
                    if (((BitrateSettings) state.getValue()).sampling) {
                        composer3.startReplaceGroup(715344365);
                        EglGlUtils.progressIndicator(null, null, composer3, 6, 2);
                        composer3.end(false);
                    } else if (savedPercent != null) {
                        composer3.startReplaceGroup(700890545);
                        // Bar fill is the output size as a share of the input, clamped to 1..100.
                        // Saved 75 gives 0.25. Saved 100 gives 0, clamped to 0.01, so the bar is
                        // never empty. Saved -50 gives 150, clamped to a full bar.
                        float fraction = MathUtil.clamp(100 - savedPercent.intValue(), 1, 100) / 100.0f;
                        Modifier trackModifier = ComposeHelpers.withBorder(Backgrounds.background(SizeModifiers.height(SizeModifiers.fillMaxWidth(modifier, 1.0f), 10.0f), palette.trackBackground, Shapes.rounded(99.0f)), 1.0f, palette.trackBorder,
                                Shapes.rounded(99.0f));
                        BoxMeasurePolicy boxPolicy = BoxLayout.measurePolicy(WindowBounds.TopStartAlignment, false);
                        int boxHash = Long.hashCode(composer3.compoundKeyHash);
                        LocalMap boxLocals = composer3.currentLocals();
                        Modifier boxModifier = EglGlUtils.withRemembered(composer3, trackModifier);
                        composer3.startReusableNode();
                        if (composer3.inserting) {
                            composer3.createNode(nodeFactory);
                        } else {
                            composer3.useNode();
                        }
                        Updater.set(NodeOps.setMeasurePolicy, composer3, boxPolicy);
                        Updater.set(NodeOps.setLocals, composer3, boxLocals);
                        Plurals.setCompositeHash(boxHash, composer3, NodeOps.setCompositeHash, composer3, hashSetter);
                        Updater.set(NodeOps.setModifier, composer3, boxModifier);
                        BoxLayout.box(Backgrounds.gradientBackground(SizeModifiers.fillMaxWidth(SizeModifiers.fillMaxHeight(modifier, 1.0f), fraction), EmptyMarker.gradientOf(ComposeHelpers.asListOrEmpty(new ColorValue(palette.gradientStart), new ColorValue(palette.gradientEnd))), Shapes.rounded(99.0f), 4), composer3, 0);
                        // end(true) closes the track box node. The following end(false) closes its
                        // replace group.
                        composer3.end(true);
                        composer3.end(false);
                    } else {
                        composer3.startReplaceGroup(701339332);
                        composer3.end(false);
                    }
                    String statusText;
                    if (((BitrateSettings) state.getValue()).sampling) {
                        if (LocaleFormatter.isPersianLocale()) {
                            statusText = LocaleFormatter.localizeText("\u0631\u0645\u0632\u06af\u0630\u0627\u0631\u06cc \u06cc\u06a9 \u0646\u0645\u0648\u0646\u0647\u200c\u06cc \u06a9\u0648\u062a\u0627\u0647 \u0628\u0627 \u0627\u06cc\u0646 \u062a\u0646\u0638\u06cc\u0645\u0627\u062a\u2026");
                        } else {
                            statusText = "Encoding a short sample with these settings\u2026";
                        }
                    } else {
                        // A null status message renders as empty text.
                        statusText = ((BitrateSettings) state.getValue()).statusMessage;
                        if (statusText == null) {
                            statusText = "";
                        }
                    }
                    TextStyle statusStyle = Typography.captionStyle();
                    TextComposables.text(statusText, null, palette.textSecondary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, statusStyle, composer3, 0, 0, 131066);
                    // Closes the outer column node.
                    composer3.end(true);
                }
                return unit;
        }
    }
}
