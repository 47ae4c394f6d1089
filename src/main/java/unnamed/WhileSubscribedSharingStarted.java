/*
 * Value type whose instances all equal each other. hashCode is Long.hashCode(Long.MAX_VALUE) + 31
 * × Long.hashCode(0), which is Integer.MIN_VALUE + 0. toString joins an empty list, which gives
 * SharingStarted.WhileSubscribed().
 */
package unnamed;

import kotlin.collections.CollectionsKt;

public final class WhileSubscribedSharingStarted {
    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj instanceof WhileSubscribedSharingStarted) {
            return true;
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Long.hashCode(Long.MAX_VALUE) + (Long.hashCode(0L) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "SharingStarted.WhileSubscribed(" + CollectionsKt.joinToString(CollectionsKt.build(CollectionsKt.createListBuilder(2)), ", ", "", "", -1, "...", null) + ')';
    }
}
