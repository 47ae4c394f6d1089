/*
 * Puts four separate bodies behind one Function3 and picks one by mode. Mode 6 measures a child
 * and lays it out at its own size with one alignment line. Mode 4 clears a value and unlocks the
 * MutexImpl it holds. Mode 1 takes a start index, an end index and a flag and decides whether to
 * push a new selection range. Any other mode builds a composed Modifier from remembered state.
 * owner carries the single object each body needs and is cast to that body's type, so a mode
 * paired with an owner of another type fails with a ClassCastException.
 */
package unnamed;

import androidx.compose.ui.text.TextRangeKt;
import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.unit.Density;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.platform.InspectableValueKt;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.sync.MutexImpl;
import kotlinx.coroutines.sync.SemaphoreAndMutexImpl;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import android.net.Uri;

import java.util.Collections;
import java.util.Map;

// Text-field selection, magnifier and layout lambdas and the Mutex unlock moved out of ProxyFunction; mode picks the body that runs
public final class TextSelectionLambdas implements Function3 {
    // Selects which lambda body runs
    public final int mode;
    // Value captured by the selected lambda body
    public final Object owner;

    /**
     * clause is not stored; this form always sets mode 4, so owner is a MutexImpl here.
     */
    public TextSelectionLambdas(MutexImpl outer, Object clause) {
        this.mode = 4;
        this.owner = outer;
    }

    public TextSelectionLambdas(int mode, Object owner) {
        this.mode = mode;
        this.owner = owner;
    }


