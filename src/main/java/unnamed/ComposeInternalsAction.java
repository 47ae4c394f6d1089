/*
 * Runs one of four deferred actions when invoked as a no-argument function, with kind choosing the
 * action and owner and argument holding its inputs. Kind 3 stores a measurement on a node, kind 4
 * writes a state only when the value changed, kind 24 finds the argument in the composer's slot
 * table and returns the matching slots, and kind 27 turns a timeline position into milliseconds.
 * Any other kind does nothing and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * TaskAction's cases over Compose internals, moved out of TaskAction: their types (wi, Canvas2, the
 * text-field value with its mangled selection, the slot-table reader, zv2/l41) are internal or
 * exist nowhere. Same kinds as in TaskAction.
 */
public final class ComposeInternalsAction implements Function0<Object> {

    /**
     * Selects the branch in invoke; only 3, 4, 24 and 27 do any work.
     */
    public final int kind;
    /**
     * Cast differently per kind: the node, the text value, the composer holder or the timeline.
     */
    public final Object owner;
    public final Object argument;

    public ComposeInternalsAction(int i, Object obj, Object obj2) {
        this.kind = i;
        this.owner = obj;
        this.argument = obj2;
    }

    @Override
    public final Object invoke() {
        int id = this.kind;
        Unit unit = Unit.INSTANCE;
        Object action = this.argument;
        Object obj = this.owner;
        switch (id) {
            case 3: {
                wi node = (wi) obj;
                Canvas2 canvas = (Canvas2) action;
                node.measured = node.policy.measure(canvas.owner.getDensity(), canvas.getLayoutDirection(), canvas);
                return unit;
            }
            case 4: {
                vx2 textFieldValue = (vx2) obj;
                MutableState mutableState = (MutableState) action;
                // The state is written only when b differs under ry2.equalsRange or c differs, so
                // setting an equal value leaves the state and its readers untouched.
                if (!ry2.equalsRange(textFieldValue.b, ((vx2) mutableState.getValue()).b) || !ComposeHelpers.objectsEqual(textFieldValue.c, ((vx2) mutableState.getValue()).c)) {
                    mutableState.setValue(textFieldValue);
                }
                return unit;
            }
            case 24: {
                ComposerHolder holder = (ComposerHolder) obj;
                Composer composer = holder.composer;
                um2 table = composer.slots;
                tm2 reader = table.c();
                ObjectLocation objectLocation = null;
                try {
                    search:
                    for (int group = 0; group < table.k; group++) {
                        if (reader.l(group)) {
                            Object groupKey = reader.n(group);
                            if (groupKey == action || (groupKey instanceof ov0 ? ((ov0) groupKey).value : null) == action) {
                                objectLocation = new ObjectLocation(group, null);
                                break;
                            }
                        }
                        int[] groups = reader.b;
                        int address = wm2.groupAddress(group, groups);
                        int next = group + 1;
                        // Slot count is the next group's slot start (entry 4 of its 5-int record)
                        // minus this group's address, or reader.e for the last group; e.g. address
                        // 10 and groups[(g+1)*5+4] = 13 give 3 slots.
                        int slotCount = (next < reader.c ? groups[next * 5 + 4] : reader.e) - address;
                        for (int slot = 0; slot < slotCount; slot++) {
                            Object slotValue = reader.h(group, slot);
                            if (slotValue == action || (slotValue instanceof ov0 ? ((ov0) slotValue).value : null) == action) {
                                objectLocation = new ObjectLocation(group, Integer.valueOf(slot));
                                break search;
                            }
                        }
                    }
                } finally {
                    // In a finally block so c() on the reader runs even when the search throws.
                    reader.c();
                }
                List resultSlots;
                if (objectLocation != null) {
                    tm2 slotReader = table.c();
                    ArrayList collected;
                    try {
                        collected = SlotTools.collectSlots(slotReader, objectLocation.group, objectLocation.dataOffset);
                    } finally {
                        slotReader.c();
                    }
                    resultSlots = CollectionsKt2.plusAll(collected, composer.getChildren());
                } else {
                    // With no match the composer's children are not added either.
                    resultSlots = Params.EMPTY;
                }
                return new ComposeResult(resultSlots, composer.changed);
            }
            case 27: {
                zv2 timeline = (zv2) obj;
                Function0 rawPos = (Function0) action;
                // Invokes rawPos once for the current Time, maps it through timeline.h and wraps
                // the millisecond value in l41.
                return new l41(MathUtil.toMillis(timeline.h((Time) rawPos.invoke())));
            }
        }
        return unit;
    }
}
