package standins;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

/**
 * Stand-in for the app's client of the remote transcription service (its host is not in the
 * sources). It hands the chunk to Debian's speech recognizer on this machine: the chunk becomes
 * 16 kHz mono WAV with ffmpeg, and pocketsphinx_continuous (package pocketsphinx, with the US
 * English model of pocketsphinx-en-us, the only one Debian has, so Persian is heard as English)
 * writes the words it hears, one utterance a line. The answer is those words, empty when it
 * heard none, or null when ffmpeg or the recognizer fails, which the caption job counts as a
 * failed part ("Captions unavailable").
 */
public final class TranscriptionClient {

    /** The text spoken in audio (an AAC chunk), or null when it could not be had. */
    public String transcribe(boolean persian, String token, byte[] audio) {
        File dir = null;
        try {
            dir = Files.createTempDirectory("transcription").toFile();
            File chunk = new File(dir, "chunk.m4a");
            File wav = new File(dir, "chunk.wav");
            Files.write(chunk.toPath(), audio);
            if (run(List.of("ffmpeg", "-v", "error", "-y", "-i", chunk.getPath(), "-ac", "1", "-ar", "16000", "-c:a", "pcm_s16le", wav.getPath())) == null) {
                return null;
            }
            String words = run(List.of("pocketsphinx_continuous", "-infile", wav.getPath()));
            return words == null ? null : String.join(" ", words.trim().split("\\s+")).trim();
        } catch (IOException e) {
            return null;
        } finally {
            if (dir != null) {
                for (File file : dir.listFiles()) file.delete();
                dir.delete();
            }
        }
    }

    /** What the program writes on its output, or null when it can't start or exits with an error. */
    private static String run(List<String> command) {
        try {
            Process process = new ProcessBuilder(command).redirectError(ProcessBuilder.Redirect.DISCARD).start();
            String out = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            return process.waitFor() == 0 ? out : null;
        } catch (IOException e) {
            return null;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return null;
        }
    }
}
