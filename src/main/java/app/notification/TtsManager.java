package app.notification;

import android.media.AudioManager;

import com.jalvinor.map.IOnTTSPlayCallback;
import com.jalvinor.map.IOuterTTSPlayer;

import java.util.HashMap;
import java.util.Map;

/**
 * The voice of the navigation screens. With an outer (app) player set, text is spoken by it;
 * without one the navigation SDKs speak with their own built-in voice (INLAY).
 */
public final class TtsManager {
    public enum PlayerType {
        /** The navigation SDK's own voice. */
        INLAY,
        /** The app's player. */
        OUTER
    }

    private static final TtsManager INSTANCE = new TtsManager();

    private IOuterTTSPlayer outerPlayer;
    private int streamType = AudioManager.STREAM_MUSIC;

    private TtsManager() {
    }

    public static TtsManager getInstance() {
        return INSTANCE;
    }

    public void setOuterTTSPlayer(IOuterTTSPlayer player) {
        this.outerPlayer = player;
    }

    public void addTTSPlayerCallback(IOnTTSPlayCallback callback) {
        if (outerPlayer != null) {
            outerPlayer.addTTSPlayerCallback(callback);
        }
    }

    public void removeTTSPlayerCallback(IOnTTSPlayCallback callback) {
        if (outerPlayer != null) {
            outerPlayer.removeTTSPlayerCallback(callback);
        }
    }

    /** Speaker, speed and pitch (PARAM_SPEAKER, PARAM_SPEED, PARAM_PITCH) for the player, as strings. */
    public void setTTSPeoPle(Map<String, ?> people) {
        if (outerPlayer != null && people != null) {
            Map<String, String> values = new HashMap<>();
            for (Map.Entry<String, ?> e : people.entrySet()) {
                if (e.getValue() != null) {
                    values.put(e.getKey(), String.valueOf(e.getValue()));
                }
            }
            outerPlayer.setTTSPeoPle(values);
        }
    }

    /** The audio stream (AudioManager.STREAM_*) the voice is meant for. */
    public void setStreamType(int streamType) {
        this.streamType = streamType;
    }

    public int getStreamType() {
        return streamType;
    }

    public PlayerType getPlayerType() {
        return outerPlayer != null ? PlayerType.OUTER : PlayerType.INLAY;
    }

    public boolean isInlay() {
        return getPlayerType() == PlayerType.INLAY;
    }

    public void playTTSText(String text) {
        if (outerPlayer != null && text != null && !text.isEmpty()) {
            outerPlayer.playTTSText(text);
        }
    }

    public void stopTTS() {
        if (outerPlayer != null) {
            outerPlayer.stopTTS();
        }
    }

    /** The player's state (IOuterTTSPlayer.TTS_*); TTS_NO_INIT without a player. */
    public int getState() {
        return outerPlayer != null ? outerPlayer.getState() : IOuterTTSPlayer.TTS_NO_INIT;
    }
}
