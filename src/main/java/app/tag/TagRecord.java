package app.tag;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

public abstract class TagRecord {
    /**
     * This stays -1 until init reads the package's update time, so before that any positive
     * timestamp counts as newer.
     */
    public static long lastUpdateTime = -1;

    public static PersistedMap lastSeenMap;

    public static PersistedSet toDoSet;

    /**
     * Held only in memory, so it lists tags recorded in this process, one entry per recordTag
     * call.
     */
    public static ArrayList recentTags;

    public static boolean matchesTagCount(int timeframe, final String tag) {
        return countMatchingTags(timeframe, tag, Predicates.greaterThan(0));
    }

    public static boolean countMatchingTags(final int timeframe,
                                            final String tag,
                                            final CountPredicate predicate) {
        // Never null: an unknown tag yields an empty list.
        final List rawRecords = lastSeenMap.get(tag);

        // With no timestamps the answer is false, even if the predicate would accept zero.
        if (rawRecords.isEmpty()) {
            return false;
        }

        // 0: every record, 2: records of this process, anything else: records since the last app update
        int matches = 0;
        switch (timeframe) {
            case 0:
                matches = rawRecords.size();
                break;
            default:
                for (Object currentObject : rawRecords) {
                    // Records are millisecond timestamps written by recordTag.
                    final long currentRecord = (long) currentObject;
                    if (currentRecord > lastUpdateTime) {
                        matches++;
                    }
                }
                break;
            case 2:
                // This counts occurrences in recentTags. The stored timestamps only had to be
                // non-empty.
                final String[] persistedRecent = (String[]) recentTags.toArray(new String[0]);
                for (final String currentRecord : persistedRecent) {
                    if (currentRecord.equals(tag)) {
                        matches++;
                    }
                }
                break;
        }
        return predicate.test(matches);
    }

    public static boolean existsSince(long ms, final String tag) {
        return countSince(ms, tag, Predicates.greaterThan(0));
    }

    /**
     * Counts records newer than ms before now. For example, ms = 60000 counts the last minute. The
     * current time is read again for each record.
     */
    public static boolean countSince(long ms, final String tag, final CountPredicate predicate) {
        List rawRecords = lastSeenMap.get(tag);

        if (rawRecords.isEmpty()) {
            return false;
        }

        int matches = 0;
        for (Object currentObject : rawRecords) {
            final long currentRecord = (long) currentObject;
            if (currentRecord > new Date().getTime() - ms) {
                matches += 1;
            }
        }
        return predicate.test(matches);
    }

    public static boolean existsWithin(final TimeUnit unit, long time, final String tag) {
        return countWithin(unit, time, tag, Predicates.greaterThan(0));
    }

    public static boolean countWithin(final TimeUnit unit, long time, final String tag, final CountPredicate predicate) {
        // For example, MINUTES with time 5 gives 300000 ms. toMillis saturates at Long.MAX_VALUE,
        // which makes every record match.
        return countSince(unit.toMillis(time), tag, predicate);
    }

    public static void removeTag(final String tag) {
        lastSeenMap.remove(tag);
        while (recentTags.remove(tag)) { }
    }

    public static void init(final Context context) {
        lastSeenMap = new PersistedMap(context, "TagLastSeenMap");
        toDoSet = new PersistedSet(context, "ToDoSet");
        // recentTags survives repeated init calls, while both persisted stores are reloaded from
        // preferences.
        if (recentTags == null) {
            recentTags = new ArrayList();
        }

        final String packageName = context.getPackageName();
        final PackageManager packageManager = context.getPackageManager();
        try {
            lastUpdateTime = packageManager.getPackageInfo(packageName, 0).lastUpdateTime;
        } catch (PackageManager.NameNotFoundException e) {
            // keep the previous update time
        }
    }

    public static void recordTag(final String tag) {
        lastSeenMap.add(tag, new Date().getTime());
        recentTags.add(tag);
        toDoSet.remove(tag);
    }
}
