package unnamed;

import androidx.lifecycle.MutableLiveData;

/** The error model ErrorReporter posts to: the latest error summary, posted from any thread. */
public final class ErrorModel {
    public final MutableLiveData errors = new MutableLiveData();
}
