package unnamed;

public final class AnimatedItemState {
    public final OwnerRef owner;

    public final Object key;

    public final long id;

    public final Thunk transition;

    public final ParcelableMutableState offsetState;

    public Transformed animationSpec;

    public long startTime;

    public long endTime;

    public final ParcelableMutableState visibleState;

    /**
     * endTime starts at Long.MIN_VALUE, the item starts visible, and the offset state holds the
     * initial value.
     */
    public AnimatedItemState(final Object initial, final OwnerRef owner, final Transformed animationSpec, final long startTime,
                             Object key, long id, Thunk transition) {
        this.owner = owner;
        this.key = key;
        this.id = id;
        this.transition = transition;
        this.offsetState = MiscUtils.createState(initial);
        this.animationSpec = Holders.createHolder(animationSpec);
        this.startTime = startTime;
        this.endTime = Long.MIN_VALUE;
        this.visibleState = MiscUtils.createState(true);
    }
}
