/*
 * Keeps one Toast in a static field and reuses it; it keeps the context of the first call.
 */
package com.dorvenix.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {

    public static Toast mToast;

    //复用同一个 Toast
    public static void showMsg(Context context, String msg) {
        // Later calls only change the text, so a new message replaces the one on screen, and
        // settings on mToast such as gravity stay.
        if (mToast == null) {
            mToast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
        } else {
            mToast.setText(msg);
        }
        mToast.show();
    }
}
