/*
 * Saves one of three kinds of state into a Bundle, chosen by kind: a HostActivity's activity
 * result registry, the lists of a SavedListsSource, or an EffectState's entries. The source is
 * cast to the type its kind expects, so a mismatched pair fails with ClassCastException at save
 * time. The EffectState path first pushes each state holder's current value and each nested
 * provider's saved Bundle into the state through set. It then builds the result from the values
 * map with bundleOf.
 */
package unnamed;

import android.os.Bundle;
import kotlin.Pair;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class StateBundleProvider implements StateSaver {
    public final int kind;
    public final Object source;

    /**
     * kind 0 needs a HostActivity, 1 a SavedListsSource, and any other value an EffectState.
     */
    public StateBundleProvider(int i, Object obj) {
        this.kind = i;
        this.source = obj;
    }

    @Override
    public final Bundle saveState() {
        switch (this.kind) {
            case 0: {
                HostActivity activity = (HostActivity) this.source;
                Bundle bundle = new Bundle();
                ActivityResultRegistryState activityResultRegistryState = activity.resultRegistry;
                LinkedHashMap linkedHashMap2 = activityResultRegistryState.rcByKey;
                // Request codes and keys are written as two lists in the same LinkedHashMap
                // iteration order, so index n of one list matches index n of the other.
                bundle.putIntegerArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_RCS", new ArrayList<>(linkedHashMap2.values()));
                bundle.putStringArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_KEYS", new ArrayList<>((Collection) linkedHashMap2.keySet()));
                bundle.putStringArrayList("KEY_COMPONENT_ACTIVITY_LAUNCHED_KEYS", new ArrayList<>(activityResultRegistryState.launchedKeys));
                // Pending results go into a new Bundle copied from the registry's.
                bundle.putBundle("KEY_COMPONENT_ACTIVITY_PENDING_RESULT", new Bundle(activityResultRegistryState.pendingResults));
                return bundle;
            }
            case 1: {
                SavedListsSource listsSource = (SavedListsSource) this.source;
                // snapshot supplies the key-to-list map. Each list goes in under its key as is if
                // it is already an ArrayList and is copied into one otherwise, because
                // putParcelableArrayList takes an ArrayList.
                Map mapE = listsSource.snapshot();
                Bundle bundle2 = new Bundle();
                for (Map.Entry entry : (Set<Map.Entry>) mapE.entrySet()) {
                    String key = (String) entry.getKey();
                    List value = (List) entry.getValue();
                    bundle2.putParcelableArrayList(key, value instanceof ArrayList ? (ArrayList) value : new ArrayList(value));
                }
                return bundle2;
            }
            default: {
                EffectState effectState = (EffectState) this.source;
                LinkedHashMap linkedHashMap3 = (LinkedHashMap) effectState.stateHolders;
                int size = linkedHashMap3.size();
                Map map = EmptyMapValue.INSTANCE;
                Map holders;
                // The holders are iterated through a copy rather than the live map: the shared
                // empty map for none, a singleton for one entry, otherwise a new LinkedHashMap.
                if (size == 0) {
                    holders = map;
                } else if (size != 1) {
                    holders = new LinkedHashMap(linkedHashMap3);
                } else {
                    Map.Entry entry2 = (Map.Entry) linkedHashMap3.entrySet().iterator().next();
                    holders = Collections.singletonMap(entry2.getKey(), entry2.getValue());
                }
                for (Map.Entry entry3 : (Set<Map.Entry>) holders.entrySet()) {
                    // set takes the value first and the key second, here the holder's current
                    // value under the holder's key.
                    effectState.set(((Accumulator) entry3.getValue()).getValue(), (String) entry3.getKey());
                }
                LinkedHashMap linkedHashMap4 = (LinkedHashMap) effectState.providers;
                int size2 = linkedHashMap4.size();
                Map providers = map;
                // Providers are copied the same way and handled after the holders, so for a key
                // present in both maps the provider's Bundle is set last.
                if (size2 != 0) {
                    if (size2 != 1) {
                        providers = new LinkedHashMap(linkedHashMap4);
                    } else {
                        Map.Entry entry4 = (Map.Entry) linkedHashMap4.entrySet().iterator().next();
                        providers = Collections.singletonMap(entry4.getKey(), entry4.getValue());
                    }
                }
                for (Map.Entry entry5 : (Set<Map.Entry>) providers.entrySet()) {
                    // Each provider's saveState runs now, and its Bundle is passed to set under
                    // the provider's key.
                    effectState.set(((StateSaver) entry5.getValue()).saveState(), (String) entry5.getKey());
                }
                LinkedHashMap linkedHashMap5 = (LinkedHashMap) effectState.values;
                Pair[] labeledValueArr;
                // The values map becomes key/value pairs in insertion order. An empty map gives a
                // zero-length array and so a bundleOf call with no pairs.
                if (linkedHashMap5.isEmpty()) {
                    labeledValueArr = new Pair[0];
                } else {
                    ArrayList list = new ArrayList(linkedHashMap5.size());
                    for (Map.Entry entry6 : (Set<Map.Entry>) linkedHashMap5.entrySet()) {
                        String str = (String) entry6.getKey();
                        Object value = entry6.getValue();
                        list.add(new Pair(str, value));
                    }
                    labeledValueArr = (Pair[]) list.toArray(new Pair[0]);
                }
                return ExtensionUtils.bundleOf((Pair[]) Arrays.copyOf(labeledValueArr, labeledValueArr.length));
            }
        }
    }
}
