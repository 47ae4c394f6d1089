package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Immutable editing state: every edit returns a new model through copyWith$default and leaves this
 * one untouched. nextId is the id the next added item receives.
 */
public final class CombineModel {
    public static final Caption DEFAULT_CAPTION = new Caption(98, "");
    public final List clips;
    public final int nextId;
    public final List audio;
    public final List overlays;
    public final CanvasSpec canvas;
    public final List effects;
    public final List callouts;
    public final List keyframes;
    public final List pips;
    /**
     * Delay of 0.25 s between a caption's main line and its subtext.
     */
    private static final long SUBTITLE_FADE_IN_US = 250000;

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
 * An empty project whose ids start at 1.
 */
public CombineModel() {
        this(mj0.j, 1, mj0.j, mj0.j, new CanvasSpec(), mj0.j, mj0.j, mj0.j, mj0.j);
    }

/**
 * Start is clamped to [0, total − 0.2 s]. Total is first raised to at least 0.2 s, so an empty
 * timeline still fits one overlay. Example: total 1 s and atUs 0.9 s give start 0.8 s and end 1.0
 * s.
 */
public static CombineModel addOverlay(CombineModel model, OverlayKind kind, String text, long atUs) {
        long total = model.getTotalDuration();
        if (total < 200000L) {
            total = 200000L;
        }
        long latestStart = total - 200000L;
        long start = MathUtil.clamp(atUs, 0L, latestStart < 0L ? 0L : latestStart);
        // New overlays last up to 3 s, but never less than 0.2 s.
        long end = Math.min(start + 3000000L, total);
        long minEnd = start + 200000L;
        if (end >= minEnd) {
            minEnd = end;
        }
        int id = model.nextId;
        TextOverlay overlay = kind == OverlayKind.Sticker ? new TextOverlay(id, kind, text, start, minEnd, 0.5F, 0.16F, 0L, null, OverlayAnimation.Pop, 16768288)
                : new TextOverlay(id, kind, text, start, minEnd, 0.0F, 0.0F, 0L, null, null, 16777184);
        ArrayList list = CollectionsKt2.plusElement(model.overlays, overlay);
        // Mask 501 replaces only nextId and overlays.
        return copyWith$default(model, null, model.nextId + 1, null, list, null, null, null, null, null, 501);
    }

public final CombineModel addClip(long mediaId, String uri, String path, String name, long durationUs, int width, int height) {
        Clip clip = new Clip(this.nextId, mediaId, uri, path, name, durationUs, durationUs, width, height, null, -1024);
        // Mask 508 replaces clips and nextId.
        return copyWith$default(this, CollectionsKt2.plusElement(this.clips, clip), this.nextId + 1, null, null, null, null, null, null, null, 508);
    }

public final CombineModel addAudio(AudioSource source, String title, String artist, String path, long durationUs, long startUs) {
        // Negative start times are moved to 0.
        long start = startUs < 0L ? 0L : startUs;
        AudioClip audioClip = new AudioClip(this.nextId, source, title, artist, path, durationUs, start, 0L, durationUs, 1.0F, false, false, 0, 0.0F, false);
        ArrayList list = CollectionsKt2.plusElement(this.audio, audioClip);
        // Mask 505 replaces nextId and audio.
        return copyWith$default(this, null, this.nextId + 1, list, null, null, null, null, null, null, 505);
    }

/**
 * Cues are (startUs, endUs, text) triples. Cues with blank text, or whose end is not after their
 * start, are dropped. The rest get consecutive ids from nextId, and nextId moves past all of them.
 * An empty or all-invalid list leaves overlays and nextId as they were.
 */
public final CombineModel addSubtitles(List cues) {
        ArrayList valid = new ArrayList();
        Iterator iterator2 = cues.iterator();
        while (iterator2.hasNext()) {
            Object next = iterator2.next();
            ValueTriple cue = (ValueTriple) next;
            if (!StringUtil.isBlank((CharSequence) cue.third) && ((Number) cue.second).longValue() > ((Number) cue.first).longValue()) {
                valid.add(next);
            }
        }
        ArrayList added = new ArrayList(CollectionUtil.collectionSizeOrDefault(valid));
        int size = valid.size();
        int id = this.nextId;
        int i = 0;
        while (i < size) {
            Object next = valid.get(i);
            i++;
            ValueTriple cue = (ValueTriple) next;
            long start = ((Number) cue.first).longValue();
            long end = ((Number) cue.second).longValue();
            String text = StringUtil.trim((String) cue.third).toString();
            added.add(new TextOverlay(id, OverlayKind.Text, text, start, end, 0.86F, 0.045F, 0L, OverlayFont.Vazir, OverlayAnimation.Fade, 16650016));
            id++;
        }
        return copyWith$default(this, null, id, null, CollectionsKt2.plusAll(this.overlays, added), null, null, null, null, null, 501);
    }

/**
 * Sum of clip durations, 0 with no clips.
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
 * Position of the first clip with this id, or -1.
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
 * Maps a timeline time to (clip index, offset within that clip), or null with no clips. A time
 * exactly on a boundary belongs to the next clip. Example: with clips of 2 s and 3 s, time 2.5 s
 * gives (1, 0.5 s), 9 s gives (1, 3 s) and −1 s gives (0, 0).
 */
public final ez1 findClipAt(long j) {
        if (this.clips.isEmpty()) {
            return null;
        }
        long j2 = 0;
        Iterator it = this.clips.iterator();
        int i2 = 0;
        while (it.hasNext()) {
            Object next = it.next();
            int i3 = i2 + 1;
            if (i2 < 0) {
                ComposeHelpers.throwIndexOverflow();
            }
            Clip clip = (Clip) next;
            // The last clip takes any time past the end.
            if (j >= clip.getDuration() + j2 && i2 != ComposeHelpers.lastIndex(this.clips)) {
                j2 += clip.getDuration();
                i2 = i3;
                continue;
            }
            return new ez1(Integer.valueOf(i2), Long.valueOf(MathUtil.clamp(j - j2, 0L, clip.getDuration())));
        }
        return null;
    }

/**
 * Out-of-range or equal indices return this model. `to` is an index into the list after removal,
 * so moving 0 to 2 in [A, B, C] gives [B, C, A]. Mask 510 replaces clips only, so the 0 passed for
 * nextId is ignored.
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
 * Splits the clip under atUs in two. Returns this model when no clip is hit or either half would
 * be shorter than 0.2 s.
 */
public final CombineModel splitAt(long atUs) {
        ez1 hit = findClipAt(atUs);
        if (hit != null) {
            int index = ((Number) hit.j).intValue();
            long offset = ((Number) hit.k).longValue();
            List current = this.clips;
            Clip clip = (Clip) current.get(index);
            // Both halves must keep at least 0.2 s, on the timeline and in the source.
            if (offset >= 200000L && clip.getDuration() - offset >= 200000L) {
                long trimStart = clip.trimStart;
                float offsetF = offset;
                float speed = clip.speed;
                if ((long) (offsetF * speed) + trimStart - trimStart >= 200000L && clip.trimEnd - ((long) (offsetF * speed) + trimStart) >= 200000L) {
                    // The source cut is scaled by speed: trimStart 1 s, speed 2 and offset 0.5 s
                    // give a cut at 2 s.
                    long cut = trimStart + (long) (offsetF * speed);
                    // The head keeps the original id and the tail takes nextId, which is why
                    // nextId is advanced below.
                    Clip head = Clip.copy$default(clip, 0, null, null, null, 0L, 0L, cut, 0, 0, 0.0F, 0.0F, false, false, 0.0F, 0.0F,
                            0.0F, 0.0F, 0, false, false, 0.0F, 0.0F, 0.0F, null, 0.0F, null, null, null, 0.0F, 0.0F,
                            false, 0.0F, 0.0F, 0.0F, false, 0.0F, -129, 63);
                    Clip tail = Clip.copy$default(clip, this.nextId, null, null, null, 0L, cut, 0L, 0, 0, 0.0F, 0.0F, false, false, 0.0F, 0.0F,
                            0.0F, 0.0F, 0, false, false, 0.0F, 0.0F, 0.0F, null, 0.0F, null, null, null, 0.0F, 0.0F,
                            false, 0.0F, 0.0F, 0.0F, false, 0.0F, -66, 63);
                    ArrayList list = CollectionsKt2.plusElement(CollectionsKt2.plusElement(CollectionsKt2.take(current, index), head), tail);
                    // Clips after the split one follow the tail unchanged.
                    index++;
                    return copyWith$default(this, CollectionsKt2.plusAll(list, CollectionsKt2.drop(current, index)), this.nextId + 1, null, null, null, null, null, null, null,
                            508);
                }
            }
        }
        return this;
    }

/**
 * Sum of the durations of the first i clips.
 */
public final long durationBefore(int i) {
        Iterator iterator2 = CollectionsKt2.take(this.clips, i).iterator();
        long j = 0;
        while (iterator2.hasNext()) {
            j += ((Clip) iterator2.next()).getDuration();
        }
        return j;
    }

/**
 * Caption overlays are built on each call and returned, not stored in overlays. Each clip with
 * non-blank caption text gets one overlay spanning the clip's time range. When its subtext is
 * non-blank, a second overlay starts 0.25 s later.
 */
public final ArrayList buildSubtitleTexts() {
        ArrayList result = new ArrayList();
        Iterator it = this.clips.iterator();
        int i = 0;
        while (it.hasNext()) {
            Object next = it.next();
            int i2 = i + 1;
            Caption caption2 = null;
            if (i < 0) {
                ComposeHelpers.throwIndexOverflow();
            }
            Clip clip = (Clip) next;
            Caption caption = clip.caption;
            int i3 = clip.id;
            Iterable texts;
            if (caption != null) {
                if (!StringUtil.isBlank(caption.text)) {
                    caption2 = caption;
                }
                if (caption2 != null) {
                    String str = caption2.subtext;
                    long durationBefore = durationBefore(i);
                    long duration = clip.getDuration() + durationBefore;
                    ItemListBuilder builder = ComposeHelpers.newListBuilder();
                    // Caption overlays get negative ids so they never clash with regular overlays.
                    int textId = i3 * 2;
                    builder.add(new TextOverlay(-textId, OverlayKind.Text, caption2.text, durationBefore, duration, StringUtil.isBlank(str) ? 0.5f : 0.44f, 0.05f, caption2.shadowColor, caption2.font, OverlayAnimation.SlideUp, 16747552));
                    if (!StringUtil.isBlank(str)) {
                        textId++;
                        builder.add(new TextOverlay(-textId, OverlayKind.Text, caption2.subtext, durationBefore + SUBTITLE_FADE_IN_US, duration, 0.56f, 0.03f, 3439329279L, caption2.font, OverlayAnimation.Fade, 16745504));
                    }
                    texts = ComposeHelpers.build(builder);
                } else {
                    texts = mj0.j;
                }
            } else {
                texts = mj0.j;
            }
            ListUtils.addAll(result, texts);
            i = i2;
        }
        return result;
    }

/**
 * Bit n of the last argument set means keep the existing field, in constructor order: 1 clips, 2
 * nextId, 4 audio, 8 overlays, 16 canvas, 32 effects, 64 callouts, 128 keyframes, 256 pips.
 * Example: 501 leaves bits 2 and 8 clear, so only nextId and overlays are replaced.
 */
public static CombineModel copyWith$default(CombineModel combineModel, ArrayList list, int i, ArrayList list2, ArrayList list3, CanvasSpec canvasSpec, ArrayList list4, ArrayList list5, List list6, ArrayList list7, int i2) {
        return new CombineModel((i2 & 1) != 0 ? combineModel.clips : list, (i2 & 2) != 0 ? combineModel.nextId : i, (i2 & 4) != 0 ? combineModel.audio : list2, (i2 & 8) != 0 ? combineModel.overlays : list3, (i2 & 16) != 0 ? combineModel.canvas : canvasSpec, (i2 & 32) != 0 ? combineModel.effects : list4, (i2 & 64) != 0 ? combineModel.callouts : list5, (i2 & 128) != 0 ? combineModel.keyframes : list6, (i2 & 256) != 0 ? combineModel.pips : list7);
    }

/**
 * Value equality over all nine fields.
 */
public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CombineModel)) {
            return false;
        }
        CombineModel combineModel = (CombineModel) obj;
        if (!ComposeHelpers.objectsEqual(this.clips, combineModel.clips)) {
            return false;
        }
        if (this.nextId != combineModel.nextId) {
            return false;
        }
        if (!ComposeHelpers.objectsEqual(this.audio, combineModel.audio)) {
            return false;
        }
        if (!ComposeHelpers.objectsEqual(this.overlays, combineModel.overlays)) {
            return false;
        }
        if (!ComposeHelpers.objectsEqual(this.canvas, combineModel.canvas)) {
            return false;
        }
        if (!ComposeHelpers.objectsEqual(this.effects, combineModel.effects)) {
            return false;
        }
        if (!ComposeHelpers.objectsEqual(this.callouts, combineModel.callouts)) {
            return false;
        }
        if (!ComposeHelpers.objectsEqual(this.keyframes, combineModel.keyframes)) {
            return false;
        }
        return ComposeHelpers.objectsEqual(this.pips, combineModel.pips);
    }

