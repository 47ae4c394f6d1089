/*
 * Holds a video-editing project: timeline clips played back to back, plus audio tracks, text
 * overlays, effect spans, callouts, zoom keyframes, picture-in-picture items and a canvas spec,
 * all timed in microseconds. Edits never change the receiver; each builds new lists and returns a
 * new model through copyWith$default. New clips, audio and overlays take their id from the shared
 * nextId counter and store it advanced. findClipAt, durationBefore and getTotalDuration turn
 * timeline times into clip positions, which splitAt and buildSubtitleTexts depend on, and toJson
 * and fromJson carry the whole model to and from JSON.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class CombineModel {
    public static final Caption DEFAULT_CAPTION = new Caption();
    public final List<Clip> clips;
    /**
     * Next id to hand out. addClip, addAudio, addOverlay, splitAt and addSubtitles take ids from
     * it and return it advanced; the update and move methods keep it as it is.
     */
    public final int nextId;
    public final List<AudioClip> audio;
    public final List<TextOverlay> overlays;
    public final CanvasSpec canvas;
    public final List<EffectSpan> effects;
    public final List<ButtonSettings> callouts;
    public final List<Keyframe> keyframes;
    public final List<Overlay> pips;
    /**
     * Delay of a caption's subtext behind its title in buildSubtitleTexts: 0.25 s, in
     * microseconds.
     */
    private static final long SUBTITLE_FADE_IN_US = 250000;

/**
 * Stores the lists as given, without copying them. The argument order is clips, nextId, audio,
 * overlays, canvas, effects, callouts, keyframes, pips, which is the same order copyWith$default
 * uses.
 */
public CombineModel(List list, int i, List list2, List list3, CanvasSpec canvasSpec, List list4, List list5, List list6, List list7) {
        this.clips = list;
        this.nextId = i;
        this.audio = list2;
        this.overlays = list3;
        this.canvas = canvasSpec;
        this.effects = list4;
        this.callouts = list5;
        this.keyframes = list6;
        this.pips = list7;
    }

/**
 * An empty project: every list is empty, nextId is 1 and the canvas is a default CanvasSpec.
 */