    @Override // invoke(Object, Object, Object)
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
        switch (this.mode) {
            case 6: {
                qm2 measurementScope = (qm2) this.owner;
                MeasureScope measureScope = (MeasureScope) arg0;
                Measurable measurable = (Measurable) arg1;
                long constraints = ((h20) arg2).a;

                // Compute the placeable for the child composable
                final Placeable placeable = InlineValues.measure(measurable, constraints);

                int startPosition = 0;

                // If the offset is NaN, use half of the child's size along the orientation
                // (placeable.getWidth() / 2 or placeable.getHeight() / 2); otherwise use measureScope.V(Float.NaN)
                if (je0.c(Float.NaN, Float.NaN)) {
                    if (measurementScope.k == cy1.Vertical) {
                        // Integer division truncates: a vertical child 121 px wide gives 60, and a
                        // horizontal child 41 px high gives 20.
                        startPosition = placeable.getWidth() / 2;
                    } else {
                        startPosition = placeable.getHeight() / 2;
                    }
                } else {
                    startPosition = measureScope.V(Float.NaN);
                }

                // Use measureScope.layout to lay out the placeable
                int layoutWidth = placeable.getWidth();
                // The layout takes the child's own size, so the child is wrapped with no added
                // space.
                int layoutHeight = placeable.getHeight();

                // Alignment line carrying the computed position
                Map alignmentLines = Collections.singletonMap(
                        om2.f,
                        startPosition
                );

                // Placement lambda for the child
                return measureScope.layout(
                        layoutWidth,
                        layoutHeight,
                        alignmentLines,
                        new je(
                                placeable, 6
                        )
                );
            }
            case 4: {
                // Ignores all three arguments and returns Unit.
                MutexImpl scope = (MutexImpl) this.owner;
                // The owner is cleared before unlock(null) runs.
                ls1.h.set(scope, null);
                scope.unlock(null);
                return Unit.INSTANCE;
            }
            case 1: {
                p40 component = (p40) this.owner;
                // Mode 1 reads arg0 and arg1 as boxed ints and arg2 as a boxed boolean, and every
                // result is a boxed Boolean.
                int startIndex = (int) arg0;
                int endIndex = (int) arg1;
                Object rawFlag = arg2;
                boolean currentLeft = (boolean) rawFlag;

                // With the flag false, both indices are first passed through component.E.n; with
                // it true, they are used as given.
                if (!currentLeft) {
                    startIndex = component.E.n(startIndex);
                    endIndex = component.E.n(endIndex);
                }

                // When component.C is false, nothing is checked or changed and the result is
                // false.
                if (component.C) {
                    // Get the current selection and extract packed indices
                    long currentSelectionPacked = component.A.b;
                    // The packed selection keeps start in the high 32 bits and end in the low 32;
                    // for example, 0x0000000300000007 gives start 3 and end 7.
                    int currentStart = (int) (currentSelectionPacked >> 32);
                    int currentEnd = (int) (currentSelectionPacked & 0xFFFFFFFF);

                    // If the requested range is identical to current, skip update.
                    if (startIndex == currentStart && endIndex == currentEnd) {
                        // Returning here means an unchanged request makes no calls on component.F
                        // or component.B.
                        return false;
                    }

                    // min and max serve only the bounds check; the range passed on below keeps the
                    // caller's order, so a backward request such as (4, 2) stays backward.
                    int minIndex = Math.min(startIndex, endIndex);
                    iy0 handleBeingDragged = iy0.None;
                    // Example with a text of length 5: (3, 6) has max 6, which exceeds 5, and is
                    // rejected, while (2, 5) passes because the end may equal the length.
                    int maxIndex = Math.max(startIndex, endIndex);

                    // Check bounds against the text length
                    if (minIndex < 0 || maxIndex > component.A.a.k.length()) {
                        nx2 manager = component.F;

                        manager.u(false);
                        manager.r(handleBeingDragged);

                        return false;
                    }
                    else {
                        // A collapsed range or a true flag gets the same two calls on component.F
                        // as a rejected request; only an expanded range with the flag false calls
                        // component.F.e(true) instead.
                        if (currentLeft || startIndex == endIndex) {
                            nx2 manager = component.F;
                            manager.u(false);
                            manager.r(handleBeingDragged);
                        }
                        else {
                            component.F.e(true);
                        }
                    }

                    boolean updated;

                    // Both in-range paths end here: a new vx2 with the current component.A.a and
                    // the requested TextRange goes to component.B.v.b, and the call reports true.
                    component.B.v.b(
                            new vx2(
                                    component.A.a,
                                    TextRangeKt.TextRange(
                                            startIndex,
                                            endIndex
                                    ),
                                    null
                            )
                    );

                    updated = true;

                    return updated;
                }
                else {
                    return false;
                }
            }
            default: {
                nx2 manager = (nx2) this.owner;

                Modifier modifier = (Modifier) arg0;
                Composer composer = (Composer) arg1;
                int flags = (int) arg2;
                // Opens a group that must be closed by endReplaceGroup() before returning.
                composer.startReplaceGroup(1980580247);

                // density keys the third remembered slot below, so a change in it rebuilds
                // onRelease.
                Density density = (Density) composer.consume(e10.h);

                // Remembered position state
                Object state = composer.rememberedValue();
                Object emptyMarker = Composer.Companion.getEmpty();
                // rememberedValue() returns the remembered slot. The empty marker means first composition, so
                // the state is created and stored with updateRememberedValue.
                if (state == emptyMarker) {
                    // With structural equality, writing a value equal by equals() to the current
                    // one does not count as a change.
                    state = SnapshotStateKt.mutableStateOf(new s41(0L), SnapshotStateKt.structuralEqualityPolicy());
                    composer.updateRememberedValue(state);
                }

                MutableState positionState = (MutableState) state;

                boolean managerChanged = composer.changedInstance(manager);
                Object scope = composer.rememberedValue();
                // Rebuilt when a different manager instance arrives; positionState is created once
                // and not keyed, so every rebuilt callback shares the same state.
                if (managerChanged || scope == emptyMarker) {
                    scope = new an0(19, manager, positionState);
                    composer.updateRememberedValue(scope);
                }

                Function0 refreshAction = (Function0) scope;

                boolean wasChanged = composer.changed(density);
                Object pick = composer.rememberedValue();
                // Keyed only on density; it captures the same positionState as refreshAction, so
                // both callbacks work on one shared position.
                if (wasChanged || pick == emptyMarker) {
                    pick = new qx2(density, positionState, 0);
                    composer.updateRememberedValue(pick);
                }

                Function1 onRelease = (Function1) pick;
                dc marker = uh2.a;
                // The returned modifier is the input modifier with a composed element added; nu(7,
                // ...) receives both remembered callbacks.
                Modifier result = ComposedModifierKt.composed(
                        modifier,
                        InspectableValueKt.getNoInspectorInfo(),
                        new nu(
                                7,
                                refreshAction,
                                onRelease
                        )
                );

                // Closes the group opened by startReplaceGroup. Every return path must pass through here.
                composer.endReplaceGroup();
                return result;
            }
        }
    }
}
