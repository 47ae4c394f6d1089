package unnamed;

import android.content.res.Configuration;
import android.net.Uri;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * One class for several composable bodies. tag selects the body in i(), and each constructor fixes
 * which types sit in first to fourth, so the casts depend on the tag.
 */
public final class ComposeLambdaWrapper implements pu0 {
    public final int tag; public final Object first; public final Object second;
    public final Object third; public final Object fourth;

    /**
     * Note that fourth is the g53 and third the Effect here, matching the casts in case 2.
     */
    public ComposeLambdaWrapper(os first, ek2 second, g53 fourth, Effect third, int unused) { tag=2; this.first=first; this.second=second; this.fourth=fourth; this.third=third; }

    @Override
    public final Object i(Object composerArg, Object changedArg) {
        int tag = this.tag;
        c92 empty = i00.a;
        t53 unit = t53.a;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (tag) {
            case 0:
                {
                    oo1 modifier = (oo1) first;
                    as1 state = (as1) second;
                    Effect content = (Effect) third;
                    qj controls = (qj) fourth;
                    jv0 composer = (jv0) composerArg;
                    int flags = (Integer) changedArg;
                    if (composer.S(flags & 1, (flags & 3) != 2)) {
                        // P() returns the remembered slot value, or empty on first composition.
                        // The callback is stored with k0 so the same instance survives
                        // recompositions.
                        Object onChange = composer.P();
                        if (onChange == empty) {
                            onChange = new z9(state, 1);
                            composer.k0(onChange);
                        }
                        oo1 root = bg.K(modifier, (ActionCallback) onChange);
                        uk1 policy = il.c(e4.k, true);
                        int hashCode = Long.hashCode(composer.T);
                        b12 localMap = composer.l();
                        oo1 nodeModifier = g6.k0(composer, root);
                        c00.c.getClass();
                        c10 factory = b00.b;
                        composer.d0();
                        if (composer.S) {
                            composer.k(factory);
                        } else {
                            composer.n0();
                        }
                        n63.c(b00.f, composer, policy);
                        n63.c(b00.e, composer, localMap);
                        Integer integer = hashCode;
                        n63.c(b00.g, composer, integer);
                        n63.b(composer, b00.h);
                        n63.c(b00.d, composer, nodeModifier);
                        // The content is emitted before the controls, both inside the one node
                        // closed by p(true).
                        content.i(composer, 0);
                        Object onAction = composer.P();
                        if (onAction == empty) {
                            onAction = new x9(state, 1);
                            composer.k0(onAction);
                        }
                        controls.b((ClickAction) onAction, composer, 6);
                        composer.p(true);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 1:
                {
                    ClickAction action = (ClickAction) second;
                    oo1 modifier = (oo1) first;
                    Wrapper wrapper = (Wrapper) third;
                    aa1 options = (aa1) fourth;
                    jv0 composer = (jv0) composerArg;
                    // Cases 1 to 5 only forward to another composable, passing flags built by
                    // lo0.b0 from a fixed number.
                    sm0.f(action, modifier, wrapper, options, composer, lo0.b0(1));
                    return unit;
                }
            case 2:
                {
                    os source = (os) first;
                    ek2 layout = (ek2) second;
                    g53 style = (g53) fourth;
                    Effect content = (Effect) third;
                    jv0 composer = (jv0) composerArg;
                    fk1.b(source, layout, style, content, composer, lo0.b0(385));
                    return unit;
                }
            case 3:
                {
                    Dispatcher navigator = (Dispatcher) first;
                    ClickAction action = (ClickAction) second;
                    ClickAction otherAction = (ClickAction) third;
                    ActionCallback callback = (ActionCallback) fourth;
                    jv0 composer = (jv0) composerArg;
                    vi.e(navigator, action, otherAction, callback, composer, lo0.b0(9));
                    return unit;
                }
            case 4:
                {
                    AuthClient client = (AuthClient) first;
                    lr2 target = (lr2) second;
                    ActionCallback callback = (ActionCallback) third;
                    ClickAction action = (ClickAction) fourth;
                    jv0 composer = (jv0) composerArg;
                    ge3.i(client, target, callback, action, composer, lo0.b0(1));
                    return unit;
                }
            case 5:
                {
                    AuthClient client = (AuthClient) first;
                    String text = (String) second;
                    pu0 content = (pu0) third;
                    ClickAction action = (ClickAction) fourth;
                    jv0 composer = (jv0) composerArg;
                    ge3.o(client, text, content, action, composer, lo0.b0(1));
                    return unit;
                }
            case 6:
                {
                    t33 screen = (t33) first;
                    VideoMetadata video = (VideoMetadata) third;
                    a33 details = (a33) fourth;
                    as1 state = (as1) second;
                    jv0 composer = (jv0) composerArg;
                    int flags = (Integer) changedArg;
                    if (composer.S(1 & flags, (flags & 3) != 2)) {
                        cm0 source = screen.f;
                        // The uri is null whenever the screen has no source.
                        Uri uri = source == null ? null : video.b;
                        int height = video.h;
                        // Falls back to 16:9 when the height is unknown
                        float aspectRatio = height > 0 ? (float) video.g / height : 1.7777778F;
                        // The callback is rebuilt when screen changes, not only on first
                        // composition, so it never holds an earlier screen.
                        boolean changed = composer.h(screen);
                        Object callback = composer.P();
                        if (changed || callback == empty) {
                            callback = new c33(screen, 0);
                            composer.k0(callback);
                        }
                        g63.a(uri, null, source, aspectRatio, (ClickAction) callback,
                                i51.T(1726518856, new ContentRoute(12, details, state), composer), composer, 196608, 2);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            default:
                {
                    b92 specState = (b92) first;
                    b92 otherState = (b92) second;
                    ClickAction callback = (ClickAction) third;
                    b92 extraState = (b92) fourth;
                    jv0 composer = (jv0) composerArg;
                    int flags = (Integer) changedArg;
                    if (composer.S(flags & 1, (flags & 3) != 2)) {
                        Object remembered = composer.P();
                        // Built once on first composition, with one entry per spec, each seeded
                        // from that spec's b.
                        if (remembered == empty) {
                            Iterable specs = (Iterable) specState.k;
                            ArrayList inputs = new ArrayList<>(cs.e0(specs));
                            for (sn0 spec : (Iterable<sn0>) specs) {
                                inputs.add(nm0.D(y43.c(spec.b)));
                            }
                            composer.k0(inputs);
                            remembered = inputs;
                        }
                        List inputs = (List) remembered;
                        Collection specList = (Collection) specState.k;
                        specList.getClass();
                        // The range is 0 to size - 1; with no specs it is 0 to -1, the loop never
                        // runs and invalid stays empty.
                        m41 range = new o41(0, specList.size() - 1, 1);
                        ArrayList invalid = new ArrayList<>(cs.e0(range));
                        Iterator iterator = range.iterator();
                        // Flags every input that is not a number within its spec's bounds
                        while (true) {
                            n41 cursor = (n41) iterator;
                            if (!cursor.l) {
                                break;
                            }
                            int index = cursor.nextInt();
                            // Text that does not parse yields null and is flagged invalid.
                            Number number = y43.g((String) ((as1) inputs.get(index)).getValue());
                            double value;
                            boolean inRange;
                            // Bounds are widened by 1e-09 on both sides. With c = 1 and d = 10,
                            // "10.0000000001" passes but "10.01" is flagged.
                            if (number != null && !((value = number.doubleValue())
                                    < ((sn0) ((List) specState.k).get(index)).c - 1e-09)
                                    && !(value > ((sn0) ((List) specState.k).get(index)).d + 1e-09)) {
                                inRange = true;
                            } else {
                                inRange = false;
                            }
                            invalid.add(Boolean.valueOf(!inRange));
                        }
                        // The height is capped at 80% of the screen height, e.g. 800 dp gives 640.
                        float maxHeight = ((Configuration) composer.j(AndroidCompositionLocals_androidKt.a)).screenHeightDp * 0.8F;
                        g6.h(gk1.i(sl2.f(sl2.c(lo1.a, 1.0F), 0.0F, maxHeight, 1), ep0.B(composer).b, ec2.a(18.0F)), 0.0F,
                                0.0F, null,
                                i51.T(896404795, new FooterModel(otherState, specState, inputs, invalid, callback, extraState, 2),
                                        composer),
                                composer, 24576, 14);
                        return unit;
                    }
                    composer.V();
                    return unit;
                }
        }
    }

    public ComposeLambdaWrapper(ClickAction second, oo1 first, Wrapper third, aa1 fourth, int unused) { tag=1; this.second=second; this.first=first; this.third=third; this.fourth=fourth; }

    public ComposeLambdaWrapper(t33 first, VideoMetadata third, a33 fourth, as1 second){ tag=6; this.first=first; this.third=third; this.fourth=fourth; this.second=second;
    }

    /**
     * General constructor: the caller supplies tag, and the extra int is ignored.
     */
    public ComposeLambdaWrapper(Object first, Object second, lu0 third, lu0 fourth, int unused, int tag) {
        this.tag = tag;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Same as above, except fourth is any object.
     */
    public ComposeLambdaWrapper(Object first, Object second, lu0 third, Object fourth, int tag) {
        this.tag = tag;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
