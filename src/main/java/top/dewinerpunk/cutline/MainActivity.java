package top.dewinerpunk.cutline;

import android.os.Bundle;
import androidx.activity.ComponentActivity;

/** The one activity: the splash, then the app's root composable; the extra "tab" picks the tab to open. */
public class MainActivity extends ComponentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
