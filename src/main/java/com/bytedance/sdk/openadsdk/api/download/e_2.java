/*
 * Exposes a DownloadController across the Bridge protocol in both directions. values() takes a
 * snapshot of every getter into a ValueSet keyed by numeric ids, so the receiver can read the
 * settings without holding the controller. call accepts four setter ids and writes the value found
 * under a matching key back into the controller. Every getter and setter tolerates a null
 * controller: getters fall back to 0, false or null, and setters do nothing.
 */
package com.bytedance.sdk.openadsdk.api.download;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.ss.android.download.api.download.DownloadController;

import org.json.JSONObject;

import valueset.ValueSetBuilder;

public class e_2 implements Bridge {
    /**
     * May be null; the constructor accepts it, and every accessor checks it.
     */
    private DownloadController e;

    public e_2(DownloadController downloadController) {
        this.e = downloadController;
    }

    /**
     * Opaque extra object passed through as it is; null when there is no controller.
     */
    public Object a() {
        DownloadController controller = this.e;
        if (controller != null) {
            return controller.getExtraObject();
        }
        return null;
    }

    public int ca() {
        DownloadController controller = this.e;
        if (controller != null) {
            return controller.getInterceptFlag();
        }
        return 0;
    }

    @Override
    public <T> T call(int methodId, ValueSet obj, Class<T> returnType) {
        // Each id reads its argument from its own key: 223311 takes an Integer under 223320 for
        // setDownloadMode, 223312 an Integer under 223321 for setLinkMode, 223313 a Boolean under
        // 223322 for setEnableShowComplianceDialog, and 223317 a Boolean under 223323 for
        // setEnableNewActivity.
        switch (methodId) {
            case 223311:
                // A null ValueSet turns the call into a no-op; unknown ids also fall through, and
                // the method always returns null.
                if (obj != null) {
                    e(obj.objectValue(223320, Integer.class).intValue());
                    break;
                }
                break;
            case 223312:
                if (obj != null) {
                    q(obj.objectValue(223321, Integer.class).intValue());
                    break;
                }
                break;
            case 223313:
                if (obj != null) {
                    e(obj.objectValue(223322, Boolean.class).booleanValue());
                    break;
                }
                break;
            case 223317:
                if (obj != null) {
                    q(obj.objectValue(223323, Boolean.class).booleanValue());
                    break;
                }
                break;
        }
        return null;
    }


    /**
     * Reads the link mode, falling back to 0. The names of the int pairs cross over: e() and
     * q(int) both touch the link mode, while q() and e(int) touch the download mode.
     */
    public int e() {
        DownloadController controller = this.e;
        return controller != null ? controller.getLinkMode() : 0;
    }

    public boolean eu() {
        DownloadController controller = this.e;
        if (controller != null) {
            return controller.enableNewActivity();
        }
        return false;
    }

    public boolean f() {
        DownloadController controller = this.e;
        if (controller != null) {
            return controller.isEnableMultipleDownload();
        }
        return false;
    }

    public boolean g() {
        DownloadController controller = this.e;
        if (controller != null) {
            return controller.isAddToDownloadManage();
        }
        return false;
    }

    public boolean j() {
        DownloadController controller = this.e;
        if (controller != null) {
            return controller.enableAH();
        }
        return false;
    }

    /**
     * Chunk count as reported by the controller; 0 without one.
     */
    public int ot() {
        DownloadController controller = this.e;
        return controller != null ? controller.getDowloadChunkCount() : 0;
    }

    public int q() {
        DownloadController controller = this.e;
        return controller != null ? controller.getDownloadMode() : 0;
    }

    public boolean qt() {
        DownloadController controller = this.e;
        if (controller != null) {
            return controller.enableShowComplianceDialog();
        }
        return false;
    }

    /**
     * Extra JSON from the controller, or null when there is none.
     */
    public JSONObject rr() {
        DownloadController controller = this.e;
        if (controller != null) {
            return controller.getExtraJson();
        }
        return null;
    }

    public boolean tx() {
        DownloadController controller = this.e;
        if (controller != null) {
            return controller.shouldUseNewWebView();
        }
        return false;
    }

    public boolean u() {
        DownloadController controller = this.e;
        if (controller != null) {
            return controller.isAutoDownloadOnCardShow();
        }
        return false;
    }

    public boolean v() {
        DownloadController controller = this.e;
        if (controller != null) {
            return controller.enableAM();
        }
        return false;
    }

    @Override
    public ValueSet values() {
        // Builds a new ValueSet on every call by invoking each getter, so the snapshot reflects
        // the controller at that moment, and a later change needs another values() call. The ids
        // that call accepts (223311 to 223313 and 223317) are not among these keys.
        return ValueSetBuilder
                .create()
                .putInt(223300, e())
                .putInt(223301, q())
                .putBoolean(223302, wq())
                .putBoolean(223303, g())
                .putBoolean(223304, f())
                .putInt(223305, ot())
                .putObject(223306, z())
                .putBoolean(223307, tx())
                .putInt(223308, ca())
                .putObject(223309, rr())
                .putObject(2233010, a())
                .putObject(223309, rr())
                .putBoolean(223314, qt())
                .putBoolean(223315, u())
                .putBoolean(223316, eu())
                .putBoolean(223318, j())
                .putBoolean(223319, v())
                .build();
    }

    public boolean wq() {
        DownloadController controller = this.e;
        if (controller != null) {
            return controller.isEnableBackDialog();
        }
        return false;
    }

    /**
     * Extra click operation object, passed through untouched; null without a controller.
     */
    public Object z() {
        DownloadController controller = this.e;
        if (controller != null) {
            return controller.getExtraClickOperation();
        }
        return null;
    }

    /**
     * Writes the download mode; reached from call id 223311. With a null controller the value is
     * dropped silently.
     */
    public void e(int mode) {
        DownloadController controller = this.e;
        if (controller != null) {
            controller.setDownloadMode(mode);
        }
    }

    /**
     * Writes the link mode; reached from call id 223312.
     */
    public void q(int linkMode) {
        DownloadController controller = this.e;
        if (controller != null) {
            controller.setLinkMode(linkMode);
        }
    }

    /**
     * Reached from call id 223313.
     */
    public void e(boolean enabled) {
        DownloadController controller = this.e;
        if (controller != null) {
            controller.setEnableShowComplianceDialog(enabled);
        }
    }

    /**
     * Reached from call id 223317.
     */
    public void q(boolean enabled) {
        DownloadController controller = this.e;
        if (controller != null) {
            controller.setEnableNewActivity(enabled);
        }
    }
}
