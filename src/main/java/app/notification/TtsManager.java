package app.notification;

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

    /** The audio stream the voice is meant for (AudioManager.STREAM_*; App sets MMKV "MUSIC_MODEL", 3 = music). */
    private int musicModel = 3;

    private TtsManager() {
    }

    public static TtsManager getInstance() {
        return INSTANCE;
    }

    public void setOuterTTSPlayer(IOuterTTSPlayer player) {
        this.outerPlayer = player;
    }

    public void setMusicModel(int musicModel) {
        this.musicModel = musicModel;
    }

    /** Speaker, speed and pitch (IOuterTTSPlayer.PARAM_*) for the outer player; values are passed as text. */
    public void setTTSPeoPle(Map<String, ?> people) {
        if (outerPlayer == null || people == null) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        for (Map.Entry<String, ?> e : people.entrySet()) {
            if (e.getValue() != null) {
                params.put(e.getKey(), String.valueOf(e.getValue()));
            }
        }
        outerPlayer.setTTSPeoPle(params);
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