public CombineModel() {
        this(EmptyList.INSTANCE, 1, EmptyList.INSTANCE, EmptyList.INSTANCE, new CanvasSpec(), EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
    }

/**
 * Places a new sticker or text overlay at atUs, clamped so that at least 0.2 s of timeline remains
 * after its start. A timeline shorter than 0.2 s counts as 0.2 s long, so an empty project gives
 * an overlay from 0 to 0.2 s. On a 10 s timeline, atUs 2 s gives 2–5 s, and atUs 9.9 s is clamped
 * to 9.8 s, ending at 10 s.
 */
public static CombineModel addOverlay(CombineModel model, OverlayKind kind, String text, long atUs) {
        long total = model.getTotalDuration();
        if (total < 200000L) {
            total = 200000L;
        }
        long latestStart = total - 200000L;
        long start = RangesKt.coerceIn(atUs, 0L, latestStart < 0L ? 0L : latestStart);
        // New overlays last up to 3 s, but never less than 0.2 s.
        long end = Math.min(start + 3000000L, total);
        // The stored end is the later of end and start + 0.2 s. Since start is at most total − 0.2
        // s, that minimum never passes the end of the timeline.
        long minEnd = start + 200000L;
        if (end >= minEnd) {
            minEnd = end;
        }
        int id = model.nextId;
        // Only a sticker gets the Pop animation argument; a plain text overlay passes null in that
        // place.
        TextOverlay overlay = kind == OverlayKind.Sticker ? new TextOverlay(id, kind, text, start, minEnd, 0.5F, 0.16F, 0L, null, OverlayAnimation.Pop, 16768288)
                : new TextOverlay(id, kind, text, start, minEnd, 0.0F, 0.0F, 0L, null, null, 16777184);
        List list = CollectionsKt.plus(model.overlays, overlay);
        // Mask 501 leaves bits 2 and 8 clear, so only nextId and overlays are replaced.
        return copyWith$default(model, null, model.nextId + 1, null, list, null, null, null, null, null, 501);
    }

/**
 * Appends a clip to the end of the timeline under id nextId, with durationUs filling two
 * constructor arguments. Mask 508 replaces clips and nextId.
 */
public final CombineModel addClip(long mediaId, String uri, String path, String name, long durationUs, int width, int height) {
        Clip clip = new Clip(this.nextId, mediaId, uri, path, name, durationUs, durationUs, width, height, null);
        return copyWith$default(this, CollectionsKt.plus(this.clips, clip), this.nextId + 1, null, null, null, null, null, null, null, 508);
    }

/**
 * Appends an audio track under id nextId. A negative startUs becomes 0, and durationUs fills two
 * constructor arguments. Mask 505 replaces audio and nextId.
 */
public final CombineModel addAudio(AudioType source, String uri, String path, String title, long durationUs, long startUs) {
        long start = startUs < 0L ? 0L : startUs;
        AudioClip audioClip = new AudioClip(this.nextId, source, uri, path, title, durationUs, start, 0L, durationUs, 1.0F, false, false, 0, 0.0F, false);
        List list = CollectionsKt.plus(this.audio, audioClip);
        return copyWith$default(this, null, this.nextId + 1, list, null, null, null, null, null, null, 505);
    }

/**
 * Turns (start, end, text) cues into text overlays, appended after the existing ones in cue order.
 * Invalid cues are dropped before ids are given out, so they use no id. For example, with nextId
 * 7, the cues (0, 1 s, " Hi "), (2 s, 2 s, "x") and (3 s, 4 s, "Bye") give overlay 7 "Hi" and
 * overlay 8 "Bye", and nextId becomes 9. An empty or all-invalid list leaves nextId unchanged.
 */
public final CombineModel addSubtitles(List cues) {
        ArrayList valid = new ArrayList();
        Iterator iterator2 = cues.iterator();
        while (iterator2.hasNext()) {
            Object next = iterator2.next();
            Triple cue = (Triple) next;
            // A cue is kept only when its text has a non-whitespace character and its end is
            // strictly after its start; equal times are dropped.
            if (!StringsKt.isBlank((CharSequence) cue.getThird()) && ((Number) cue.getSecond()).longValue() > ((Number) cue.getFirst()).longValue()) {
                valid.add(next);
            }
        }
        ArrayList added = new ArrayList(CollectionsKt.collectionSizeOrDefault(valid, 10));
        int size = valid.size();
        int id = this.nextId;
        int i = 0;
        while (i < size) {
            Object next = valid.get(i);
            i++;
            Triple cue = (Triple) next;
            long start = ((Number) cue.getFirst()).longValue();
            long end = ((Number) cue.getSecond()).longValue();
            String text = StringsKt.trim((CharSequence) (String) cue.getThird()).toString();
            added.add(new TextOverlay(id, OverlayKind.Text, text, start, end, 0.86F, 0.045F, 0L, OverlayFont.Vazir, OverlayAnimation.Fade, 16650016));
            id++;
        }
        // id now sits one past the last id used; mask 501 replaces nextId and overlays.
        return copyWith$default(this, null, id, null, CollectionsKt.plus(this.overlays, added), null, null, null, null, null, 501);
    }

/**
 * Timeline length as the sum of the clip durations, since clips play back to back; 0 when there
 * are no clips.
 */
public final long getTotalDuration() {
        Iterator iterator2 = this.clips.iterator();
        long j = 0;
        while (iterator2.hasNext()) {
            j += ((Clip) iterator2.next()).getDuration();
        }
        return j;
    }

/**
 * List position of the first clip whose id matches, or -1 when none does. The result is an index,
 * not an id.
 */
public final int indexOfClip(int i) {
        Iterator iterator2 = this.clips.iterator();
        int i2 = 0;
        while (true) {
            if (!iterator2.hasNext()) {
                i2 = -1;
                break;
            } else if (((Clip) iterator2.next()).id == i) {
                break;
            } else {
                i2++;
            }
        }
        return i2;
    }

/**
 * Maps a timeline time to a (clip index, offset inside that clip) pair by walking the running sum
 * of durations. With durations 2 s and 3 s: 2.5 s gives (1, 0.5 s); exactly 2 s gives (1, 0),
 * because a clip's end belongs to the next clip; 7 s gives (1, 3 s), because the offset is clamped
 * to the last clip's duration; a negative time gives (0, 0). Returns null only for an empty
 * timeline.
 */
public final Pair<Integer, Long> findClipAt(long j) {
        if (this.clips.isEmpty()) {
            return null;
        }
        long j2 = 0;
        Iterator it = this.clips.iterator();
        int i2 = 0;
        while (it.hasNext()) {
            Object next = it.next();
            int i3 = i2 + 1;
            // Guards the int index against overflowing past Integer.MAX_VALUE elements.
            if (i2 < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            Clip clip = (Clip) next;
            // The last clip takes any time past the end.
            if (j >= clip.getDuration() + j2 && i2 != CollectionsKt.getLastIndex(this.clips)) {
                j2 += clip.getDuration();
                i2 = i3;
                continue;
            }
            return new Pair(Integer.valueOf(i2), Long.valueOf(RangesKt.coerceIn(j - j2, 0L, clip.getDuration())));
        }
        return null;
    }

/**
 * Removes the clip at from and inserts it at to, so the clips in between shift by one. For
 * example, [A, B, C] with from 0 and to 2 gives [B, C, A]. An index out of range, or from equal to
 * to, returns this same instance. Mask 510 replaces only clips.
 */
public final CombineModel moveClip(int from, int to) {
        if (from >= 0) {
            Collection current = this.clips;
            if (from < current.size() && to >= 0 && to < current.size() && from != to) {
                ArrayList list = new ArrayList(current);
                list.add(to, list.remove(from));
                return copyWith$default(this, list, 0, null, null, null, null, null, null, null, 510);
            }
        }
        return this;
    }

/**
 * Splits the clip lying under atUs at that point, with findClipAt locating the clip and the
 * offset. The head keeps the original clip's id; the tail takes nextId and goes right after it,
 * and nextId advances. When no clip is found, or a half would be too short, the same model is
 * returned unchanged.
 */
public final CombineModel splitAt(long atUs) {
        Pair hit = findClipAt(atUs);
        if (hit != null) {
            int index = ((Number) hit.getFirst()).intValue();
            long offset = ((Number) hit.getSecond()).longValue();
            List current = this.clips;
            Clip clip = (Clip) current.get(index);
            // Both halves must keep at least 0.2 s, on the timeline and in the source.
            if (offset >= 200000L && clip.getDuration() - offset >= 200000L) {
                long trimStart = clip.trimStart;
                float offsetF = offset;
                float speed = clip.speed;
                // The timeline offset is scaled by speed into source time: an offset of 0.5 s at
                // speed 2 cuts 1 s after trimStart. Both that span and the rest up to trimEnd must
                // reach 0.2 s.
                if ((long) (offsetF * speed) + trimStart - trimStart >= 200000L && clip.trimEnd - ((long) (offsetF * speed) + trimStart) >= 200000L) {
                    // Both copies receive cut, the head in place of its trimmed end and the tail
                    // in place of its trimmed start; the tail also takes nextId as its id.
                    long cut = trimStart + (long) (offsetF * speed);
                    Clip head = Clip.copy$default(clip, 0, null, null, null, 0L, 0L, cut, 0, 0, 0.0F, 0.0F, false, false, 0.0F, 0.0F,
                            0.0F, 0.0F, 0, false, false, 0.0F, 0.0F, 0.0F, null, 0.0F, null, null, null, 0.0F, 0.0F,
                            false, 0.0F, 0.0F, 0.0F, false, 0.0F, -129, 63);
                    Clip tail = Clip.copy$default(clip, this.nextId, null, null, null, 0L, cut, 0L, 0, 0, 0.0F, 0.0F, false, false, 0.0F, 0.0F,
                            0.0F, 0.0F, 0, false, false, 0.0F, 0.0F, 0.0F, null, 0.0F, null, null, null, 0.0F, 0.0F,
                            false, 0.0F, 0.0F, 0.0F, false, 0.0F, -66, 63);
                    // take(index) + head + tail + drop(index + 1): the split clip is replaced in
                    // place and every later clip moves one slot to the right. Mask 508 replaces
                    // clips and nextId.
                    List list = CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.take(current, index), head), tail);
                    index++;
                    return copyWith$default(this, CollectionsKt.plus(list, CollectionsKt.drop(current, index)), this.nextId + 1, null, null, null, null, null, null, null,
                            508);
                }
            }
        }
        return this;
    }

