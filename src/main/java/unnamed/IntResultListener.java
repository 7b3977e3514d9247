/*
 * Binder-style callback interface that receives a single integer result code.
 */
package unnamed;

import android.os.IInterface;

/**
 * 定义一个整型数值回传状态
 *
 */
public interface IntResultListener extends IInterface {

    void onResult(int resultCode);
}
