package upgrade.callback;

import java.io.IOException;

/**
 * 可取消的任务：上传中途检查是否已取消
 */
public interface CancelableTask {
    boolean isCancelled();

    /** 任务已取消时中断读写 */
    final class CancelledException extends IOException {
        public CancelledException() {
            super("cancelled");
        }
    }
}
