/*
 * Provides an ANRWatchDog listener whose callback receives each reported ANRError and takes no
 * action on it.
 */
package anr;

import com.github.anrwatchdog.ANRError;
import com.github.anrwatchdog.ANRWatchDog;

public final class SilentAnrListener implements ANRWatchDog.ANRListener {

    // ANR reports are deliberately ignored.
    @Override
    public void onAppNotResponding(ANRError error) {
    }
}
