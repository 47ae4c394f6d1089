/*
 * Key pairing a theme with an attribute id: equal themes with equal ids give equal keys with equal
 * hashes.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.res.Resources;

public final class ThemeAttrKey {
    public final Resources.Theme theme;
    public final int attrId;

    public ThemeAttrKey(Resources.Theme theme, int attrId) {
        this.theme = theme;
        this.attrId = attrId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThemeAttrKey)) {
            return false;
        }
        ThemeAttrKey key = (ThemeAttrKey) obj;
        // Intrinsics.areEqual compares the themes with equals and treats two nulls as equal.
        if (!Intrinsics.areEqual(this.theme, key.theme)) {
            return false;
        }
        return this.attrId == key.attrId;
    }

    @Override
    public final int hashCode() {
        // Adds the id to the theme hash times 31, covering the same two fields that equals checks.
        return Integer.hashCode(this.attrId) + (this.theme.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Key(theme=");
        builder.append(this.theme);
        builder.append(", id=");
        return builder.append(this.attrId).append(')').toString();
    }
}
