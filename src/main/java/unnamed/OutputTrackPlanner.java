/*
 * Decides, for each stream of a media file, whether it can be copied into the chosen output
 * format, must be re-encoded, or must be dropped. planTracks first picks a CodecRule from the
 * format's ordinal: the video and audio codecs it can copy, fallback encoders and a subtitle
 * encoder. It then walks the streams in order and turns each into a CopiedTrack, a ConvertedTrack
 * carrying an encoder and a reason, or an UnsupportedTrack carrying a reason. Reasons come from
 * LocalizedStrings.current.pick with an English text and a paired alternative. The TrackPlan holds
 * one decision per stream in the input order, and an unknown ordinal yields null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

public abstract class OutputTrackPlanner {
    /**
     * Text subtitle codecs that can be converted to another subtitle encoder; any other subtitle
     * codec is rejected.
     */
    public static final Set<String> subtitleCodecs = SetsKt.setOf(new String[]{"subrip", "ass", "ssa", "mov_text", "webvtt", "text"});
    /**
     * The "*" entry is a wildcard: a rule holding it copies every codec, because the checks test
     * for "*" before the codec name.
     */
    public static final Set<String> anyCodec = SetsKt.setOf("*");

    public static TrackPlan planTracks(MediaInfo mediaSpec, OutputFormat outputFormat) {
        OutputFormat gif = OutputFormat.GIF;
        // getClass serves as a null check, so a null argument throws NullPointerException.
        mediaSpec.getClass();
        outputFormat.getClass();
        Set emptyCodecSet = SetsKt.emptySet();
        CodecRule codecRule;
        switch (outputFormat.ordinal()) {
            case 0: {
                Set videoCodecs = SetsKt.setOf(new String[]{"h264", "hevc", "mpeg4", "av1", "vp9"});
                Set audioCodecs = SetsKt.setOf(new String[]{"aac", "mp3", "ac3", "eac3", "opus", "alac", "flac"});
                codecRule = new CodecRule(videoCodecs, audioCodecs, "h264_mediacodec", "aac", "mov_text");
                break;
            }
            case 1:
                // Copies any video and audio codec, and its "copy" subtitle encoder copies every
                // subtitle.
                codecRule = new CodecRule(anyCodec, anyCodec, "h264_mediacodec", "aac", "copy");
                break;
            case 2: {
                Set videoCodecs = SetsKt.setOf(new String[]{"vp8", "vp9", "av1"});
                Set audioCodecs = SetsKt.setOf(new String[]{"opus", "vorbis"});
                codecRule = new CodecRule(videoCodecs, audioCodecs, "libvpx-vp9", "libopus", "webvtt");
                break;
            }
            case 3: {
                Set videoCodecs = SetsKt.setOf(new String[]{"h264", "hevc", "mpeg4", "prores", "mjpeg"});
                Set audioCodecs = SetsKt.setOf(new String[]{"aac", "mp3", "alac", "pcm_s16le", "ac3"});
                codecRule = new CodecRule(videoCodecs, audioCodecs, "h264_mediacodec", "aac", "mov_text");
                break;
            }
            case 4: {
                Set videoCodecs = SetsKt.setOf(new String[]{"mpeg4", "h264", "mjpeg", "msmpeg4v3"});
                Set audioCodecs = SetsKt.setOf(new String[]{"mp3", "ac3", "pcm_s16le"});
                codecRule = new CodecRule(videoCodecs, audioCodecs, "mpeg4", "libmp3lame", null);
                break;
            }
            case 5: {
                Set videoCodecs = SetsKt.setOf(new String[]{"h264", "mpeg4", "h263"});
                Set audioCodecs = SetsKt.setOf(new String[]{"aac", "amr_nb", "amr_wb"});
                codecRule = new CodecRule(videoCodecs, audioCodecs, "h264_mediacodec", "aac", null);
                break;
            }
            case 6: {
                Set videoCodecs = SetsKt.setOf(new String[]{"h264", "hevc", "mpeg2video"});
                Set audioCodecs = SetsKt.setOf(new String[]{"aac", "mp3", "ac3", "eac3"});
                codecRule = new CodecRule(videoCodecs, audioCodecs, "h264_mediacodec", "aac", null);
                break;
            }
            case 7:
                // No codec is copyable here; video streams are still handled by the GIF branch
                // before this rule is consulted.
                codecRule = new CodecRule(emptyCodecSet, emptyCodecSet, "gif", null, null);
                break;
            case 8:
                // Cases 8 to 11 have empty video sets and null video encoders, so video input must
                // be rejected earlier by the format's audioOnly flag.
                codecRule = new CodecRule(emptyCodecSet, SetsKt.setOf("mp3"), null, "libmp3lame", null);
                break;
            case 9:
                codecRule = new CodecRule(emptyCodecSet, SetsKt.setOf("aac"), null, "aac", null);
                break;
            case 10:
                codecRule = new CodecRule(emptyCodecSet, SetsKt.setOf("pcm_s16le"), null, "pcm_s16le", null);
                break;
            case 11:
                codecRule = new CodecRule(emptyCodecSet, SetsKt.setOf("opus"), null, "libopus", null);
                break;
            default:
                Logger.failNoBranch();
                return null;
        }
        List streams = mediaSpec.streams;
        // collectionSizeOrDefault returns the list's size here, so the result list is sized for
        // one decision per stream.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(streams, 10));
        int size = streams.size();
        for (int i = 0; i < size; i++) {
            StreamInfo streamInfo = (StreamInfo) streams.get(i);
            StreamType trackPlanEntry = streamInfo.type;
            String str = streamInfo.codec;
            int ordinal = trackPlanEntry.ordinal();
            Object decision;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal == 2) {
                        String subtitleEncoder = codecRule.subtitleEncoder;
                        // Formats whose rule has no subtitle encoder, or which are audio-only,
                        // drop every subtitle stream.
                        if (subtitleEncoder == null || outputFormat.audioOnly) {
                            String english = outputFormat.label + " can't hold subtitles";
                            String persian = outputFormat.label
                                    + " \u0632\u06cc\u0631\u0646\u0648\u06cc\u0633 \u0646\u0645\u06cc\u200c\u067e\u0630\u06cc\u0631\u062f";
                            decision = new UnsupportedTrack(streamInfo, (String) LocalizedStrings.current.pick(english, persian));
                        } else {
                            // Subtitles copy when the rule says "copy" or the codec already
                            // matches the encoder, e.g. webvtt into a webvtt rule; a subrip stream
                            // under a mov_text rule is converted instead; a codec outside
                            // subtitleCodecs is dropped.
                            if (subtitleEncoder.equals("copy") ? true : str.equals(codecRule.subtitleEncoder)) {
                                decision = new CopiedTrack(streamInfo);
                            } else if (subtitleCodecs.contains(str)) {
                                String encoder = codecRule.subtitleEncoder;
                                String english = "subtitles become " + encoder;
                                String persian = "\u0632\u06cc\u0631\u0646\u0648\u06cc\u0633 \u0628\u0647 " + codecRule.subtitleEncoder
                                        + " \u062a\u0628\u062f\u06cc\u0644 \u0645\u06cc\u200c\u0634\u0648\u062f";
                                decision = new ConvertedTrack(streamInfo, encoder, (String) LocalizedStrings.current.pick(english, persian));
                            } else {
                                String english = "picture subtitles can't go into " + outputFormat.label;
                                String persian = "\u0632\u06cc\u0631\u0646\u0648\u06cc\u0633 \u062a\u0635\u0648\u06cc\u0631\u06cc \u062f\u0631 "
                                        + outputFormat.label + " \u062c\u0627 \u0646\u0645\u06cc\u200c\u0634\u0648\u062f";
                                decision = new UnsupportedTrack(streamInfo, (String) LocalizedStrings.current.pick(english, persian));
                            }
                        }
                    } else if (ordinal == 3) {
                        // Ordinal 3 streams are always dropped, whatever the format.
                        decision = new UnsupportedTrack(streamInfo, (String) LocalizedStrings.current.pick("data stream",
                                "\u062c\u0631\u06cc\u0627\u0646 \u062f\u0627\u062f\u0647"));
                    } else {
                        Logger.failNoBranch();
                        return null;
                    }
                } else if (outputFormat == gif) {
                    decision = new UnsupportedTrack(streamInfo, (String) LocalizedStrings.current.pick("GIF has no sound",
                            "GIF \u0635\u062f\u0627 \u0646\u062f\u0627\u0631\u062f"));
                } else {
                    Set set2 = codecRule.audioCodecs;
                    if (set2.contains("*") || set2.contains(str)) {
                        decision = new CopiedTrack(streamInfo);
                    } else {
                        String audioEncoder = codecRule.audioEncoder;
                        // Null check on the fallback encoder; for GIF this branch is never reached
                        // because of the check above.
                        audioEncoder.getClass();
                        // Locale.ROOT keeps the upper-casing independent of the device language,
                        // so "aac" always becomes "AAC" in the reason.
                        String upperCase = streamInfo.codec.toUpperCase(Locale.ROOT);
                        upperCase.getClass();
                        String english = upperCase + " audio doesn't fit " + outputFormat.label;
                        String upperCase2 = streamInfo.codec.toUpperCase(Locale.ROOT);
                        upperCase2.getClass();
                        String persian = "\u0635\u062f\u0627\u06cc " + upperCase2 + " \u062f\u0631 " + outputFormat.label
                                + " \u062c\u0627 \u0646\u0645\u06cc\u200c\u0634\u0648\u062f";
                        decision = new ConvertedTrack(streamInfo, audioEncoder, (String) LocalizedStrings.current.pick(english, persian));
                    }
                }
            } else if (outputFormat.audioOnly) {
                decision = new UnsupportedTrack(streamInfo, (String) LocalizedStrings.current.pick("audio-only output",
                        "\u062e\u0631\u0648\u062c\u06cc \u0641\u0642\u0637 \u0635\u062f\u0627"));
            } else if (outputFormat == gif) {
                decision = new ConvertedTrack(streamInfo, "gif", (String) LocalizedStrings.current.pick("GIF is always rendered frame by frame",
                        "GIF \u0647\u0645\u06cc\u0634\u0647 \u0641\u0631\u06cc\u0645\u200c\u0628\u0647\u200c\u0641\u0631\u06cc\u0645 \u0633\u0627\u062e\u062a\u0647 \u0645\u06cc\u200c\u0634\u0648\u062f"));
            } else {
                Set set3 = codecRule.videoCodecs;
                // Example: under the rule with vp8, vp9 and av1, an h264 stream misses the set and
                // becomes a ConvertedTrack using libvpx-vp9, with a reason starting "H264 video
                // doesn't fit".
                if (set3.contains("*") || set3.contains(str)) {
                    decision = new CopiedTrack(streamInfo);
                } else {
                    String videoEncoder = codecRule.videoEncoder;
                    // Throws NullPointerException if the rule has no video encoder; only a format
                    // that is neither audio-only nor GIF with such a rule reaches this.
                    videoEncoder.getClass();
                    String upperCase3 = streamInfo.codec.toUpperCase(Locale.ROOT);
                    upperCase3.getClass();
                    String english = upperCase3 + " video doesn't fit " + outputFormat.label;
                    String upperCase4 = streamInfo.codec.toUpperCase(Locale.ROOT);
                    upperCase4.getClass();
                    String persian = "\u062a\u0635\u0648\u06cc\u0631 " + upperCase4 + " \u062f\u0631 " + outputFormat.label
                            + " \u062c\u0627 \u0646\u0645\u06cc\u200c\u0634\u0648\u062f";
                    decision = new ConvertedTrack(streamInfo, videoEncoder, (String) LocalizedStrings.current.pick(english, persian));
                }
            }
            arrayList.add(decision);
        }
        return new TrackPlan(outputFormat, arrayList);
    }
}
