package com.baidu.navisdk.adapter;

/**
 * Stand-in for the Baidu navigation SDK's professional navigation settings. Quitting on arrival
 * is honoured by guidance; the view mode (car head up / north up) and voice mode are kept, the
 * stand-in's guidance view and texts being the same in every mode.
 */
public final class BNProfessionalNaviSettingManager {
    int guideViewMode;
    int voiceMode;

    BNProfessionalNaviSettingManager() {
    }

    public void setGuideViewMode(int mode, int source) {
        guideViewMode = mode;
    }

    public void setVoiceMode(int mode, int source) {
        voiceMode = mode;
    }

    public void setIsAutoQuitWhenArrived(boolean autoQuit) {
        NaviSession.autoQuitWhenArrived = autoQuit;
    }
}