/**
 * Timeline start of the clip at index i, as the sum of the durations of the first i clips. An i of
 * 0 gives 0, an i past the end gives the total, and a negative i makes take throw.
 */
public final long durationBefore(int i) {
        Iterator iterator2 = CollectionsKt.take(this.clips, i).iterator();
        long j = 0;
        while (iterator2.hasNext()) {
            j += ((Clip) iterator2.next()).getDuration();
        }
        return j;
    }

/**
 * Builds the text overlays for title-card clips. Each clip whose caption text is non-blank yields
 * a title overlay that spans exactly that clip's timeline range, plus a second overlay when the
 * subtext is also non-blank. Clips with no caption, or with blank caption text, yield nothing. The
 * results follow clip order and are returned rather than stored in the model.
 */
public final ArrayList<TextOverlay> buildSubtitleTexts() {
        ArrayList result = new ArrayList();
        Iterator it = this.clips.iterator();
        int i = 0;
        while (it.hasNext()) {
            Object next = it.next();
            int i2 = i + 1;
            Caption caption2 = null;
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            Clip clip = (Clip) next;
            Caption caption = clip.caption;
            int i3 = clip.id;
            Iterable texts;
            if (caption != null) {
                if (!StringsKt.isBlank(caption.text)) {
                    caption2 = caption;
                }
                if (caption2 != null) {
                    String str = caption2.subtext;
                    long durationBefore = durationBefore(i);
                    long duration = clip.getDuration() + durationBefore;
                    List builder = CollectionsKt.createListBuilder();
                    // Caption overlays get negative ids so they never clash with regular overlays.
                    int textId = i3 * 2;
                    builder.add(new TextOverlay(-textId, OverlayKind.Text, caption2.text, durationBefore, duration, StringsKt.isBlank(str) ? 0.5f : 0.44f, 0.05f, caption2.shadowColor, caption2.font, OverlayAnimation.SlideUp, 16747552));
                    if (!StringsKt.isBlank(str)) {
                        // The title id is −(2 × clip id) and the subtext id is −(2 × clip id + 1):
                        // clip 3 gives −6 and −7, so the captions of two different clips never
                        // share an id.
                        textId++;
                        // The subtext starts 0.25 s after the title but ends with it: a clip at 4
                        // s lasting 3 s gives a title from 4 to 7 s and a subtext from 4.25 to 7
                        // s.
                        builder.add(new TextOverlay(-textId, OverlayKind.Text, caption2.subtext, durationBefore + SUBTITLE_FADE_IN_US, duration, 0.56f, 0.03f, 3439329279L, caption2.font, OverlayAnimation.Fade, 16745504));
                    }
                    texts = CollectionsKt.build(builder);
                } else {
                    texts = EmptyList.INSTANCE;
                }
            } else {
                texts = EmptyList.INSTANCE;
            }
            CollectionsKt.addAll(result, texts);
            i = i2;
        }
        return result;
    }

