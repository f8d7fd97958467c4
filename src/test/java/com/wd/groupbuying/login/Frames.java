package com.wd.groupbuying.login;

import android.view.View;

import com.wd.groupbuying.TestSupport;

import java.util.function.BooleanSupplier;

/** The login tests' names for TestSupport's frame-by-frame wait and tap. */
final class Frames {

    private Frames() {
    }

    static void waitUntil(BooleanSupplier condition) {
        TestSupport.waitUntil(condition);
    }

    static void tap(View view) {
        TestSupport.tap(view);
    }
}
