/*
 * Packs seven composable bodies into one Function2. The tag fixed at construction picks the branch
 * in invoke, and each branch casts the four Object fields to its own types. Cases 1 to 5 forward
 * straight to another composable and ignore the incoming flags. Case 6 and the default branch read
 * those flags to decide whether to run or skip. The default branch keeps a remembered list of text
 * inputs built from slider specs, checks each input against its bounds and hands both lists to a
 * card's content. Any tag outside 1 to 6 lands in the default branch.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasurePolicy;
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.Typography;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntProgressionIterator;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

import android.content.res.Configuration;
import android.net.Uri;
import androidx.media3.exoplayer.ExoPlayer;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class ComposeLambdaWrapper implements Function2 {
    /**
     * The meaning of first to fourth depends on tag. Since they are final and untyped, a tag that
     * does not match the stored objects only shows up as a ClassCastException when invoke runs.
     */
    public final int tag; public final Object first; public final Object second;
    public final Object third; public final Object fourth;

    /**
     * Note that fourth is the Typography and third the content here, matching the casts in case 2.
     */
    public ComposeLambdaWrapper(ColorScheme first, Shapes second, Typography fourth, Function2 third, int unused) { tag=2; this.first=first; this.second=second; this.fourth=fourth; this.third=third; }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Every field is copied to a local up front, so each branch can cast the same four values
        // to its own types.
        int tag = this.tag;
        // Sentinel that rememberedValue returns while the slot holds nothing yet; case 6 and the
        // default branch compare against it before building their remembered values.
        Object empty = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (tag) {
            case 1:
                {
                    Function0 action = (Function0) second;
                    Modifier modifier = (Modifier) first;
                    LazyLayoutPrefetchState wrapper = (LazyLayoutPrefetchState) third;
                    LazyLayoutMeasurePolicy options = (LazyLayoutMeasurePolicy) fourth;
                    Composer composer = (Composer) composerArg;
                    // Cases 1 to 5 only forward to another composable, passing flags built by
                    // updateChangedFlags from a fixed number.
                    LazyLayoutKt.LazyLayout(action, modifier, wrapper, options, composer, RecomposeScopeImplKt.updateChangedFlags(1), 0);
                    return unit;
                }
            case 2:
                {
                    ColorScheme source = (ColorScheme) first;
                    Shapes layout = (Shapes) second;
                    Typography style = (Typography) fourth;
                    Function2 content = (Function2) third;
                    Composer composer = (Composer) composerArg;
                    // Its one caller (LambdaDispatcher 23) leaves Shapes to its default.
                    MaterialThemeKt.MaterialTheme(source, layout, style, content, composer, RecomposeScopeImplKt.updateChangedFlags(385), 2);
                    return unit;
                }
            case 3:
                {
                    JoinViewModel navigator = (JoinViewModel) first;
                    Function0 action = (Function0) second;
                    Function0 otherAction = (Function0) third;
                    Function1 callback = (Function1) fourth;
                    Composer composer = (Composer) composerArg;
                    // Unlike cases 1 and 2, no default-parameter mask follows the flags here.
                    MergeScreen.MergePanel(navigator, action, otherAction, callback, composer, RecomposeScopeImplKt.updateChangedFlags(9));
                    return unit;
                }
            case 4:
                {
                    AuthClient client = (AuthClient) first;
                    SentCode target = (SentCode) second;
                    Function1 callback = (Function1) third;
                    Function0 action = (Function0) fourth;
                    Composer composer = (Composer) composerArg;
                    SignInScreens.codeStep(client, target, callback, action, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            case 5:
                {
                    AuthClient client = (AuthClient) first;
                    String text = (String) second;
                    Function2 content = (Function2) third;
                    Function0 action = (Function0) fourth;
                    Composer composer = (Composer) composerArg;
                    SignInScreens.phoneStep(client, text, content, action, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            case 6:
                {
                    TrimViewModel screen = (TrimViewModel) first;
                    ClipSegment video = (ClipSegment) third;
                    TrimModel details = (TrimModel) fourth;
                    MutableState state = (MutableState) second;
                    Composer composer = (Composer) composerArg;
                    int flags = (Integer) changedArg;
                    // The first argument turns false only when flags & 3 equals 2; shouldExecute
                    // then chooses between running the preview and skipToGroupEnd().
                    if (composer.shouldExecute((flags & 3) != 2, 1 & flags)) {
                        ExoPlayer source = screen.player;
                        // Without a player the preview gets a null uri even when the clip has one.
                        Uri uri = source == null ? null : video.uri;
                        int height = video.height;
                        // Falls back to 16:9 when the height is unknown
                        float aspectRatio = height > 0 ? (float) video.width / height : 1.7777778F;
                        // The TrimAction callback is rebuilt only on first composition or when a
                        // different TrimViewModel instance arrives, so recompositions with the
                        // same screen pass the same callback object.
                        boolean changed = composer.changedInstance(screen);
                        Object callback = composer.rememberedValue();
                        if (changed || callback == empty) {
                            callback = new TrimAction(screen, 0);
                            composer.updateRememberedValue(callback);
                        }
                        MediaPreviewUtils.MediaPreview(uri, null, source, aspectRatio, (Function0) callback,
                                ComposableLambdaKt.rememberComposableLambda(1726518856, true, new TrimControlsContent(12, details, state), composer, 54), composer, 196608, 2);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    Ref.ObjectRef specState = (Ref.ObjectRef) first;
                    Ref.ObjectRef otherState = (Ref.ObjectRef) second;
                    Function0 callback = (Function0) third;
                    Ref.ObjectRef extraState = (Ref.ObjectRef) fourth;
                    Composer composer = (Composer) composerArg;
                    int flags = (Integer) changedArg;
                    if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                        Object remembered = composer.rememberedValue();
                        // Built once on first composition, with one entry per spec, each seeded
                        // from that spec's value.
                        if (remembered == empty) {
                            // specState.element must be an Iterable of SliderSpec, because the
                            // loop casts each element.
                            Iterable specs = (Iterable) specState.element;
                            // collectionSizeOrDefault presizes from the collection's size and
                            // falls back to 10 for an Iterable that is not a Collection.
                            ArrayList inputs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(specs, 10));
                            for (SliderSpec spec : (Iterable<SliderSpec>) specs) {
                                inputs.add(SnapshotStateKt.mutableStateOf(FooterModel.formatValue(spec.value), SnapshotStateKt.structuralEqualityPolicy()));
                            }
                            // Later compositions take this list from the remembered slot as is, so
                            // text held in its MutableStates survives recomposition.
                            composer.updateRememberedValue(inputs);
                            remembered = inputs;
                        }
                        List inputs = (List) remembered;
                        Collection specList = (Collection) specState.element;
                        specList.getClass();
                        // With no specs the range is 0..-1, so the loop runs zero times and
                        // invalid stays empty.
                        IntProgression range = new IntRange(0, specList.size() - 1);
                        ArrayList invalid = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(range, 10));
                        Iterator iterator = range.iterator();
                        // Flags every input that is not a number within its spec's bounds
                        while (true) {
                            IntProgressionIterator cursor = (IntProgressionIterator) iterator;
                            if (!cursor.hasNext()) {
                                break;
                            }
                            int index = cursor.nextInt();
                            Number number = StringsKt.toDoubleOrNull((String) ((MutableState) inputs.get(index)).getValue());
                            double value;
                            boolean inRange;
                            // Bounds are widened by 1e-09 on both sides. With min 1 and max 10,
                            // "10.0000000001" passes but "10.01" is flagged.
                            if (number != null && !((value = number.doubleValue())
                                    < ((SliderSpec) ((List) specState.element).get(index)).min - 1e-09)
                                    && !(value > ((SliderSpec) ((List) specState.element).get(index)).max + 1e-09)) {
                                inRange = true;
                            } else {
                                inRange = false;
                            }
                            // invalid holds true for flagged inputs, in the same index order as
                            // inputs and the specs.
                            invalid.add(Boolean.valueOf(!inRange));
                        }
                        // The card may grow to 80% of the screen height in dp: on an 800 dp screen
                        // that is 640.
                        float maxHeight = ((Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).screenHeightDp * 0.8F;
                        // The card fills the width, is limited in height to 0..maxHeight and draws
                        // the theme background in the rounded(18) shape.
                        EglGlUtils.surfaceCard(DpModifiers.background(DpModifiers.heightIn(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 0.0F, maxHeight, 1), ThemeColors.current(composer).bg, DpModifiers.rounded(18.0F)), 0.0F,
                                0.0F, null,
                                ComposableLambdaKt.rememberComposableLambda(896404795, true, new ImportExportContent(otherState, specState, inputs, invalid, callback, extraState, 2), composer, 54),
                                composer, 24576, 14);
                        return unit;
                    }
                    // Reached only when shouldExecute returns false.
                    composer.skipToGroupEnd();
                    return unit;
                }
        }
    }

    /**
     * Tag 1 needs its own constructor because its third value, a LazyLayoutPrefetchState, is not a
     * Function and so cannot go through the general one.
     */
    public ComposeLambdaWrapper(Function0 second, Modifier first, LazyLayoutPrefetchState third, LazyLayoutMeasurePolicy fourth, int unused) { tag=1; this.second=second; this.first=first; this.third=third; this.fourth=fourth; }

    /**
     * Tag 6 also stores a non-Function (a ClipSegment) in third; the parameter order here is
     * first, third, fourth, second.
     */
    public ComposeLambdaWrapper(TrimViewModel first, ClipSegment third, TrimModel fourth, MutableState second){ tag=6; this.first=first; this.third=third; this.fourth=fourth; this.second=second;
    }

    /**
     * The tag is taken as given, and third must be a Function. That fits the Function2, Function0
     * and Function1 values that cases 2 to 5 and the default branch read from it.
     */
    public ComposeLambdaWrapper(Object first, Object second, Function third, Object fourth, int tag) {
        this.tag = tag;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
