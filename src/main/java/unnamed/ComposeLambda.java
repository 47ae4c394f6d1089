package unnamed;

public final class ComposeLambda extends t71 implements pu0 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final pu0 body;
    public final int flags;

    public ComposeLambda(Object obj, Object obj2, pu0 body, int i, int i2) {
        super(2);
        this.kind = i2;
        this.first = obj;
        this.second = obj2;
        this.body = body;
        this.flags = i;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        int i = this.kind;
        t53 unit = t53.a;
        int i2 = this.flags;
        pu0 body = this.body;
        Object obj3 = this.second;
        Object obj4 = this.first;
        jv0 composer = (jv0) obj;
        ((Number) obj2).intValue();
        switch (i) {
            case 0:
                // Kind 0 calls i51.b and any other kind calls SectionRenderer.renderPanel. Both
                // pass flags with bit 1 set through lo0.b0.
                i51.b((zt0) obj4, (dd0) obj3, (iz) body, composer, lo0.b0(i2 | 1));
                return unit;
            default:
                SectionRenderer.renderPanel((Sink2) obj4, (oo1) obj3, body, composer, lo0.b0(i2 | 1));
                return unit;
        }
    }
}
