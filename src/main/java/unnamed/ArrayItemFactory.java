/*
 * Builds an immutable list of ArrayItem objects, one for each index below spec.count, each sharing
 * the same source and taking the matching iArr entry, so iArr must be at least that long.
 */
package unnamed;

public final class ArrayItemFactory implements ItemFactory {
    public final ItemSource source;

    public ArrayItemFactory(ItemSource itemSource) {
        this.source = itemSource;
    }

    @Override
    public ItemList create(int i, Spec spec, int[] iArr) {
        ListBuilder listBuilder = ImmutableLists.builder();
        for (int i2 = 0; i2 < spec.count; i2++) {
            int i3 = iArr[i2];
            ItemSource itemSource = this.source;
            listBuilder.add(new ArrayItem(i, spec, i2, itemSource, i3));
        }
        return listBuilder.build();
    }
}