/**
 * Builds a new model that takes each field from the receiver when its mask bit is set and from the
 * argument when the bit is clear: bit 1 clips, 2 nextId, 4 audio, 8 overlays, 16 canvas, 32
 * effects, 64 callouts, 128 keyframes, 256 pips. Callers pass 0 or null for the fields they keep;
 * for example, 510 replaces only clips.
 */
public static CombineModel copyWith$default(CombineModel combineModel, List list, int i, List list2, List list3, CanvasSpec canvasSpec, List list4, List list5, List list6, List list7, int i2) {
        return new CombineModel((i2 & 1) != 0 ? combineModel.clips : list, (i2 & 2) != 0 ? combineModel.nextId : i, (i2 & 4) != 0 ? combineModel.audio : list2, (i2 & 8) != 0 ? combineModel.overlays : list3, (i2 & 16) != 0 ? combineModel.canvas : canvasSpec, (i2 & 32) != 0 ? combineModel.effects : list4, (i2 & 64) != 0 ? combineModel.callouts : list5, (i2 & 128) != 0 ? combineModel.keyframes : list6, (i2 & 256) != 0 ? combineModel.pips : list7);
    }

/**
 * Value equality over all nine fields, checked in declaration order and stopping at the first
 * difference; the lists compare by their own equals.
 */
public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CombineModel)) {
            return false;
        }
        CombineModel combineModel = (CombineModel) obj;
        if (!Intrinsics.areEqual(this.clips, combineModel.clips)) {
            return false;
        }
        if (this.nextId != combineModel.nextId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.audio, combineModel.audio)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.overlays, combineModel.overlays)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.canvas, combineModel.canvas)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.effects, combineModel.effects)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.callouts, combineModel.callouts)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.keyframes, combineModel.keyframes)) {
            return false;
        }
        return Intrinsics.areEqual(this.pips, combineModel.pips);
    }

/**
 * Replaces each clip whose id matches with transform's result and keeps every other clip in place.
 * With no match, the rebuilt list equals the old one. The result is cast to Clip, so a transform
 * returning another type throws ClassCastException. Mask 510 keeps nextId.
 */
public final CombineModel updateClip(int id, Function1<? super Clip, ?> transform) {
        ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(this.clips, 10));
        for (Clip clip : (Iterable<Clip>) this.clips) {
            if (clip.id == id) {
                clip = (Clip) transform.invoke(clip);
            }
            list.add(clip);
        }
        return copyWith$default(this, list, 0, null, null, null, null, null, null, null, 510);
    }

/**
 * Same pattern as updateClip, applied to audio tracks; mask 507 replaces only audio.
 */
public final CombineModel updateAudio(int id, Function1<? super AudioClip, ?> transform) {
        ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(this.audio, 10));
        for (AudioClip audioClip : (Iterable<AudioClip>) this.audio) {
            if (audioClip.id == id) {
                audioClip = (AudioClip) transform.invoke(audioClip);
            }
            list.add(audioClip);
        }
        return copyWith$default(this, null, 0, list, null, null, null, null, null, null, 507);
    }

/**
 * Combines all nine fields in a multiply-by-31 chain, so models that are equal under equals also
 * hash alike.
 */
public final int hashCode() {
        return this.pips.hashCode() + ((this.keyframes.hashCode() + ((this.callouts.hashCode() + ((this.effects.hashCode() + ((this.canvas.hashCode() + ((this.overlays.hashCode() + ((this.audio.hashCode() + (this.clips.hashCode() * 31 + Integer.hashCode(this.nextId)) * 31) * 31)) * 31)) * 31)) * 31)) * 31)) * 31);
    }

/**
 * Applies transform to the callout with a matching id, then clamps the result, so a transform
 * cannot move it out of range. x and y are limited to 0..1, width and height to 0.02..1, and the
 * end to at least start + 0.2 s. For example, a start of 1 s and end of 1.1 s becomes an end of
 * 1.2 s, and a width of 0 becomes 0.02. Mask 447 replaces only callouts.
 */
public final CombineModel updateCallout(int id, Function1<? super ButtonSettings, ?> transform) {
        ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(this.callouts, 10));
        for (ButtonSettings callout : (Iterable<ButtonSettings>) this.callouts) {
            if (callout.id == id) {
                ButtonSettings updated = (ButtonSettings) transform.invoke(callout);
                float x = RangesKt.coerceIn(updated.x, 0.0F, 1.0F);
                float y = RangesKt.coerceIn(updated.y, 0.0F, 1.0F);
                float width = RangesKt.coerceIn(updated.width, 0.02F, 1.0F);
                float height = RangesKt.coerceIn(updated.height, 0.02F, 1.0F);
                callout = ButtonSettings.copy$default(updated, 0L, Math.max(updated.endUs, updated.startUs + 200000L), x, y, width, height, 0L, 263);
            }
            list.add(callout);
        }
        return copyWith$default(this, null, 0, null, null, null, null, list, null, null, 447);
    }

