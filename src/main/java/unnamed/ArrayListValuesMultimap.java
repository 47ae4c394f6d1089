/*
 * A list multimap backed by a hash map presized for 12 keys, where createCollection gives each key
 * a new ArrayList sized by expectedValuesPerKey, fixed at 3.
 */
package com.google.common.collect;

import java.util.ArrayList;
import java.util.List;

public final class ArrayListValuesMultimap extends AbstractListMultimap {
    public final transient int expectedValuesPerKey;

    @Override
    public final List createCollection() {
        return new ArrayList<>(this.expectedValuesPerKey);
    }

    public ArrayListValuesMultimap() {
        super(Platform.newHashMapWithExpectedSize(12));
        CollectPreconditions.checkNonnegative(3, "expectedValuesPerKey");
        this.expectedValuesPerKey = 3;
    }
}
