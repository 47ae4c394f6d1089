package unnamed;

import java.util.List;

/**
 * Composable bodies chosen by kind; payload is cast differently in each case.
 */
public final class ComposableLambda extends LambdaBase implements SuspendFunction {
    public final int kind;
    public final Object payload;

    public ComposableLambda(int kind, Object payload) {
        super(2);
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        int kind = this.kind;
        IdentityModifier identityModifier = IdentityModifier.INSTANCE;
        boolean result = false;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                Composer extractNested = (Composer) composer;
                int bitId = ((Number) flags).intValue();
                // Renders unless bit 0 is clear and the low two bits equal 2.
                if (extractNested.shouldExecute(bitId & 1, (bitId & 3) != 2)) {
                    ((ComposableContent) this.payload).render(extractNested, 0);
                } else {
                    extractNested.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Composer extractNested = (Composer) composer;
                int bitId = ((Number) flags).intValue();
                if (extractNested.shouldExecute(bitId & 1, (bitId & 3) != 2)) {
                    Object obj = extractNested.rememberedValue();
                    EmptyMarker emptyMarker = ComposeConstants.EMPTY;
                    // NO_OP is remembered only on first composition, so the semantics callback
                    // keeps the same identity across recompositions.
                    if (obj == emptyMarker) {
                        obj = DefaultLambdas.NO_OP;
                        extractNested.updateRememberedValue(obj);
                    }
                    ConstraintsFactoryAlt.layout(Semantics.semantics(identityModifier, false, (ActionCallback) obj), (SuspendFunction) ((MutableState) this.payload).getValue(), extractNested, 0);
                } else {
                    extractNested.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                EnterExitState previous = (EnterExitState) composer;
                EnterExitState current = (EnterExitState) flags;
                EnterExitState postExit = EnterExitState.PostExit;
                if (previous == postExit && current == postExit) {
                    // True only when both states are PostExit and the transition is not seeking.
                    result = true ^ ((TransitionHolder) this.payload).transition.isSeeking;
                }
                return result;
            }
            case 3: {
                Composer extractNested = (Composer) composer;
                ((Number) flags).intValue();
                ((RestartableContent) this.payload).render(extractNested, ComposeFlags.updateChangedFlags(1));
                return unit;
            }
            case 4: {
                // Fold step: composed modifiers are expanded with this composer before being
                // chained onto the accumulated modifier.
                Modifier thisComposer = (Modifier) composer;
                Modifier next = (ModifierElement) flags;
                Composer extractNested = (Composer) this.payload;
                Modifier composed = next;
                if (next instanceof ComposedModifier) {
                    ThreeArgFunction factory = ((ComposedModifier) next).factory;
                    // The factory must accept three arguments before it is invoked.
                    TypeChecks.checkArity(3, factory);
                    composed = EglGlUtils.withCompositionLocal(extractNested, (Modifier) factory.invoke(identityModifier, extractNested, 0));
                }
                return thisComposer.then(composed);
            }
            case 5: {
                Composer extractNested = (Composer) composer;
                ((Number) flags).intValue();
                ((DeferredContent) this.payload).render(extractNested, ComposeFlags.updateChangedFlags(1));
                return unit;
            }
            case 6: {
                Composer extractNested = (Composer) composer;
                int bitId = ((Number) flags).intValue();
                if (extractNested.shouldExecute(bitId & 1, (bitId & 3) != 2)) {
                    List list = (List) this.payload;
                    // Emits one reusable node per child, in list order.
                    for (int idx = 0, count = list.size(); idx < count; ++idx) {
                        SuspendFunction child = (SuspendFunction) list.get(idx);

                        long key = extractNested.compoundKeyHash;

                        // Folds the 64-bit key into an int. For example, 0x0000000100000002
                        // becomes 1 ^ 2 = 3.
                        int integer = Long.hashCode(key);

                        ComposeUiNode.Companion.getClass();

                        NodeConstructor constructor = NodeFactory.CONSTRUCTOR;

                        extractNested.startReusableNode();

                        // A new node is created only while inserting; otherwise the existing node
                        // is reused.
                        if (extractNested.inserting) {
                            extractNested.createNode(constructor);
                        } else {
                            extractNested.useNode();
                        }

                        // The key hash is set before the child runs, so the child composes under
                        // the correct key.
                        NodeUpdater.set(NodeFactory.SET_COMPOSITE_KEY_HASH, extractNested, Integer.valueOf(integer));

                        child.invoke(extractNested, 0);

                        // Closes the node opened above. Every startReusableNode must be matched by
                        // this end.
                        extractNested.end(true);
                    }
                } else {
                    extractNested.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer extractNested = (Composer) composer;
                ((Number) flags).intValue();
                ((ComposeViewHost) this.payload).render(extractNested, ComposeFlags.updateChangedFlags(1));
                return unit;
            }
        }
    }

    public ComposableLambda(ComposableContent handler, int tag, int kind) {
        super(2);
        this.kind = kind;
        this.payload = handler;
    }
}