/**
 * Changes the caption of a clip that already has one; a clip without a caption, or an id with no
 * match, is left as it is. The duration passed into the copy depends on the new text: blank text
 * allows 0.2 s to 10 s, other text 1 s to 5 s. So 8 s with text becomes 5 s, and 0.1 s with blank
 * text becomes 0.2 s. The caption text also goes into the copy.
 */
public final CombineModel setCaption(int id, Caption caption, long durationUs) {
        ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(this.clips, 10));
        for (Clip clip : (Iterable<Clip>) this.clips) {
            if (clip.id == id && clip.caption != null) {
                long duration = StringsKt.isBlank(caption.text) ? RangesKt.coerceIn(durationUs, 200000L, 10000000L) : RangesKt.coerceIn(durationUs, 1000000L, 5000000L);
                clip = Clip.copy$default(clip, 0, null, null, caption.text, duration, 0L, duration, 0, 0, 0.0F, 0.0F, false, false, 0.0F, 0.0F, 0.0F,
                        0.0F, 0, false, false, 0.0F, 0.0F, 0.0F, null, 0.0F, null, null, caption, 0.0F, 0.0F, false, 0.0F,
                        0.0F, 0.0F, false, 0.0F, -268435633, 63);
            }
            list.add(clip);
        }
        return copyWith$default(this, list, 0, null, null, null, null, null, null, null, 510);
    }

/**
 * Like updateCallout, but for text overlays. After transform, x, y and alpha are clamped to 0..1,
 * scale to 0.02..0.5, rotation to −180..180, and the end to at least start + 0.2 s. A rotation of
 * 270 becomes 180; it is clamped, not wrapped. Mask 503 replaces only overlays.
 */
public final CombineModel updateOverlay(int id, Function1<? super TextOverlay, ?> transform) {
        ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(this.overlays, 10));
        for (TextOverlay overlay : (Iterable<TextOverlay>) this.overlays) {
            if (overlay.id == id) {
                TextOverlay updated = (TextOverlay) transform.invoke(overlay);
                float x = RangesKt.coerceIn(updated.x, 0.0F, 1.0F);
                float y = RangesKt.coerceIn(updated.y, 0.0F, 1.0F);
                float scale = RangesKt.coerceIn(updated.scale, 0.02F, 0.5F);
                float alpha = RangesKt.coerceIn(updated.alpha, 0.0F, 1.0F);
                float rotation = RangesKt.coerceIn(updated.rotation, -180.0F, 180.0F);
                overlay = TextOverlay.copy$default(updated, null, 0L, Math.max(updated.endUs, updated.startUs + 200000L), x, y, scale, 0L, false, false, false, null,
                        null, null, 0L, 0.0F, 0.0F, 0.0F, 0, alpha, rotation, false, 10485519);
            }
            list.add(overlay);
        }
        return copyWith$default(this, null, 0, null, list, null, null, null, null, null, 503);
    }

/**
 * The project as JSON, read back by fromJson. Enums are stored by name, colours as packed ARGB
 * longs and times in microseconds.
 */
