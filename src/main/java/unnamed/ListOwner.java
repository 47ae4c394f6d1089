package unnamed;

import java.util.List;

/** Holds the list ListIndexAction reads an item of. */
public final class ListOwner {
    public List list;
}
