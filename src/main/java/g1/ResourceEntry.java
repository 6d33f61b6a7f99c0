/*
 * Holds one recorded request with its byte counters and six pairs of start/end timestamps, and
 * derives sizes and stage durations from them. A request stored through setPayload loses its body,
 * so getPayloadSize on it counts only the headers as JSON text. getEffectiveSize picks the smaller
 * of that figure and cached plus network bytes. Each stage duration is end minus start in
 * milliseconds, or zero while either timestamp is unset.
 */
package g1;

import query.QueryState;

import h1.HttpRequest;

import java.util.Date;

import org.json.JSONObject;

public class ResourceEntry {

    public QueryState meta;

    public HttpRequest payload;

    public Integer statusCode;

    public String sourceKey;
    public String targetKey;

    public long cachedBytes = 0;

    public long networkBytes = 0;

    public long diskBytes = 0;

    public long otherBytes = 0;

    /**
     * Example: headers serialize to 120 characters and cachedBytes plus networkBytes is 80, so 80
     * is returned; diskBytes and otherBytes never take part.
     */
    public Long getEffectiveSize() {
        //有效长度为小的一方
        final long size1 = getPayloadSize();
        final long size2 = cachedBytes + networkBytes;
        return size2 <= size1 ? size2 : size1;
    }

    // copies the request without its body
    public void setPayload(HttpRequest payload) {
        // A null argument leaves any previously stored request in place rather than clearing it.
        if (payload != null) {

            // Passing null as the body keeps only url, method, headers and timeout, so a later
            // getPayloadSize adds nothing for the body.
            this.payload = new HttpRequest(payload.url, payload.method, payload.headers, null, payload.timeout);
        }
    }

    /**
     * Result is in milliseconds and is negative when end precedes start.
     */
    public final long durationBetween(Date start, Date end) {
        if (start == null || end == null) return 0;
        return end.getTime() - start.getTime();
    }

    public long getPayloadSize() {
        if (payload == null) return 0;

        long total = 0L;
        if (payload.headers != null) {
            // Adds the character count of the serialized header map, not a byte count of the
            // headers on the wire.
            total += new JSONObject(payload.headers).toString().length();
        }
        if (payload.body != null) {
            total += payload.body.length;
        }
        return total;
    }


    public long getStage3Duration() {
        return durationBetween(stage3Start, stage3End);
    }

    public long getStage2Duration() {
        return durationBetween(stage2Start, stage2End);
    }

    public long getStage1Duration() {
        return durationBetween(stage1Start, stage1End);
    }

    public long getStage5Duration() {
        return durationBetween(stage5Start, stage5End);
    }

    public long getStage6Duration() {
        return durationBetween(stage6Start, stage6End);
    }

    public long getStage4Duration() {
        return durationBetween(stage4Start, stage4End);
    }

    /**
     * Measures the pause from the end of stage 5 to the start of stage 6, not a stage of its own.
     */
    public long getGapDuration() {
        return durationBetween(stage5End, stage6Start);
    }

    public Date stage1Start;
    public Date stage1End;
    public Date stage2Start;
    public Date stage2End;
    public Date stage3Start;
    public Date stage3End;

    public Date stage5Start;
    public Date stage5End;
    public Date stage6Start;
    public Date stage6End;

    public Date stage4Start;
    public Date stage4End;
}
