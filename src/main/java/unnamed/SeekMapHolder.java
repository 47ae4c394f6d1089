package unnamed;

/**
 * Mutable holder for a qg0. It is null until assigned.
 */
public final class SeekMapHolder {
   public qg0 seekMap;
}
