package com.welmero.tmap;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.quadato.debug.utils.DebugUtils;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The app's own code over the stand-ins for MMKV and its native libraries (libdebug here).
 */
@RunWith(AppTestRunner.class)
@Config(application = Application.class)
public class StandInsTest {

    /** The debug proxy switch is kept in MMKV: switched on, it is still on after a new start. */
    @Test
    public void proxySwitchIsReadBackAfterTheStoreIsReopened() {
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app);
        assertFalse(DebugUtils.isProxyEnabled());

        DebugUtils.setProxyEnabled(true);
        // as at the next start of the app (App.onCreate): the store is opened again from its file
        MMKV.initialize(app);

        assertTrue(DebugUtils.isProxyEnabled());
        assertNull(DebugUtils.getProxy());
    }
}
