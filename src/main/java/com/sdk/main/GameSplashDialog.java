/*
 * A plain Dialog subclass that only passes its context to Dialog.
 */
package com.sdk.main;

import android.app.Dialog;
import android.content.Context;

public class GameSplashDialog extends Dialog {
    public GameSplashDialog(Context context) {
        super(context);
    }
}
