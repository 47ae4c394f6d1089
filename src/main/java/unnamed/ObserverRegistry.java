/*
 * Keeps a lifecycle observer's method-to-event map, builds the reverse index from each event to
 * its methods, and calls those methods by reflection when an event is dispatched.
 */
package androidx.lifecycle;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ObserverRegistry {
    public final HashMap methodToEvent;
    public final HashMap eventToMethods;

    /**
     * Each entry's value is an event and its key a method reference; methods are appended to that
     * event's list in the map's iteration order, and a list is created the first time an event
     * appears.
     */
    public ObserverRegistry(HashMap hashMap) {
        this.methodToEvent = hashMap;
        HashMap map = new HashMap();
        this.eventToMethods = map;
        for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
            Lifecycle.Event eventKey = (Lifecycle.Event) entry.getValue();
            List list = (List) map.get(eventKey);
            if (list == null) {
                list = new ArrayList();
                map.put(eventKey, list);
            }
            list.add((ClassesInfoCache.MethodReference) entry.getKey());
        }
    }

    /**
     * Walks the list from last to first. Call type 0 invokes with no arguments, 1 with the
     * LifecycleOwner, and 2 with the owner and the Lifecycle.Event; any other type calls nothing.
     * A null list does nothing.
     */
    public static void invokeObservers(List list, LifecycleOwner event, Lifecycle.Event eventKey, Object receiver) {
        if (list != null) {
            for (int size = list.size() - 1; size >= 0; size--) {
                ClassesInfoCache.MethodReference observerMethod = (ClassesInfoCache.MethodReference) list.get(size);
                Method method = observerMethod.mMethod;
                try {
                    int i = observerMethod.mCallType;
                    if (i != 0) {
                        if (i == 1) {
                            method.invoke(receiver, event);
                        } else if (i == 2) {
                            method.invoke(receiver, event, eventKey);
                        }
                    } else {
                        method.invoke(receiver, null);
                    }
                } catch (IllegalAccessException e) {
                    // Reflection failures become unchecked; for a throwing observer, the cause
                    // rather than the wrapper is attached.
                    throw new RuntimeException(e);
                } catch (InvocationTargetException e2) {
                    throw new RuntimeException("Failed to call observer method", e2.getCause());
                }
            }
        }
    }
}
