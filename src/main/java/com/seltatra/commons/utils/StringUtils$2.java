/*
 * An UnderlineSpan subclass that replaces the parent's draw-state update with its own override.
 */
package com.seltatra.commons.utils;

import android.text.TextPaint;
import android.text.style.UnderlineSpan;

class StringUtils$2 extends UnderlineSpan {
    @Override
    public final void updateDrawState(TextPaint textPaint) {
        throw null;
    }
}
