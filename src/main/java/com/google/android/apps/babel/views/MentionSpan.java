/*
 * URL span with a null URL that draws its text in a fixed color, with no background and no
 * underline, in place of URLSpan's default link style.
 */
package com.google.android.apps.babel.views;

import android.text.TextPaint;
import android.text.style.URLSpan;

public class MentionSpan extends URLSpan {
    @Override
    public void updateDrawState(TextPaint textPaint) {
        textPaint.setColor(-13408564);
        textPaint.bgColor = 0;
        textPaint.setUnderlineText(false);
    }

    protected MentionSpan() {
        super((String) null);
    }
}
