/*
 * Change-list operation that looks up the key held in its first object argument within
 * values.states. When an entry exists, it saves values.current on values.stack and makes the
 * entry's value current.
 */
package unnamed;

import java.util.ArrayList;

public final class PushStateOperation extends NodeOperation {

    public static final PushStateOperation DEFAULT = new PushStateOperation(0, 1, 1);

    public PushStateOperation(int minValues, int maxValues, int arrayArgMask) {
        super(minValues, maxValues, arrayArgMask);
    }

    @Override
    public final void process(ArgumentBlock dataBlock, WorkBuffer workBuffer, GroupWriter writer, ValueStack values, OperationAttributes attributes) {
        StateKey key = (StateKey) dataBlock.objectAt(0);
        StateEntry fnState = null;
        MapStore states = values.states;
        if (states != null) {
            fnState = (StateEntry) states.get(key);
        }
        if (fnState != null) {
            ArrayList lookaheadOpStack = values.stack;
            // The stack is created on the first push; a null states map or an absent key leaves
            // values unchanged.
            if (lookaheadOpStack == null) {
                lookaheadOpStack = new ArrayList();
                values.stack = lookaheadOpStack;
            }
            lookaheadOpStack.add(values.current);
            values.current = fnState.value;
        }
    }
}
