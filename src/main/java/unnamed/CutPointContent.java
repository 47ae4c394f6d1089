package unnamed;

/**
 * Composable body for one cut point: a row holding a title and hint column, then a controls column
 * with the time field and the −, + and Remove buttons.
 */
public final class CutPointContent implements ThreeArgFunction {
    public final int cutPoint;
    public final CutlineColors sliderState;
    public final MutableState timeText;
    public final CutPointHandler cutPointHandler;

    public CutPointContent(
        int cutPoint,
        CutlineColors sliderState,
        MutableState timeText,
        CutPointHandler cutPointHandler
    ) {
        this.cutPoint = cutPoint;
        this.sliderState = sliderState;
        this.timeText = timeText;
        this.cutPointHandler = cutPointHandler;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ProjectsContext scope = (ProjectsContext) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        scope.getClass();
        // The body runs unless bits 0 and 4 of the change flags read exactly 16. In that case the
        // group is skipped and its earlier output stays.
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            // Outer row with 8 padding and top alignment. Its node is closed by the last
            // composer.end(true).
            RowPolicy rowPolicy = RowLayouts.rowPolicy(new Padding(8.0F, true, new Preconditions(6)), WindowBounds.TopAlignment, composer, 6);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            RecomposeScope locals = composer.currentScope();
            IdentityModifier identity = IdentityModifier.INSTANCE;
            Modifier rowModifier = EglGlUtils.withRemembered(composer, identity);
            ComposeNodes.COMPANION.getClass();
            ComposeCallback constructor = NodeOps.CONSTRUCTOR;
            // Every node follows the same steps in order: start a reusable node, create it or
            // reuse it, then set the measure policy, locals, key hash and modifier. Each start
            // needs one matching composer.end(true).
            composer.startReusableNode();
            // inserting is true only on the first composition. Later passes reuse the node already
            // in the slot table.
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }

