package unnamed;

/**
 * Notified with the previous and the current State when a change occurs.
 */
public interface BiCallback {
    void onChanged(androidx.compose.runtime.State previous, androidx.compose.runtime.State current);
}
