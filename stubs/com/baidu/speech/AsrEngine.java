package com.baidu.speech;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Part of the Baidu speech SDK stand-in (not an SDK class): the speech recognition engine. There is
 * no recogniser, so "asr.start" recognises only text it is given as UTF-8 data bytes with the
 * command; without any it reports that nothing was recognised. Events, on the main thread:
 * asr.ready, asr.begin, asr.volume (silence), then asr.partial (partial_result, final_result with
 * the text as best_result) when there is a text, asr.end, asr.finish, and asr.exit. "asr.cancel"
 * drops what is still to come and reports asr.exit; "asr.stop" lets a running recognition finish.
 */
final class AsrEngine implements EventManager {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<EventListener> listeners = new ArrayList<>();

    @Override
    public void registerListener(EventListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    @Override
    public void unregisterListener(EventListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void send(String name, String params, byte[] data, int offset, int length) {
        if ("asr.start".equals(name)) {
            handler.removeCallbacksAndMessages(null);
            String text = data != null && length > 0 ? new String(data, offset, length, StandardCharsets.UTF_8).trim() : "";
            post("asr.ready", "{}");
            post("asr.begin", "{}");
            post("asr.volume", "{\"volume-percent\":0,\"volume\":0}");
            if (!text.isEmpty()) {
                post("asr.partial", result("partial_result", text));
                post("asr.partial", result("final_result", text));
                post("asr.end", "{}");
                post("asr.finish", "{\"error\":0,\"desc\":\"success\"}");
            } else {
                post("asr.end", "{}");
                post("asr.finish", "{\"error\":1,\"desc\":\"no result\"}");
            }
            post("asr.exit", "{}");
        } else if ("asr.cancel".equals(name)) {
            handler.removeCallbacksAndMessages(null);
            post("asr.exit", "{}");
        }
    }

    private static String result(String type, String text) {
        try {
            JSONObject json = new JSONObject();
            json.put("results_recognition", new JSONArray().put(text));
            json.put("result_type", type);
            json.put("best_result", text);
            return json.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private void post(final String name, final String params) {
        handler.post(() -> {
            for (EventListener listener : new ArrayList<>(listeners)) {
                listener.onEvent(name, params, null, 0, 0);
            }
        });
    }
}
