/*
 * Holds the state of one animated item: the current value in a snapshot MutableState, a private
 * copy of the given AnimationVector, start and end times, and a visibility flag in a second
 * snapshot state. The converter, key, id and Function0 are stored as given and never read here.
 */
package unnamed;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.AnimationVectorsKt;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.functions.Function0;

public final class AnimatedItemState {
    public final TwoWayConverter owner;

    public final Object key;

    public final long id;

    public final Function0 transition;

    public final MutableState offsetState;

    public AnimationVector animationSpec;

    public long startTime;

    public long endTime;

    public final MutableState visibleState;

    public AnimatedItemState(final Object initial, final TwoWayConverter owner, final AnimationVector animationSpec, final long startTime,
                             Object key, long id, Function0 transition) {
        this.owner = owner;
        this.key = key;
        this.id = id;
        this.transition = transition;
        // structuralEqualityPolicy means writing a value equal to the current one does not count
        // as a change, so readers are not invalidated.
        this.offsetState = SnapshotStateKt.mutableStateOf(initial, SnapshotStateKt.structuralEqualityPolicy());
        // copy gives this state its own vector, so later changes to the caller's vector do not
        // reach animationSpec.
        this.animationSpec = AnimationVectorsKt.copy(animationSpec);
        this.startTime = startTime;
        // endTime starts at Long.MIN_VALUE, below any real time, until something assigns it.
        this.endTime = Long.MIN_VALUE;
        this.visibleState = SnapshotStateKt.mutableStateOf(true, SnapshotStateKt.structuralEqualityPolicy());
    }
}