public final JSONObject toJson() {
        try {
            JSONArray clipArray = new JSONArray();
            for (Clip clip : this.clips) {
                // The four crop values go into an array in left, top, right, bottom order, which
                // fromJson reads back by index 0 to 3.
                JSONObject item = new JSONObject().put("id", clip.id).put("media", clip.mediaId).put("uri", clip.uri)
                        .put("path", clip.path).put("name", clip.name).put("src", clip.sourceDuration)
                        .put("in", clip.trimStart).put("out", clip.trimEnd).put("w", clip.width).put("h", clip.height)
                        .put("speed", (double) clip.speed).put("volume", (double) clip.volume).put("muted", clip.muted)
                        .put("reversed", clip.reversed)
                        .put("crop", new JSONArray().put((double) clip.cropLeft).put((double) clip.cropTop)
                                .put((double) clip.cropRight).put((double) clip.cropBottom))
                        .put("rot", clip.rotation).put("flipH", clip.flipH).put("flipV", clip.flipV)
                        .put("bright", (double) clip.brightness).put("contrast", (double) clip.contrast)
                        .put("sat", (double) clip.saturation).put("filter", clip.filter.name())
                        .put("filterAmt", (double) clip.filterIntensity).put("tIn", clip.transitionIn.name())
                        .put("tOut", clip.transitionOut.name()).put("tDur", (double) clip.transitionDuration)
                        .put("effect", (double) clip.effectLevel).put("fill", clip.fillEnabled)
                        .put("fillLevel", (double) clip.fillLevel).put("fillAlpha", (double) clip.fillAlpha)
                        .put("motion", (double) clip.motionAmount).put("motionScale", (double) clip.motionScale)
                        .put("motionOn", clip.motionEnabled).put("temp", (double) clip.temperature).put("fadeIn", clip.fadeIn).put("fadeOut", clip.fadeOut);
                Caption card = clip.caption;
                // Only title-card clips carry a "card" object, and its presence is what lets
                // fromJson keep them when file checks are on.
                if (card != null) {
                    JSONObject cardJson = new JSONObject().put("title", card.text).put("subtitle", card.subtext).put("color", card.shadowColor);
                    // A null font is left out rather than written; fromJson turns a missing font
                    // back into null.
                    if (card.font != null) {
                        cardJson.put("font", card.font.name());
                    }
                    item.put("card", cardJson).put("dur", clip.trimEnd - clip.trimStart);
                }
                clipArray.put(item);
            }
            JSONArray audioArray = new JSONArray();
            for (AudioClip track : this.audio) {
                audioArray.put(new JSONObject().put("id", track.id).put("kind", track.type.name()).put("uri", track.uri)
                        .put("path", track.path).put("name", track.title).put("src", track.duration).put("start", track.start)
                        .put("in", track.trimStart).put("out", track.trimEnd).put("volume", (double) track.volume)
                        .put("fadeIn", track.fadeIn).put("fadeOut", track.fadeOut).put("highpass", track.highpass)
                        .put("echo", (double) track.echo).put("ducking", track.ducking));
            }
            JSONArray overlayArray = new JSONArray();
            for (TextOverlay overlay : this.overlays) {
                JSONObject item = new JSONObject().put("id", overlay.id).put("kind", overlay.kind.name()).put("text", overlay.text)
                        .put("start", overlay.startUs).put("end", overlay.endUs).put("x", (double) overlay.x).put("y", (double) overlay.y)
                        .put("scale", (double) overlay.scale).put("color", overlay.color).put("bold", overlay.bold)
                        .put("italic", overlay.italic).put("underline", overlay.underline).put("bg", overlay.backgroundColor)
                        .put("bgAlpha", (double) overlay.backgroundAlpha).put("radius", (double) overlay.cornerRadius)
                        .put("padding", (double) overlay.padding).put("step", overlay.stepNumber).put("outline", (double) overlay.outline)
                        .put("alpha", (double) overlay.alpha).put("rot", (double) overlay.rotation).put("shadow", overlay.shadow)
                        .put("glow", overlay.glow);
                if (overlay.font != null) {
                    item.put("font", overlay.font.name());
                }
                if (overlay.animationIn != null) {
                    item.put("animIn", overlay.animationIn.name());
                }
                if (overlay.animationOut != null) {
                    item.put("animOut", overlay.animationOut.name());
                }
                overlayArray.put(item);
            }
            JSONArray effectArray = new JSONArray();
            for (EffectSpan effect : this.effects) {
                effectArray.put(new JSONObject().put("id", effect.id).put("type", effect.type.name()).put("start", effect.start)
                        .put("end", effect.end).put("intensity", (double) effect.intensity));
            }
            JSONArray calloutArray = new JSONArray();
            for (ButtonSettings callout : this.callouts) {
                calloutArray.put(new JSONObject().put("id", callout.id).put("style", callout.mode.name()).put("start", callout.startUs)
                        .put("end", callout.endUs).put("x", (double) callout.x).put("y", (double) callout.y)
                        .put("w", (double) callout.width).put("h", (double) callout.height).put("color", callout.selectedKey));
            }
            JSONArray keyframeArray = new JSONArray();
            for (Keyframe keyframe : this.keyframes) {
                keyframeArray.put(new JSONObject().put("id", keyframe.id).put("t", keyframe.time).put("zoom", (double) keyframe.zoom)
                        .put("x", (double) keyframe.x).put("y", (double) keyframe.y));
            }
            JSONArray pipArray = new JSONArray();
            for (Overlay pip : this.pips) {
                pipArray.put(new JSONObject().put("id", pip.id).put("uri", pip.uri).put("path", pip.path).put("name", pip.name)
                        .put("src", pip.duration).put("start", pip.start).put("in", pip.trimStart).put("out", pip.trimEnd)
                        .put("x", (double) pip.x).put("y", (double) pip.y).put("scale", (double) pip.scale)
                        .put("volume", (double) pip.volume).put("w", pip.sourceWidth).put("h", pip.sourceHeight).put("auto", pip.autoPlaced));
            }
            JSONObject canvasJson = new JSONObject().put("aspect", this.canvas.aspect.name()).put("fill", this.canvas.fill)
                    .put("bg", this.canvas.background.name()).put("color", this.canvas.color).put("color2", this.canvas.color2);
            return new JSONObject().put("clips", clipArray).put("next", this.nextId).put("audio", audioArray)
                    .put("overlays", overlayArray).put("canvas", canvasJson).put("effects", effectArray)
                    .put("callouts", calloutArray).put("keyframes", keyframeArray).put("pips", pipArray);
        } catch (JSONException e) {
            // JSONException is checked, so it is rethrown unchecked. It can only come from a put
            // rejecting a value, such as a non-finite double.
            throw new IllegalStateException(e);
        }
    }

/**
 * Reads a project written by toJson (or filled in by the project importer). Missing keys take
 * the defaults of a new item. With checkFiles, clips, audio and picture-in-picture items whose
 * file no longer exists are left out; title cards have no file and always stay.
 */
