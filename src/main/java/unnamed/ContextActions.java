package unnamed;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Opens a system settings screen from a click: kind 2 is the network settings offered by the
 * network-error box ("Open network settings"); any other kind opens the main Settings screen.
 */
public final class ContextActions implements Function0 {
    public final Context context;
    public final int kind;

    public ContextActions(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        Intent intent = new Intent(this.kind == 2 ? Settings.ACTION_WIRELESS_SETTINGS : Settings.ACTION_SETTINGS);
        // The context may be the application rather than an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        this.context.startActivity(intent);
        return Unit.INSTANCE;
    }
}
