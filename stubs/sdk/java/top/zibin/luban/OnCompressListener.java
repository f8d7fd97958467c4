// Stand-in for Luban's OnCompressListener (top.zibin.luban), which no Maven registry serves here.
package top.zibin.luban;

import java.io.File;

/**
 * Hears how a Luban compression goes. All calls arrive on the main thread.
 */
public interface OnCompressListener {

    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
