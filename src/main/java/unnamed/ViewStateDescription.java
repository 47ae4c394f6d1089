/*
 * Returns the view's accessibility state description from the platform View API.
 */
package unnamed;

import android.view.View;

public abstract class ViewStateDescription {
    public static CharSequence getStateDescription(View view) {
        return view.getStateDescription();
    }
}
