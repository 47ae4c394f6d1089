/*
 * A MeasureScope that also composes content under a slot id, returning a list.
 */
package unnamed;

import androidx.compose.ui.layout.MeasureScope;

import java.util.List;

import kotlin.jvm.functions.Function2;

public interface ItemProvider extends MeasureScope {

  List composeSlot(Function2 content, Object slotId);
}
