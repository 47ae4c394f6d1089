package unnamed;

import android.os.Looper;

/**
 * Builds a qe from the given source, Looper, callbacks and config.
 */
public interface PlayerFactory {
   qe createPlayer(xh0 source, Looper looper, pe callbacks, ne config);
}