/**
 * Applies the transform to every clip with this id and keeps other clips as they are. An unknown
 * id yields an equal model. Mask 510 replaces only clips.
 */
public final CombineModel updateClip(int id, ItemTransform transform) {
        ArrayList list = new ArrayList(CollectionUtil.collectionSizeOrDefault(this.clips));
        for (Clip clip : (Iterable<Clip>) this.clips) {
            if (clip.id == id) {
                clip = (Clip) transform.apply(clip);
            }
            list.add(clip);
        }
        return copyWith$default(this, list, 0, null, null, null, null, null, null, null, 510);
    }

public final CombineModel updateAudio(int id, ItemTransform transform) {
        ArrayList list = new ArrayList(CollectionUtil.collectionSizeOrDefault(this.audio));
        for (AudioClip audioClip : (Iterable<AudioClip>) this.audio) {
            if (audioClip.id == id) {
                audioClip = (AudioClip) transform.apply(audioClip);
            }
            list.add(audioClip);
        }
        // Mask 507 replaces only audio.
        return copyWith$default(this, null, 0, list, null, null, null, null, null, null, 507);
    }

public final int hashCode() {
        return this.pips.hashCode() + ((this.keyframes.hashCode() + ((this.callouts.hashCode() + ((this.effects.hashCode() + ((this.canvas.hashCode() + ((this.overlays.hashCode() + ((this.audio.hashCode() + Plurals.hashCombine(this.nextId, this.clips.hashCode() * 31, 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31);
    }

/**
 * After the transform, position is clamped to [0, 1] and size to [0.02, 1]. The end is pushed to
 * at least start + 0.2 s, so start 1 s with end 1.1 s becomes end 1.2 s. Mask 447 replaces only
 * callouts.
 */
public final CombineModel updateCallout(int id, ItemTransform transform) {
        ArrayList list = new ArrayList(CollectionUtil.collectionSizeOrDefault(this.callouts));
        for (Callout callout : (Iterable<Callout>) this.callouts) {
            if (callout.id == id) {
                Callout updated = (Callout) transform.apply(callout);
                float x = MathUtil.clampFloat(updated.x, 0.0F, 1.0F);
                float y = MathUtil.clampFloat(updated.y, 0.0F, 1.0F);
                float width = MathUtil.clampFloat(updated.width, 0.02F, 1.0F);
                float height = MathUtil.clampFloat(updated.height, 0.02F, 1.0F);
                callout = Callout.copy$default(updated, 0L, Math.max(updated.endUs, updated.startUs + 200000L), x, y, width, height, 0L, 263);
            }
            list.add(callout);
        }
        return copyWith$default(this, null, 0, null, null, null, null, list, null, null, 447);
    }

/**
 * Only clips with this id that already carry a caption change. Duration is clamped to 0.2–10 s for
 * blank caption text and to 1–5 s otherwise, so 12 s with text becomes 5 s.
 */
public final CombineModel setCaption(int id, Caption caption, long durationUs) {
        ArrayList list = new ArrayList(CollectionUtil.collectionSizeOrDefault(this.clips));
        for (Clip clip : (Iterable<Clip>) this.clips) {
            if (clip.id == id && clip.caption != null) {
                long duration = StringUtil.isBlank(caption.text) ? MathUtil.clamp(durationUs, 200000L, 10000000L) : MathUtil.clamp(durationUs, 1000000L, 5000000L);
                clip = Clip.copy$default(clip, 0, null, null, caption.text, duration, 0L, duration, 0, 0, 0.0F, 0.0F, false, false, 0.0F, 0.0F, 0.0F,
                        0.0F, 0, false, false, 0.0F, 0.0F, 0.0F, null, 0.0F, null, null, caption, 0.0F, 0.0F, false, 0.0F,
                        0.0F, 0.0F, false, 0.0F, -268435633, 63);
            }
            list.add(clip);
        }
        return copyWith$default(this, list, 0, null, null, null, null, null, null, null, 510);
    }

/**
 * After the transform, x, y and alpha are clamped to [0, 1], scale to [0.02, 0.5] and rotation to
 * [−180, 180]. The end is kept at least start + 0.2 s. Mask 503 replaces only overlays.
 */
public final CombineModel updateOverlay(int id, ItemTransform transform) {
        ArrayList list = new ArrayList(CollectionUtil.collectionSizeOrDefault(this.overlays));
        for (TextOverlay overlay : (Iterable<TextOverlay>) this.overlays) {
            if (overlay.id == id) {
                TextOverlay updated = (TextOverlay) transform.apply(overlay);
                float x = MathUtil.clampFloat(updated.x, 0.0F, 1.0F);
                float y = MathUtil.clampFloat(updated.y, 0.0F, 1.0F);
                float scale = MathUtil.clampFloat(updated.scale, 0.02F, 0.5F);
                float alpha = MathUtil.clampFloat(updated.alpha, 0.0F, 1.0F);
                float rotation = MathUtil.clampFloat(updated.rotation, -180.0F, 180.0F);
                overlay = TextOverlay.copy$default(updated, null, 0L, Math.max(updated.endUs, updated.startUs + 200000L), x, y, scale, 0L, false, false, false, null,
                        null, null, 0L, 0.0F, 0.0F, 0.0F, 0, alpha, rotation, false, 10485519);
            }
            list.add(overlay);
        }
        return copyWith$default(this, null, 0, null, list, null, null, null, null, null, 503);
    }

public final String toString() {
        return "CombineModel(clips=" + this.clips + ", nextId=" + this.nextId + ", audio=" + this.audio + ", overlays=" + this.overlays + ", canvas=" + this.canvas + ", effects=" + this.effects + ", callouts=" + this.callouts + ", keyframes=" + this.keyframes + ", pips=" + this.pips + ")";
    }
}
