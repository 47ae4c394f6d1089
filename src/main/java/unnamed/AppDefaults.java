/*
 * Shares Compose's identity OffsetMapping, which leaves text offsets unchanged.
 */
package unnamed;

import androidx.compose.ui.text.input.OffsetMapping;

public final class AppDefaults {
    public static final OffsetMapping DEFAULT_CONFIG = OffsetMapping.Companion.getIdentity();
}
