/*
 * Collects ResourceEntry objects under one Resolver and sums their effective sizes, counts and
 * stage-1 durations. Entries arrive through addItems, or through merge, which accepts only a group
 * whose resolver config has the same non-null regionId. The list is a CopyOnWriteArrayList, so the
 * totals iterate over a snapshot while other threads may add entries.
 */
package g1;

import resolver.Resolver;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ResourceGroup {

    public List items = new CopyOnWriteArrayList();

    public final Resolver info;

    public ResourceGroup(Resolver info) {
        this.info = info;
    }


    /**
     * Copies target's entries into this group. It does nothing unless both groups have the same
     * region id and target has entries.
     */
    public void merge(ResourceGroup target) {

        if(target == null || target.info == null || target.info.getConfig() == null || target.info.getConfig().regionId == null)
            return;

        if(info == null || info.getConfig() == null || info.getConfig().regionId == null)
            return;

        if(target.items == null || target.items.size() == 0)
            return;

        // Region ids are compared by content; a mismatch leaves this group unchanged.
        if(target.info.getConfig().regionId.equals(info.getConfig().regionId) == false) return;

        addItems(target.items);
    }

    /**
     * The raw List is not type-checked: a non-null element that is not a ResourceEntry throws
     * ClassCastException partway through, after earlier elements were already added.
     */
    public void addItems(List list) {

        if(null == list || list.size() == 0)
            return;

        Iterator it = list.iterator();
        while (it.hasNext()) {

            ResourceEntry obj = (ResourceEntry) it.next();

            // Null elements are skipped, so the item count can be lower than the size of the list
            // passed in.
            if(obj != null)
            items.add(obj);

        }

    }

    public Long getTotalSize() {

        if(items.size() == 0)
            return 0L;

        long total = 0L;

        Iterator it = items.iterator();
        while (it.hasNext()) {

            ResourceEntry obj = (ResourceEntry) it.next();

            if(obj != null)
            total += obj.getEffectiveSize();

        }

        return total;
    }

    public Integer getItemCount() {

        return items.size();
    }


    /**
     * Only stage 1 durations are summed; the other stages and the gap are not included.
     */
    public long getTotalDuration() {

        if(items.size() == 0) return 0L;

        long total = 0L;
        Iterator it = items.iterator();
        while (it.hasNext()) {

            ResourceEntry obj = (ResourceEntry) it.next();

            if(obj != null)
            total += obj.getStage1Duration();

        }

        return total;
    }

}