public static CombineModel fromJson(JSONObject json, boolean checkFiles) throws JSONException {
        ArrayList<Clip> clipList = new ArrayList<>();
        JSONArray clipArray = json.optJSONArray("clips");
        // The largest id among the loaded items of every kind; it is used to raise nextId.
        int maxId = 0;
        for (int i = 0; clipArray != null && i < clipArray.length(); i++) {
            // getJSONObject throws if an entry is not an object, and getInt("id") requires an id
            // on every item of every kind. All other keys are optional.
            JSONObject item = clipArray.getJSONObject(i);
            JSONObject cardJson = item.optJSONObject("card");
            String path = item.optString("path", "");
            // A skipped clip is dropped before it is parsed, so its id does not count toward
            // maxId.
            if (checkFiles && cardJson == null && !new File(path).exists()) {
                continue;
            }
            Caption card = null;
            if (cardJson != null) {
                String font = cardJson.optString("font", "");
                card = new Caption(cardJson.optString("title", ""), cardJson.optString("subtitle", ""),
                        cardJson.optLong("color", 4279509309L), font.isEmpty() ? null : OverlayFont.valueOf(font));
            }
            JSONArray crop = item.optJSONArray("crop");
            // Enum fields go through valueOf, which throws IllegalArgumentException for a name the
            // enum does not define. The defaults apply only when a key is absent.
            Clip clip = new Clip(item.getInt("id"), item.optLong("media", 0L), item.optString("uri", ""), path,
                    item.optString("name", ""), item.optLong("src", 0L), item.optLong("in", 0L), item.optLong("out", 0L),
                    item.optInt("w", 0), item.optInt("h", 0), (float) item.optDouble("speed", 1.0),
                    (float) item.optDouble("volume", 1.0), item.optBoolean("muted", false), item.optBoolean("reversed", false),
                    crop != null ? (float) crop.optDouble(0, 0.0) : 0.0F, crop != null ? (float) crop.optDouble(1, 0.0) : 0.0F,
                    crop != null ? (float) crop.optDouble(2, 0.0) : 0.0F, crop != null ? (float) crop.optDouble(3, 0.0) : 0.0F,
                    item.optInt("rot", 0), item.optBoolean("flipH", false), item.optBoolean("flipV", false),
                    (float) item.optDouble("bright", 0.0), (float) item.optDouble("contrast", 0.0), (float) item.optDouble("sat", 0.0),
                    FilterPreset.valueOf(item.optString("filter", "None")), (float) item.optDouble("filterAmt", 1.0),
                    ClipTransition.valueOf(item.optString("tIn", "None")), ClipTransition.valueOf(item.optString("tOut", "None")),
                    card, (float) item.optDouble("tDur", 0.5), (float) item.optDouble("effect", 0.0), item.optBoolean("fill", false),
                    (float) item.optDouble("fillLevel", 1.0), (float) item.optDouble("fillAlpha", 0.0),
                    (float) item.optDouble("motion", 0.0), (float) item.optDouble("motionScale", 1.0),
                    item.optBoolean("motionOn", false), (float) item.optDouble("temp", 0.0), item.optBoolean("fadeIn", false), item.optBoolean("fadeOut", false));
            maxId = Math.max(maxId, clip.id);
            clipList.add(clip);
        }
        ArrayList<AudioClip> audioList = new ArrayList<>();
        JSONArray audioArray = json.optJSONArray("audio");
        for (int i = 0; audioArray != null && i < audioArray.length(); i++) {
            JSONObject item = audioArray.getJSONObject(i);
            String path = item.optString("path", "");
            if (checkFiles && !new File(path).exists()) {
                continue;
            }
            long duration = item.optLong("src", 0L);
            // A missing "out" defaults to the "src" length rather than to 0.
            AudioClip track = new AudioClip(item.getInt("id"), AudioType.valueOf(item.optString("kind", "Music")),
                    item.optString("uri", ""), path, item.optString("name", ""), duration, item.optLong("start", 0L),
                    item.optLong("in", 0L), item.optLong("out", duration), (float) item.optDouble("volume", 1.0),
                    item.optBoolean("fadeIn", false), item.optBoolean("fadeOut", false), item.optInt("highpass", 0),
                    (float) item.optDouble("echo", 0.0), item.optBoolean("ducking", false));
            maxId = Math.max(maxId, track.id);
            audioList.add(track);
        }
        ArrayList<TextOverlay> overlayList = new ArrayList<>();
        JSONArray overlayArray = json.optJSONArray("overlays");
        for (int i = 0; overlayArray != null && i < overlayArray.length(); i++) {
            JSONObject item = overlayArray.getJSONObject(i);
            String font = item.optString("font", "");
            String animIn = item.optString("animIn", "");
            String animOut = item.optString("animOut", "");
            TextOverlay overlay = new TextOverlay(item.getInt("id"), OverlayKind.valueOf(item.optString("kind", "Text")),
                    item.optString("text", ""), item.optLong("start", 0L), item.optLong("end", 0L), (float) item.optDouble("x", 0.5),
                    (float) item.optDouble("y", 0.5), (float) item.optDouble("scale", 0.08), item.optLong("color", 4294967295L),
                    item.optBoolean("bold", false), item.optBoolean("italic", false), item.optBoolean("underline", false),
                    font.isEmpty() ? null : OverlayFont.valueOf(font), animIn.isEmpty() ? null : OverlayAnimation.valueOf(animIn),
                    animOut.isEmpty() ? null : OverlayAnimation.valueOf(animOut), item.optLong("bg", 0L),
                    (float) item.optDouble("bgAlpha", 1.0), (float) item.optDouble("radius", 0.2), (float) item.optDouble("padding", 0.3),
                    item.optInt("step", 0), (float) item.optDouble("outline", 0.0), (float) item.optDouble("alpha", 1.0),
                    (float) item.optDouble("rot", 0.0), item.optBoolean("shadow", false), item.optBoolean("glow", false));
            maxId = Math.max(maxId, overlay.id);
            overlayList.add(overlay);
        }
        ArrayList<EffectSpan> effectList = new ArrayList<>();
        JSONArray effectArray = json.optJSONArray("effects");
        for (int i = 0; effectArray != null && i < effectArray.length(); i++) {
            JSONObject item = effectArray.getJSONObject(i);
            EffectSpan effect = new EffectSpan(item.getInt("id"), VideoEffect.valueOf(item.optString("type", "BlackWhite")),
                    item.optLong("start", 0L), item.optLong("end", 0L), (float) item.optDouble("intensity", 1.0));
            maxId = Math.max(maxId, effect.id);
            effectList.add(effect);
        }
        ArrayList<ButtonSettings> calloutList = new ArrayList<>();
        JSONArray calloutArray = json.optJSONArray("callouts");
        for (int i = 0; calloutArray != null && i < calloutArray.length(); i++) {
            JSONObject item = calloutArray.getJSONObject(i);
            ButtonSettings callout = new ButtonSettings(item.getInt("id"), CalloutStyle.valueOf(item.optString("style", "Ripple")),
                    item.optLong("start", 0L), item.optLong("end", 0L), (float) item.optDouble("x", 0.5), (float) item.optDouble("y", 0.5),
                    (float) item.optDouble("w", 0.2), (float) item.optDouble("h", 0.2), item.optLong("color", 4294951175L));
            maxId = Math.max(maxId, callout.id);
            calloutList.add(callout);
        }
        ArrayList<Keyframe> keyframeList = new ArrayList<>();
        JSONArray keyframeArray = json.optJSONArray("keyframes");
        for (int i = 0; keyframeArray != null && i < keyframeArray.length(); i++) {
            JSONObject item = keyframeArray.getJSONObject(i);
            Keyframe keyframe = new Keyframe(item.getInt("id"), item.optLong("t", 0L), (float) item.optDouble("zoom", 1.0),
                    (float) item.optDouble("x", 0.5), (float) item.optDouble("y", 0.5));
            maxId = Math.max(maxId, keyframe.id);
            keyframeList.add(keyframe);
        }
        ArrayList<Overlay> pipList = new ArrayList<>();
        JSONArray pipArray = json.optJSONArray("pips");
        for (int i = 0; pipArray != null && i < pipArray.length(); i++) {
            JSONObject item = pipArray.getJSONObject(i);
            String path = item.optString("path", "");
            if (checkFiles && !new File(path).exists()) {
                continue;
            }
            long duration = item.optLong("src", 0L);
            // As with audio, a missing "out" falls back to the "src" length.
            Overlay pip = new Overlay(item.getInt("id"), item.optString("uri", ""), path, item.optString("name", ""), duration,
                    item.optLong("start", 0L), item.optLong("in", 0L), item.optLong("out", duration), (float) item.optDouble("x", 0.78),
                    (float) item.optDouble("y", 0.2), (float) item.optDouble("scale", 0.35), (float) item.optDouble("volume", 0.0),
                    item.optInt("w", 0), item.optInt("h", 0), item.optBoolean("auto", false));
            maxId = Math.max(maxId, pip.id);
            pipList.add(pip);
        }
        // Without a "canvas" object, the model gets the same default CanvasSpec a new project has.
        CanvasSpec canvasSpec = new CanvasSpec();
        JSONObject canvasJson = json.optJSONObject("canvas");
        if (canvasJson != null) {
            canvasSpec = new CanvasSpec(AspectRatio.valueOf(canvasJson.optString("aspect", "Original")), canvasJson.optBoolean("fill", false),
                    CanvasBackground.valueOf(canvasJson.optString("bg", "Black")), canvasJson.optLong("color", 4278190080L),
                    canvasJson.optLong("color2", 4286336511L));
        }
        // A stored counter below an id in use would hand that id out again.
        int nextId = Math.max(json.optInt("next", 1), maxId + 1);
        return new CombineModel(clipList, nextId, audioList, overlayList, canvasSpec, effectList, calloutList, keyframeList, pipList);
    }

/**
 * Prints every field, including the full item lists, so the output grows with the project.
 */
public final String toString() {
        return "CombineModel(clips=" + this.clips + ", nextId=" + this.nextId + ", audio=" + this.audio + ", overlays=" + this.overlays + ", canvas=" + this.canvas + ", effects=" + this.effects + ", callouts=" + this.callouts + ", keyframes=" + this.keyframes + ", pips=" + this.pips + ")";
    }
}
