package standins;

/**
 * Stand-in for the app's client of the remote transcription service (its host is not in the
 * sources). It sends nothing and transcribes nothing: every request answers null, which the
 * caption job counts as a failed part ("Captions unavailable").
 */
public final class TranscriptionClient {

    /** The text spoken in audio (an AAC chunk), or null when it could not be had. */
    public String transcribe(boolean persian, String token, byte[] audio) {
        return null;
    }
}
