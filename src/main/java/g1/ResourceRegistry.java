/*
 * Indexes ResourceGroup objects by their resolver config regionId and totals sizes, entry counts,
 * group counts and stage-1 durations across them. addGroup keeps the first group seen for each
 * regionId and merges the entries of later ones into it, so the map holds one group per region.
 * All totals read groupsById; the groups list passed to the constructor is only stored.
 */
package g1;

import resolver.Resolver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public class ResourceRegistry {

    public ArrayList groups;

    public HashMap groupsById;

    public ResourceRegistry(ArrayList groups) {

        this.groups = groups;
        groupsById = new HashMap();
    }


    /**
     * Example: adding group A and then group B, both with regionId "r1", leaves groupsById as
     * {"r1": A} with A holding both sets of entries; B itself is not kept.
     */
    public void addGroup(ResourceGroup group) {


        // A group lacking a resolver, config or regionId is dropped without notice.
        if(group != null && group.info != null && group.info.getConfig() != null && group.info.getConfig().regionId != null) {



            String key = group.info.getConfig().regionId;
            ResourceGroup targetGroup = (ResourceGroup) groupsById.get(key);

            if(targetGroup != null) {

                targetGroup.merge(group);
            } else {
                groupsById.put(key, group);
            }

        }
    }


    /**
     * Sums each group's effective size, which is per entry the smaller of payload size and cached
     * plus network bytes.
     */
    public Long getTotalSize() {

        long total = 0L;

        Iterator it = groupsById.keySet().iterator();
        while (it.hasNext()) {
            ResourceGroup group = (ResourceGroup) groupsById.get(it.next());
            if(group != null)
                total += group.getTotalSize();
        }

        return total;
    }


    /**
     * Counts stored groups except the one keyed by the region id "sdkEmptyRegionId", so the result
     * can be one less than the number of map entries.
     */
    public Long getGroupCount() {

        long total = 0L;

        Iterator it = groupsById.keySet().iterator();
        while (it.hasNext()) {
            ResourceGroup group = (ResourceGroup) groupsById.get(it.next());
            Resolver info = group != null ? group.info : null;
            if(group != null && info != null && info.getConfig() != null && group.info.getConfig().regionId.equals("sdkEmptyRegionId") == false)
                total += 1L;
        }

        return total;
    }

    /**
     * Counts entries across all groups, including those in the "sdkEmptyRegionId" group.
     */
    public Long getTotalItemCount() {

        long total = 0L;

        Iterator it = groupsById.keySet().iterator();
        while (it.hasNext()) {
            ResourceGroup group = (ResourceGroup) groupsById.get(it.next());
            if(group != null)
                total += group.getItemCount();
        }

        return total;
    }


    /**
     * Sums only stage 1 durations of every entry in every group.
     */
    public long getTotalDuration() {

        long total = 0L;

        Iterator it = groupsById.keySet().iterator();
        while (it.hasNext()) {
            ResourceGroup group = (ResourceGroup) groupsById.get(it.next());
            if(group != null)
                total += group.getTotalDuration();
        }

        return total;
    }

}