            SetterOp setPolicy = NodeOps.SET_MEASURE_POLICY;
            ComposerUpdater.set(setPolicy, composer, rowPolicy);
            SetterOp setLocals = NodeOps.SET_LOCALS;
            ComposerUpdater.set(setLocals, composer, locals);
            Integer keyHashValue = keyHash;
            SetterOp setKeyHash = NodeOps.SET_KEY_HASH;
            ComposerUpdater.set(setKeyHash, composer, keyHashValue);
            BlockOp applyKeyHash = NodeOps.APPLY_KEY_HASH;
            ComposerUpdater.runBlock(composer, applyKeyHash);
            SetterOp setModifier = NodeOps.SET_MODIFIER;
            ComposerUpdater.set(setModifier, composer, rowModifier);
            ColumnSlot columnPolicy = ColumnComposables.columnPolicy(ConstraintsFactoryAlt.DEFAULT_ARRANGEMENT, WindowBounds.StartAlignment, composer, 0);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            RecomposeScope columnLocals = composer.currentScope();
            Modifier columnModifier = EglGlUtils.withRemembered(composer, identity);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }

            ComposerUpdater.set(setPolicy, composer, columnPolicy);
            ComposerUpdater.set(setLocals, composer, columnLocals);
            Plurals.updateKeyHash(columnKeyHash, composer, setKeyHash, composer, applyKeyHash);
            ComposerUpdater.set(setModifier, composer, columnModifier);
            // Cut points are shown 1-based, so cutPoint 0 shows as "Cut point 1".
            int cutPoint = this.cutPoint;
            int number = cutPoint + 1;
            String title = Plurals.concatInt("Cut point ", number);
            String localizedTitle = Plurals.concatInt("\u0646\u0642\u0637\u0647\u200c\u06cc \u0628\u0631\u0634 ", number);
            // The localized variant is used only when LocaleFormatter.isLocalized().
            String label = LocaleFormatter.isLocalized() ? LocaleFormatter.localize(localizedTitle) : title;
            // The title keeps the base style but uses emphasis weight.
            TextStyle titleStyle = TextStyle.copyOf(TextStyles.baseStyle(), 0L, 0L, FontWeight.EMPHASIS, null, 0L, null, null, null, 0L, null, 16777211);
            CutlineColors colors = this.sliderState;
            long titleColor = colors.textColor;
            TextComposables.text(label, BoxScope.create(), titleColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131064);
            String hint = LocaleFormatter.isLocalized()
                    ? LocaleFormatter.localize("\u062f\u0633\u062a\u06af\u06cc\u0631\u0647 \u0631\u0627 \u0628\u06a9\u0634\u06cc\u062f \u06cc\u0627 \u062a\u0627\u06cc\u067e \u06a9\u0646\u06cc\u062f")
                    : "drag the handle, or type";
            TextStyle hintStyle = TextStyles.smallStyle();
            TextComposables.text(hint, null, colors.hintColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, hintStyle, composer, 0, 0, 131066);
            // Closes the title and hint column. The controls column that follows is a sibling
            // inside the same row.
            composer.end(true);
            ColumnSlot controlsPolicy = ColumnComposables.columnPolicy(new Padding(8.0F, true, new Preconditions(6)), WindowBounds.CenterAlignment, composer, 54);
            int controlsKeyHash = Long.hashCode(composer.compoundKeyHash);
            RecomposeScope controlsLocals = composer.currentScope();
            Modifier controlsModifier = EglGlUtils.withRemembered(composer, identity);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }

            ComposerUpdater.set(setPolicy, composer, controlsPolicy);
            ComposerUpdater.set(setLocals, composer, controlsLocals);
            Plurals.updateKeyHash(controlsKeyHash, composer, setKeyHash, composer, applyKeyHash);
            ComposerUpdater.set(setModifier, composer, controlsModifier);
            ValueHolder timeState = this.timeText;
            // A null parse result means the text does not match h:mm:ss.cc. This null value turns
            // on the error hint below.
            Long parsedTime = TimeParser.parse((String) timeState.getValue());
            String timeLabel = LocaleFormatter.isLocalized() ? LocaleFormatter.localize("\u0632\u0645\u0627\u0646 (h:mm:ss.cc)") : "Time (h:mm:ss.cc)";
            String timeValue = (String) timeState.getValue();
            boolean timeChanged = composer.changed(timeState);
            CutPointHandler handler = this.cutPointHandler;
            // The checks use non-short-circuit | so every changed call runs on every pass. Each
            // call compares against its own positional slot, so skipping one would shift the later
            // slots.
            boolean invalid = timeChanged | composer.changedInstance(handler) | composer.changedInt(cutPoint);
            Object onTimeChange = composer.rememberedValue();
            EmptyMarker empty = ComposeConstants.EMPTY;
            // EMPTY means nothing has been remembered yet, which happens on the first composition.
            if (invalid || onTimeChange == empty) {
                onTimeChange = new ChangeTimeAction(timeState, handler, cutPoint, 3);
                composer.updateRememberedValue(onTimeChange);
            }

            // The hint text appears only while the field fails to parse. Passing null removes it.
            CodecSets.textField(timeLabel, timeValue, (ActionCallback) onTimeChange, BoxScope.create(), true, 0, null,
                    parsedTime == null
                            ? LocaleFormatter.isLocalized() ? LocaleFormatter.localize("\u0628\u0647 \u0634\u06a9\u0644 h:mm:ss.cc") : "Use h:mm:ss.cc"
                            : null,
                    false, composer, 24576, 352);
            // All three buttons use StepAction and differ only in the action code: 1 for −, 2 for
            // +, 3 for Remove. Each is rebuilt when the handler or the cut point changes.
            boolean minusInvalid = composer.changedInstance(handler) | composer.changedInt(cutPoint);
            Object onMinus = composer.rememberedValue();
            if (minusInvalid || onMinus == empty) {
                onMinus = new StepAction(cutPoint, 1, handler);
                composer.updateRememberedValue(onMinus);
            }

            EglGlUtils.textButton("\u2212", (ClickAction) onMinus, null, null, null, true, false, composer, 196614, 92);
            boolean plusInvalid = composer.changedInstance(handler) | composer.changedInt(cutPoint);
            Object onPlus = composer.rememberedValue();
            if (plusInvalid || onPlus == empty) {
                onPlus = new StepAction(cutPoint, 2, handler);
                composer.updateRememberedValue(onPlus);
            }

            EglGlUtils.textButton("+", (ClickAction) onPlus, null, null, null, true, false, composer, 196614, 92);
            String where;
            if (LocaleFormatter.isLocalized()) {
                where = LocaleFormatter.localize("\u062d\u0630\u0641");
            } else {
                where = "Remove";
            }

            boolean removeInvalid = composer.changedInstance(handler) | composer.changedInt(cutPoint);
            Object onRemove = composer.rememberedValue();
            if (removeInvalid || onRemove == empty) {
                onRemove = new StepAction(cutPoint, 3, handler);
                composer.updateRememberedValue(onRemove);
            }

            EglGlUtils.textButton(where, (ClickAction) onRemove, null, null, null, true, false, composer, 196608, 92);
            // Closes the controls column, then the outer row. This order mirrors the starts.
            composer.end(true);
            composer.end(true);
        } else {
            // Nothing relevant changed, so the previous group is kept as is.
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
