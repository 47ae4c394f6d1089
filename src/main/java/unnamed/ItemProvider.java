package unnamed;

import java.util.List;

/**
 * A measure scope that can also compose slot content for a given slot id and return the resulting
 * list.
 */
public interface ItemProvider extends MeasureScope {

  List composeSlot(SlotContent content, Object slotId);
}
