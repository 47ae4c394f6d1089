package unnamed;

import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import java.util.List;

/**
 * The Convert screen's format grid (AppCallbackLambda's former opcode 8, moved out with its lines):
 * the header, one RowContent cell per OutputFormat, and the track plan as the footer.
 */
public final class FormatListContent implements Function1 {
    public final Object owner;
    public final Object callback;
    public final Object target;

    public FormatListContent(CutlineColors colors, ConvertViewModel model, State settings) {
        this.owner = colors;
        this.callback = model;
        this.target = settings;
    }

    @Override
    public final Object invoke(final Object o) {
        final Unit done = Unit.INSTANCE;
        final Object target = this.target;
        final Object callback = this.callback;
        final Object owner = this.owner;
        final CutlineColors colors = (CutlineColors) owner;
        final ConvertViewModel model = (ConvertViewModel) callback;
        final State selected = (State) target;
        final LazyGridScope list = (LazyGridScope) o;
        // Items are added in display order: one header, one row per format entry, then one
        // footer.
        final ShapeMapper headerSpan = new ShapeMapper(26);
        final SectionContent header = new SectionContent(colors, 0);
        list.item(null, (Function1) headerSpan, null, (Function3) new ComposableLambdaImpl(-1334517773, true, header));
        final List formats = ArraysKt.asList(OutputFormat.values());
        final int count = formats.size();
        // items(formats) without a key: each cell's key is its index, and every cell has the same
        // (no) content type.
        final Function1 formatType = index -> null;
        final RowContent row = new RowContent(formats, colors, model, selected);
        list.items(count, null, null, formatType, (Function4) new ComposableLambdaImpl(-1117249557, true, row));
        final ShapeMapper footerSpan = new ShapeMapper(27);
        final FooterContent footer = new FooterContent(colors, selected, 2);
        list.item(null, (Function1) footerSpan, null, (Function3) new ComposableLambdaImpl(-287447396, true, footer));
        return done;
    }
}
