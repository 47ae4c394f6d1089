package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.functions.Function1;
import android.net.Uri;
import java.util.List;
import java.util.Objects;
import androidx.lifecycle.ViewModelKt;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * PageLoadLambda's kind 3 (a picked file for a media source), moved out of it: MediaSource and the
 * coroutine CoroutineTask kind 4 exist nowhere, and nothing tells what a media source is or what
 * the coroutine does with the picked file. Nothing builds this kind.
 */
public final class PickedMediaActions implements Function1 {
    public final int kind;
    public final MutableState textState;
    public final CombineViewModel viewModel;

    public PickedMediaActions(CombineViewModel combineViewModel, MutableState mutableState, int kind) {
        this.kind = kind;
        this.viewModel = combineViewModel;
        this.textState = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        CombineViewModel combineViewModel = this.viewModel;
        MutableState mutableState = this.textState;
        switch (this.kind) {
            case 3: {
                Uri uri = (Uri) obj;
                // A null Uri means nothing was picked, and nothing happens. Otherwise the mutable
                // state must already hold a media source.
                if (uri != null) {
                    MediaSource mediaSource = (MediaSource) mutableState.getValue();
                    Objects.requireNonNull(mediaSource);
                    BuildersKt.launch(ViewModelKt.getViewModelScope(combineViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CoroutineTask(combineViewModel, mediaSource, uri, null, 4));
                }
                return unit;
            }
        }
        return unit;
    }
}
