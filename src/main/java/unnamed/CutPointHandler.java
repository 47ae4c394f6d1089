package unnamed;

/**
 * What the Trim screen's cut-point editor (CutPointContent) asks of its owner. step takes the
 * button's action code: 1 for −, 2 for +, 3 for Remove. moveCut moves a cut point to a typed time.
 * Cut points are numbered from 0, times in microseconds as TrimModel.cuts holds them.
 */
public interface CutPointHandler {
    void step(int cutPoint, int code);

    void moveCut(int cutPoint, long timeUs);
}
