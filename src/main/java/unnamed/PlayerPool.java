package unnamed;

import android.app.Application;

import androidx.media3.common.Player;

import java.util.Collection;
import java.util.HashMap;

import kotlin.Pair;

/**
 * The editor's extra players (music, voice-overs), kept by CombineViewModel: first is the
 * application, second maps each player's key to a Pair whose first is the Player.
 */
public final class PlayerPool {
    public final Object first;
    public Object second;

    public PlayerPool(Application application) {
        first = application;
        second = new HashMap();
    }

    /**
     * Pauses every player held in the map values; the map itself is not changed.
     */
    public void pauseAll() {
        Collection values = ((HashMap) second).values();
        values.getClass();
        for (Pair pair : (Collection<Pair>) values) {
            ((Player) pair.getFirst()).setPlayWhenReady(false);
        }
    }
}
