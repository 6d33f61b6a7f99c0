package app.notification;

import com.jalvinor.map.IOuterTTSPlayer;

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

    private TtsManager() {
    }

    public static TtsManager getInstance() {
        return INSTANCE;
    }

    public void setOuterTTSPlayer(IOuterTTSPlayer player) {
        this.outerPlayer = player;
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
